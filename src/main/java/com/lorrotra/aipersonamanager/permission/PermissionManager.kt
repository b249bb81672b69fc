/*
 * Checks and requests the RECORD_AUDIO runtime permission: callers ask shouldRequestMic whether a
 * dialog is needed for the intake mode, then call requestRecordAudio from an Activity and read the
 * outcome in that Activity's permission result callback under the same request code.
 */
package com.lorrotra.aipersonamanager.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorrotra.aipersonamanager.model.IntakeMode

/**
 * Request microphone only when voice intake is actually requested.
 */
class PermissionManager(private val context: Context) {

    fun hasRecordAudio(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

    /** `true` if a system permission dialog should be launched by the app. */
    fun shouldRequestMic(
        mode: IntakeMode,
        alreadyGranted: Boolean,
        requestIfNeeded: Boolean,
    ): Boolean {
        if (mode != IntakeMode.VOICE) return false
        // A caller-supplied grant short-circuits before the system check runs.
        if (alreadyGranted || hasRecordAudio()) return false   // already granted
        // Reached only in voice mode with no grant, so the caller's flag alone decides.
        return requestIfNeeded
    }

    fun requestRecordAudio(activity: Activity, requestCode: Int = REQUEST_RECORD_AUDIO) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            requestCode,
        )
    }

    companion object {
        /**
         * Default code to compare against the requestCode in the result callback.
         */
        const val REQUEST_RECORD_AUDIO = 4281
    }
}
