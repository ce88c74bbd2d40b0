package com.norneren.chat.ui

import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminDeskUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the wallet user search off the main thread; a selected user found again is refreshed. */
internal suspend fun searchUsers(
    queryState: MutableState<String>,
    matchesState: MutableState<List<AdminDeskUser>>,
    selectedState: MutableState<AdminDeskUser?>,
) {
    val found = withContext(Dispatchers.IO) { searchWalletUsers(queryState) }
    matchesState.value = found
    selectedState.value = selectedState.value?.let { sel -> found.find { it.id == sel.id } ?: sel }
}
