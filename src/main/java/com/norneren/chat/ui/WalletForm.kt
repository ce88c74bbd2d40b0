/*
 * Shows the selected user's card above an amount field and a remark field, and sends a credit or a
 * debit for the entered amount. The shared busy flag is raised before each launch and disables
 * both buttons while it is true. The handlers receive the remark, selected and amount holders
 * rather than plain values.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norneren.chat.data.AdminDeskUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The selected user's wallet: amount and remark, then Credit or Debit. The card shows the balance
 * the server answers. An amount that is no number goes as 0, which the server refuses.
 */
@Composable
internal fun WalletForm(
    tone: DeskTone,
    user: AdminDeskUser,
    scope: CoroutineScope,
    ctx: Context,
    busy: MutableState<Boolean>,
    selected: MutableState<AdminDeskUser?>,
    onBack: () -> Unit,
) {
    // Amount and remark live only while the form is composed, so going Back and reopening starts
    // them empty.
    val amount = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The card draws the user parameter, which the desk page takes from selected, so a new
        // value there redraws the balance.
        Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = tone.card) { UserCardContent(user, tone) }
        Spacer(Modifier.height(8.dp))
        DeskField(amount.value, onValueChange = { amount.value = it }, label = "Amount", accent = tone.text)
        DeskField(remark.value, onValueChange = { remark.value = it }, label = "Remark", accent = tone.text)
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Busy is set before launching, as the Block button does, so a second tap waits.
            Button(
                onClick = {
                    busy.value = true
                    scope.launch { creditWalletUser(user, amount.value.toDoubleOrNull() ?: 0.0, remark, busy, ctx, selected, amount) }
                },
                modifier = Modifier.weight(1f), enabled = !busy.value,
                colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
            ) { Text("Credit") }
            // Debit mirrors Credit step for step but calls debitWalletUser.
            Button(
                onClick = {
                    busy.value = true
                    scope.launch { debitWalletUser(user, amount.value.toDoubleOrNull() ?: 0.0, remark, busy, ctx, selected, amount) }
                },
                modifier = Modifier.weight(1f), enabled = !busy.value,
                colors = ButtonDefaults.buttonColors(containerColor = DeskRed),
            ) { Text("Debit") }
        }
        // Back is not tied to busy, so it stays usable while a request is running.
        TextButton(onClick = onBack) { Text("Back", color = tone.text) }
    }
}
