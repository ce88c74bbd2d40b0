/*
 * Lays out the body of the "+" sheet as a single vertical column. Because it is declared on
 * AnimatedVisibilityScope, it can only be called from inside an animated-visibility content block.
 * Each of the six tap targets wires two caller lambdas in a fixed order, with onDismiss always
 * before its action callback. This function declares no state of its own, so whether the sheet is
 * shown stays entirely with the caller that supplies onDismiss.
 */
package com.norneren.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.ui.theme.onSurface
import com.norneren.chat.ui.theme.PageBg

/**
 * Content of the "+" action sheet: a solid sheet with grab handle, two
 * prominent Scan/Enter-ID cards, and quick-row actions. Every action
 * dismisses the sheet first.
 */
@Composable
internal fun AnimatedVisibilityScope.PlusActionSheetAnimatedContent(
    onDismiss: () -> Unit,
    onScan: () -> Unit,
    onEnterId: () -> Unit,
    onNewChat: () -> Unit,
    onNewGroup: () -> Unit,
    onStatus: () -> Unit,
    onFriends: () -> Unit,
) {
    // The card itself: a top-only rounded shape, clipped and filled with
    // the page background.
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(PageBg)
            .navigationBarsPadding()  // sit above the gesture bar
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Grab handle.
        Box(
            Modifier
                .padding(top = 10.dp, bottom = 6.dp)
                .align(Alignment.CenterHorizontally)
                .width(40.dp).height(4.dp)
                .clip(RoundedCornerShape(2.dp)).background(Color(0xFFD1D5DB)),
        )
        // The heading follows the column's Alignment.Start, unlike the grab handle above, which
        // overrides it with CenterHorizontally.
        Text(
            "Add", color = onSurface, fontSize = 20.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        )

        // Two large cards: Scan QR + Enter ID.
        PlusCard({ QrIcon() }, "Scan QR", "Open the camera and scan a Sri Hari ID", { onDismiss(); onScan() })
        // PlusCard takes its icon as a composable lambda, followed by the title, the description
        // and the click action, while PlusRow takes an ImageVector instead.
        PlusCard({ AtIcon() }, "Enter ID", "Type or paste a User ID to start a chat", { onDismiss(); onEnterId() })

        // A small gap separates the two large cards from the compact rows below.
        Spacer(Modifier.height(6.dp))
        // The AutoMirrored Chat icon flips horizontally in right-to-left layouts.
        PlusRow("New chat", Icons.AutoMirrored.Filled.Chat) { onDismiss(); onNewChat() }
        // New group and New status share the same Add icon, so only their labels tell them apart.
        PlusRow("New group", Icons.Default.Add) { onDismiss(); onNewGroup() }
        PlusRow("New status", Icons.Default.Add) { onDismiss(); onStatus() }
        // The last row sits above the column's 12dp bottom padding, which is added inside the
        // navigation-bar inset.
        PlusRow("Friends", Icons.Default.Person) { onDismiss(); onFriends() }
    }
}
