/*
 * Shows a username and password form whose button is disabled while a sign-in runs. The outcome
 * either goes to onSignedIn or becomes a toast. The work is launched in the composition's scope,
 * so leaving the screen cancels it.
 */
package com.norneren.chat.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.data.AuthResponse
import com.norneren.chat.ui.theme.onSurface
import kotlinx.coroutines.launch

/** Admin sign-in form; a refused sign-in toasts the server's message and keeps the form. */
@Composable
internal fun AdminSignIn(onSignedIn: (AuthResponse) -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // These are plain remember holders, so typed text does not survive the activity being
    // recreated.
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Admin sign-in", color = onSurface, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(username.value, { username.value = it }, Modifier.fillMaxWidth(), label = { Text("Username") }, singleLine = true)
        OutlinedTextField(
            password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("Password") },
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
        )
        Button(
            onClick = {
                busy.value = true
                scope.launch {
                    // Receives the field holders themselves, not their strings.
                    val result = adminLoginResult(username, password)
                    // Cleared before the outcome is handled, so after a failure the button works
                    // again and the typed text stays.
                    busy.value = false
                    // On success the root screen stores the session and shows the inbox, which
                    // removes this form.
                    result.onSuccess(onSignedIn).onFailure {
                        // A failure without a message shows "Sign-in failed".
                        Toast.makeText(ctx, it.message ?: "Sign-in failed", Toast.LENGTH_SHORT).show()
                    }
                }
            },
            enabled = !busy.value,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
        ) { Text("Sign in") }
    }
}
