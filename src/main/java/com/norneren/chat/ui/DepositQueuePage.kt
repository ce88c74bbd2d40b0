/*
 * Owns the deposit queue's state and hands it to every card. The list, the loading flag and the
 * key of the card being acted on live here, and the first composition starts a load through
 * reloadDeposits.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norneren.chat.data.AdminDepositItem

/** The deposit queue: one card per pending deposit, each with Approve and Reject. */
@Composable
internal fun DepositQueuePage(tone: DeskTone, onOpenChat: (userId: Int, name: String) -> Unit) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val items = remember { mutableStateOf<List<AdminDepositItem>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val busyId = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the load runs once when the page enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { reloadDeposits(scope, items, loading) }
    if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
    if (!loading.value && items.value.isEmpty()) Text("No pending deposits", color = tone.muted)
    // The list is read once so that the item count and the row builder see the same snapshot.
    val list = items.value
    // Cards report the user id as text plus a mobile number. This adapter converts the id back to
    // Int and drops the number for the page's two-argument callback.
    val row = DepositQueueItemRow(list, tone, { id, name, _ -> onOpenChat(id.toInt(), name) }, scope, ctx, busyId, items, loading)
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        items(list.size) { index -> row.invoke(this, index) }
    }
}
