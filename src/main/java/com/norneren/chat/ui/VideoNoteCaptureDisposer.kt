package com.norneren.chat.ui

import androidx.compose.runtime.DisposableEffectResult

/** Releases a [VideoNoteCapture] when the disposable effect leaves composition. */
class VideoNoteCaptureDisposer(private val capture: VideoNoteCapture) : DisposableEffectResult {
    /**
     * Also runs when the effect's keys change, before the effect restarts.
     */
    override fun dispose() { capture.release() }
}
