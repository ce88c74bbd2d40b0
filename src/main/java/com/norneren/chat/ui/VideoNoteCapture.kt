/*
 * Drives one recording at a time with the legacy Camera and MediaRecorder APIs. A caller may hand
 * over a preview surface, then calls start and later stop, which returns the file and its length.
 * release frees the hardware whenever a session ends or fails. The camera, recorder, file and
 * start time are shared between these calls, and release clears all of them except the start time.
 */
package com.norneren.chat.ui

import android.content.Context
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import java.io.File

/**
 * Records a video note with the front camera (the first camera when there is none) through
 * [MediaRecorder] into app storage.
 */
@Suppress("DEPRECATION")
class VideoNoteCapture(private val context: Context) {
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var preview: Surface? = null
    private var file: File? = null
    /**
     * Taken from elapsedRealtime, so the measured length ignores wall-clock changes.
     */
    private var startedAt = 0L

    /**
     * Read only by start, so a surface set after recording begins is not used.
     */
    fun setPreviewSurface(surface: Surface?) { preview = surface }

    /** False when no camera can be opened or the recorder refuses to start. */
    fun start(): Boolean {
        // A second start while recording keeps the running session and reports success.
        if (recorder != null) return true
        val count = Camera.getNumberOfCameras()
        if (count == 0) return false
        val info = Camera.CameraInfo()
        // getCameraInfo refills the shared info for each index. The first front-facing index wins,
        // otherwise index 0 is used.
        val id = (0 until count).firstOrNull { Camera.getCameraInfo(it, info); info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT } ?: 0
        return try {
            val cam = Camera.open(id).also { camera = it }
            // The camera is unlocked so that MediaRecorder can take it over through setCamera.
            cam.unlock()
            val out = File(File(context.filesDir, "video_notes").apply { mkdirs() }, "note_${System.currentTimeMillis()}.mp4")
            // MediaRecorder needs this order: sources first, then the output format, then the
            // encoders and the file, then prepare and start. Reordering these calls makes them
            // throw.
            recorder = MediaRecorder().apply {
                setCamera(cam)
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // Caps recording at 60 000 ms, the same 60 s bound that stop applies.
                setMaxDuration(60_000)
                setOutputFile(out.path)
                preview?.let { setPreviewDisplay(it) }
                prepare()
                start()
            }
            file = out
            startedAt = SystemClock.elapsedRealtime()
            true
        } catch (e: Exception) {
            Log.w("VideoNoteCapture", "start failed: ${e.message}")
            // release frees whatever part was opened before the failure.
            release()
            false
        }
    }

    /** The recorded file and its length in whole seconds (1 to 60), or null when nothing was recorded. */
    fun stop(): Pair<File, Int>? {
        val rec = recorder ?: return null
        // file is read before release, which sets it to null.
        val out = file
        // The length is wall time since start. For example, 2 700 ms gives 2, 400 ms gives 0 and
        // is raised to 1, and 75 000 ms is capped at 60.
        val seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt().coerceIn(1, 60)
        // MediaRecorder.stop throws when no valid data was recorded. That case is caught and
        // counted as a failure.
        val ok = runCatching { rec.stop() }.isSuccess
        release()
        // On failure the partial file is deleted, so no broken note stays in storage.
        if (!ok || out == null) { out?.delete(); return null }
        return out to seconds
    }

    fun release() {
        // Each recorder is reset, then released. runCatching lets release run through even after a
        // failed or partial start.
        runCatching { recorder?.reset(); recorder?.release() }
        recorder = null
        // lock takes the camera back from the recorder before the camera is released.
        runCatching { camera?.lock(); camera?.release() }
        camera = null
        file = null
    }
}
