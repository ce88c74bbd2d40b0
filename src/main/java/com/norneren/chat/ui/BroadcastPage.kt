/*
 * Builds the broadcast form: a message, a user search whose results can be ticked, an All users
 * switch, and a send button that opens a confirm dialog. Picks live in selectedIds, while
 * selectAll overrides them in the checkboxes and the dialog text. Confirming launches the send
 * with busy set. That disables both buttons and blocks dismissing the dialog until the answer
 * arrives, and a success stays on screen as a sent line.
 */
package com.norneren.chat.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norneren.chat.data.AdminDeskUser
import kotlinx.coroutines.launch

/**
 * A chat message to many users: the text, then the users picked from a search or all of them,
 * sent after a confirm. The server's count of recipients is shown.
 */
@Composable
internal fun BroadcastPage(tone: DeskTone) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val content = remember { mutableStateOf("") }
    val query = remember { mutableStateOf("") }
    // Null before the first search and empty when a search found nobody; the two are shown
    // differently below.
    val results = remember { mutableStateOf<List<AdminDeskUser>?>(null) }
    val searching = remember { mutableStateOf(false) }
    val selectAll = remember { mutableStateOf(false) }
    val selectedIds = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val confirmOpen = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val sentText = remember { mutableStateOf("") }
    // Rebuilt from results on each recomposition. The same list goes to the click handlers, so
    // they act on the rows shown.
    val visible = results.value.orEmpty().map { BroadcastPick(it.id, it.username, it.mobileNumber) }
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        DeskField(content.value, { content.value = it }, "Message", tone.text)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(Modifier.weight(1f)) { DeskField(query.value, { query.value = it }, "Search users", tone.text) }
            // searching is set before the launch, so the button is disabled at once.
            // runBroadcastSearch gets the query, results and searching holders.
            Button(
                onClick = { searching.value = true; scope.launch { runBroadcastSearch(query, results, searching) } },
                enabled = !searching.value, colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
            ) { BroadcastSearchLabel(searching) }
        }
        // Tapping the row or the box toggles the same flag.
        Row(Modifier.fillMaxWidth().clickable { selectAll.value = !selectAll.value }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = selectAll.value, onCheckedChange = { selectAll.value = it })
            Text("All users", color = tone.text, fontWeight = FontWeight.SemiBold)
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Null results, before any search, show nothing; only an empty list shows "No users
            // found".
            if (results.value?.isEmpty() == true) Text("No users found", color = tone.muted)
            visible.forEach { pick ->
                Row(Modifier.fillMaxWidth().clickable(onClick = PickRowClick(pick, visible, selectAll, selectedIds)), verticalAlignment = Alignment.CenterVertically) {
                    // With All users on, every row shows as ticked whatever selectedIds holds.
                    // selectedIds keeps its picks for when All users is turned off.
                    Checkbox(checked = selectAll.value || pick.id in selectedIds.value, onCheckedChange = PickCheckedChange(pick, visible, selectAll, selectedIds))
                    Text("${pick.username}  •  ${pick.mobile}", color = tone.text)
                }
            }
        }
        // Stays until the next successful send replaces it; a failure only toasts.
        if (sentText.value.isNotBlank()) Text(sentText.value, color = DeskGreen, fontWeight = FontWeight.Bold)
        // Enabled even with an empty message or no picks; the dialog then reads "To 0 picked
        // users".
        Button(
            onClick = { confirmOpen.value = true }, modifier = Modifier.fillMaxWidth(), enabled = !busy.value,
            colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
        ) { Text("Send broadcast") }
    }
    if (confirmOpen.value) {
        // Back and outside taps dismiss the dialog only when no send is running.
        AlertDialog(
            onDismissRequest = { if (!busy.value) confirmOpen.value = false },
            title = { Text("Send broadcast?") },
            text = { Text(if (selectAll.value) "To all users" else "To ${selectedIds.value.size} picked users") },
            confirmButton = {
                Button(
                    onClick = {
                        busy.value = true
                        scope.launch {
                            // Gets the content, selectAll and selectedIds holders; a success
                            // carries the server's count.
                            val r = sendBroadcastResult(content, selectAll, selectedIds)
                            busy.value = false
                            // The dialog closes on both outcomes, after busy is cleared.
                            confirmOpen.value = false
                            r.onSuccess {
                                // A reply with sent 12 shows "Sent to 12 users" both as a toast
                                // and under the list.
                                sentText.value = "Sent to ${it.sent} users"
                                Toast.makeText(ctx, sentText.value, Toast.LENGTH_SHORT).show()
                            }.onFailure { Toast.makeText(ctx, it.message ?: "Send failed", Toast.LENGTH_SHORT).show() }
                        }
                    },
                    enabled = !busy.value, colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
                ) { SendButtonLabel(busy) }
            },
            dismissButton = { AdminBroadcastSmsDismissButton(busy, confirmOpen, tone.muted) },
        )
    }
}
