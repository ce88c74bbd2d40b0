/*
 * Builds the body of an admin dialog that searches users, lists up to eight matches and acts on
 * the one picked. All state lives in MutableState holders owned by the caller: query, matches,
 * selection, a busy flag and a wallet-open flag. The composable recomposes from them, and its
 * buttons write them. Search and block toggling run as coroutines on the caller's scope through
 * searchUsers and toggleUserBlock, which receive these same holders.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norneren.chat.data.AdminDeskUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AdminUserDeskDialogContent(
    tone: DeskTone,
    scope: CoroutineScope,
    queryState: MutableState<String>,
    matchesState: MutableState<List<AdminDeskUser>>,
    selectedState: MutableState<AdminDeskUser?>,
    isDark: Boolean,
    onOpenChat: (Int,String,String,Double)->Unit,
    onDismiss: ()->Unit,
    ctx: Context,
    walletOpenState: MutableState<Boolean>,
    busyState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DeskField(queryState.value, onValueChange = { queryState.value = it }, label = "Search name / mobile / ID", accent = tone.text)
        Spacer(Modifier.height(6.dp))
        // searchUsers gets the query, matches and selection holders, so the list and card below
        // recompose from whatever it writes.
        Button(onClick = { scope.launch{ searchUsers(queryState,matchesState,selectedState) } }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = DeskGreen)) { Text("Search") }
        Spacer(Modifier.height(8.dp))
        // weight(1f) gives this scrolling area only the height left over, which keeps the action
        // buttons below it on screen however long the list gets.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Only the first eight matches are shown, so with 12 results the last four cannot be
            // picked. "%.0f" drops decimals, so a balance of 1234.6 shows as ₹1235. Bold is chosen
            // by comparing ids, not whole objects.
            matchesState.value.take(8).forEach{ user -> Text("${user.username}  •  ${user.mobileNumber}  •  ₹${"%.0f".format(user.balance)}", modifier = Modifier.fillMaxWidth().clickable{ selectUser(user, selectedState) }.padding(vertical=6.dp), color=tone.text, fontWeight = if(selectedState.value?.id==user.id) FontWeight.Bold else FontWeight.Normal) }
            selectedState.value?.let{
                Spacer(Modifier.height(10.dp))
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = tone.card) { UserCardContent(it, tone) }
            }
        }
        // The action row appears only while a user is selected.
        selectedState.value?.let{ user ->
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                Button(onClick = { walletOpenState.value = true }, modifier = Modifier.weight(1f), colors=ButtonDefaults.buttonColors(containerColor=DeskGreen)) { Text("Wallet") }
                // The button is disabled while busyState is true, which startToggleUserBlock sets
                // before launching. Its label and colour follow the isBlocked value of the
                // selected user.
                Button(onClick = { startToggleUserBlock(scope, busyState, user, ctx, selectedState) }, modifier=Modifier.weight(1f), enabled=!busyState.value, colors=ButtonDefaults.buttonColors(containerColor = if(user.isBlocked)DeskGreen else DeskRed)) { Text(if(user.isBlocked)"Unblock" else "Block") }
            }
            Spacer(Modifier.height(8.dp))
            Button(onClick = { openChatAndDismiss(onOpenChat,user,onDismiss) }, modifier=Modifier.fillMaxWidth(), colors=ButtonDefaults.buttonColors(containerColor = Color(if(isDark)0xFF2A3942 else 0xFF0F172A))) { Text("Open User Chat") }
        }
    }
}

private fun selectUser(user: AdminDeskUser, selected: MutableState<AdminDeskUser?>) {
    selected.value = user
}

/**
 * busy is set synchronously, before the coroutine starts, so the Block button turns disabled on
 * the next recomposition and a quick second tap cannot launch a second toggle.
 */
private fun startToggleUserBlock(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    user: AdminDeskUser,
    context: Context,
    selected: MutableState<AdminDeskUser?>,
) {
    busy.value = true
    scope.launch {
        toggleUserBlock(user, busy, context, selected)
    }
}

/**
 * The callback runs before onDismiss and gets id, username, mobile number and balance in the order
 * its (Int,String,String,Double) type declares.
 */
private fun openChatAndDismiss(onOpenChat: (Int,String,String,Double)->Unit, user: AdminDeskUser, onDismiss: ()->Unit) {
    onOpenChat(user.id, user.username, user.mobileNumber, user.balance)
    onDismiss()
}
