package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

/**
 * Toggles one recipient. With "select all" on, the picks start from every visible recipient and
 * "select all" turns off, so the tapped one is the only one left out.
 */
internal fun togglePick(
    visible: List<BroadcastPick>,
    selectAll: MutableState<Boolean>,
    selectedIds: MutableState<Set<Int>>,
    id: Int,
) {
    val current = if (selectAll.value) visible.map { it.id }.toSet() else selectedIds.value
    selectAll.value = false
    selectedIds.value = if (id in current) current - id else current + id
}
