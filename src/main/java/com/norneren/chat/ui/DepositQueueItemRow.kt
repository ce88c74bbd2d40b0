/*
 * Renders a single deposit queue entry by picking the item at a list position and wrapping its
 * action controls in a rounded, full-width card filled with the desk tone's card colour. The row
 * keeps no state of its own and passes every mutable value it receives straight through to the
 * actions composable.
 */
package com.norneren.chat.ui

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norneren.chat.data.AdminDepositItem

import kotlinx.coroutines.CoroutineScope

// One card in the deposit queue list.
internal class DepositQueueItemRow(
    private val items: List<AdminDepositItem>,
    private val tone: DeskTone,
    private val onOpenChat: (String, String, String) -> Unit,
    private val scope: CoroutineScope,
    private val ctx: Context,
    private val busyId: MutableState<String?>,
    private val itemsState: MutableState<List<AdminDepositItem>>,
    private val loading: MutableState<Boolean>,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // The item comes from the list fixed at construction, not from itemsState, so index must
        // be a valid position in that list or this throws IndexOutOfBoundsException.
        val item = items[index]
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = tone.card,
            shadowElevation = 1.dp,
        ) {
            // The shared busy-id, list and loading states go to the actions, so changes there reach
            // the whole queue.
            DepositQueueItemActions(
                item = item,
                tone = tone,
                onOpenChat = onOpenChat,
                scope = scope,
                ctx = ctx,
                busyId = busyId,
                items = itemsState,
                loading = loading,
            )
        }
    }
}
