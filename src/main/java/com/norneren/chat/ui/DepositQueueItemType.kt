package com.norneren.chat.ui

import com.norneren.chat.data.AdminDepositItem

// Maps a row index to the content type of the deposit item at that index.
private class DepositQueueItemType(
    private val contentType: (AdminDepositItem) -> Any?,
    private val items: List<AdminDepositItem>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
