/*
 * Shows the pending withdrawal requests as a scrolling list of cards, loading them once when the
 * page enters composition. The list, the loading flag and the busy id are remembered state. That
 * state goes both to reloadWithdrawals and to every card, so the loader and all the cards read and
 * write the same values.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norneren.chat.data.AdminWithdrawItem

/** The pending withdrawals: copy details, approve payout, refund and open chat on each card. */
@Composable
internal fun WithdrawalsPage(tone: DeskTone, onOpenChat: (userId: Int, name: String) -> Unit) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    // Starts empty. The empty-queue text also checks the loading flag, so it stays hidden until
    // the first load answers.
    val items = remember { mutableStateOf<List<AdminWithdrawItem>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val busyId = remember { mutableStateOf<Int?>(null) }
    // Keyed on Unit, so the load runs once each time the page enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { reloadWithdrawals(scope, items, loading) }
    if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
    if (!loading.value && items.value.isEmpty()) Text("No pending withdrawals", color = tone.muted)
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        items(items.value) { item ->
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = tone.card, shadowElevation = 1.dp) {
                // The card's chat callback takes three values; the third is dropped so the call
                // fits onOpenChat.
                AdminWithdrawItemContent(item, tone, false, ctx, { id, name, _ -> onOpenChat(id, name) }, scope, busyId, items, loading)
            }
        }
    }
}
