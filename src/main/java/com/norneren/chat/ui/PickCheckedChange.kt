/*
 * Checkbox callback that toggles this pick's id through togglePick, using the visible picks and
 * the shared selection states.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

internal class PickCheckedChange(
    private val pick: BroadcastPick,
    private val visible: List<BroadcastPick>,
    private val selectAll: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<Int>>,
) : (Boolean) -> Unit {
    /**
     * The new checked value is ignored, so this behaves the same as a row click.
     */
    override fun invoke(checked: Boolean) {
        togglePick(visible, selectAll, selectedIds, pick.id)
    }
}
