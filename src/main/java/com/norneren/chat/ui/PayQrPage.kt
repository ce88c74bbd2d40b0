/*
 * Edits the payment settings a depositing player sees and manages the QR photo behind them. The
 * page loads the stored config once into separate text states and shows a progress bar until that
 * attempt ends. It then renders the fields, the save button, the photo box and the photo actions.
 * One saving flag is passed to the save job, both upload paths and the removal, and it disables
 * every action button while it is true. A changed qrUrl is what makes QrPhoto fetch again.
 */
package com.norneren.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.data.NorneRenDns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The PAY QR settings players see when they deposit: the payment fields, saved together, and the
 * QR photo, replaced from the camera or the gallery or removed. A save closes the desk.
 */
@Composable
internal fun PayQrPage(tone: DeskTone, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val upiId = remember { mutableStateOf("") }
    val upiName = remember { mutableStateOf("") }
    val bankName = remember { mutableStateOf("") }
    val accountNo = remember { mutableStateOf("") }
    val ifsc = remember { mutableStateOf("") }
    val minDep = remember { mutableStateOf("") }
    val maxDep = remember { mutableStateOf("") }
    val qrUrl = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val loaded = remember { mutableStateOf(false) }
    // Runs once per entry. On failure the fields stay empty, yet loaded still turns true, so the
    // form opens blank rather than waiting.
    LaunchedEffect(Unit) {
        runCatching { loadPaymentConfig() }.onSuccess {
            upiId.value = it.upiId; upiName.value = it.upiName; bankName.value = it.bankName
            accountNo.value = it.accountNo; ifsc.value = it.ifsc
            // The numeric limits are shown as their toString text, so they are edited as plain
            // strings.
            minDep.value = it.minDeposit.toString(); maxDep.value = it.maxDeposit.toString()
            qrUrl.value = it.qrUrl
        }.onFailure { Toast.makeText(ctx, it.message ?: "Failed", Toast.LENGTH_SHORT).show() }
        loaded.value = true
    }
    // A cancelled camera shot delivers a null bitmap and starts no upload.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bmp ->
        if (bmp != null) scope.launch { CameraQrUploadJob(saving, bmp, ctx, qrUrl)() }
    }
    // GetContent yields null when the picker is dismissed. Only a picked uri starts the upload.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { galleryQrUpload(saving, ctx, uri, qrUrl) }
    }
    // The launchers are registered above this early return, so they exist in every composition,
    // including the one that shows only the progress bar.
    if (!loaded.value) {
        LinearProgressIndicator(Modifier.fillMaxWidth())
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        DeskField(upiId.value, { upiId.value = it }, "UPI ID", tone.text)
        DeskField(upiName.value, { upiName.value = it }, "UPI name", tone.text)
        DeskField(bankName.value, { bankName.value = it }, "Bank name", tone.text)
        DeskField(accountNo.value, { accountNo.value = it }, "Account number", tone.text)
        DeskField(ifsc.value, { ifsc.value = it }, "IFSC", tone.text)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(Modifier.weight(1f)) { DeskField(minDep.value, { minDep.value = it }, "Min deposit", tone.text) }
            Column(Modifier.weight(1f)) { DeskField(maxDep.value, { maxDep.value = it }, "Max deposit", tone.text) }
        }
        Spacer(Modifier.height(4.dp))
        // The save job receives the state holders themselves rather than snapshots of their
        // strings.
        Button(
            onClick = { scope.launch { PayQrSaveJob(saving, upiId, upiName, bankName, accountNo, ifsc, minDep, maxDep, ctx, onDismiss)() } },
            modifier = Modifier.fillMaxWidth(), enabled = !saving.value,
            colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
        ) { PayQrSaveButtonContent(saving).Content(this) }
        Spacer(Modifier.height(8.dp))
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = tone.qrBox) {
            Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // A blank URL, whether never set or left empty by a failed load, shows the
                // placeholder and also hides the Remove button below.
                if (qrUrl.value.isBlank()) {
                    Text("No QR photo", color = tone.muted)
                } else {
                    QrPhoto(qrUrl.value)
                    // The full URL, including any ?t= suffix added after an upload, is printed
                    // under the photo.
                    Text(qrUrl.value, color = tone.muted, fontSize = 11.sp)
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both pickers are disabled while saving is true, so these buttons cannot start a
            // second upload on top of a running one.
            OutlinedButton(onClick = { camera.launch(null) }, modifier = Modifier.weight(1f), enabled = !saving.value) { Text("Camera", color = tone.text) }
            OutlinedButton(onClick = { gallery.launch("image/*") }, modifier = Modifier.weight(1f), enabled = !saving.value) { Text("Gallery", color = tone.text) }
        }
        if (qrUrl.value.isNotBlank()) {
            Button(
                onClick = { scope.launch { removeQrImageAndReset(saving, ctx, qrUrl) } },
                modifier = Modifier.fillMaxWidth(), enabled = !saving.value,
                colors = ButtonDefaults.buttonColors(containerColor = DeskRed),
            ) { Text("Remove QR") }
        }
    }
}

/** The QR photo at [url], fetched off the main thread; nothing shows until it has loaded. */
@Composable
private fun QrPhoto(url: String) {
    // remember(url) drops the old bitmap when the URL changes, so the previous photo disappears
    // until the new one decodes.
    val bmp = remember(url) { mutableStateOf<Bitmap?>(null) }
    // Keyed on the URL, so a new URL cancels the pending fetch and starts another.
    LaunchedEffect(url) {
        bmp.value = withContext(Dispatchers.IO) {
            // Any thrown error, an unsuccessful response, or bytes BitmapFactory cannot decode all
            // end as null, which leaves the image out.
            runCatching {
                // Each fetch builds its own client with the NorneRenDns resolver.
                OkHttpClient.Builder().dns(NorneRenDns.INSTANCE).build()
                    .newCall(Request.Builder().url(url).build()).execute()
                    .use { res -> res.body?.bytes()?.takeIf { res.isSuccessful } }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }.getOrNull()
        }
    }
    // The image is shown at 180dp, and only once a bitmap exists.
    bmp.value?.let { Image(it.asImageBitmap(), contentDescription = "PAY QR photo", modifier = Modifier.size(180.dp)) }
}

/** The gallery twin of [CameraQrUploadJob]: reads the picked image and uploads it as the QR. */
private suspend fun galleryQrUpload(saving: MutableState<Boolean>, ctx: Context, uri: Uri, qrUrl: MutableState<String>) {
    // Set before any I/O, so every photo button is disabled during both the read and the upload.
    saving.value = true
    val bytes = withContext(Dispatchers.IO) { GalleryBytesRead(ctx, uri)() }
    // A failed read becomes a failed Result, so one onFailure branch reports both read and upload
    // errors.
    val r = if (bytes == null) Result.failure(IllegalStateException("Could not read the image"))
        else withContext(Dispatchers.IO) { GalleryQrUpload(bytes, ctx, uri)() }
    r.onSuccess { path ->
        if (path.isNotBlank()) qrUrl.value = path + "?t=" + System.currentTimeMillis()
        Toast.makeText(ctx, "QR photo updated", Toast.LENGTH_SHORT).show()
    }.onFailure {
        Toast.makeText(ctx, it.message ?: "Upload failed", Toast.LENGTH_SHORT).show()
    }
    // Cleared after either outcome, which re-enables the buttons.
    saving.value = false
}
