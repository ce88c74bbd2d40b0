/*
 * Row click callback that passes this pick's id, the visible picks and both shared selection
 * states to togglePick.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

internal class PickRowClick(
    private val pick: BroadcastPick,
    private val visible: List<BroadcastPick>,
    private val selectAll: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<Int>>,
) : () -> Unit {
    override fun invoke() {
        togglePick(visible, selectAll, selectedIds, pick.id)
    }
}
