/*
 * Vibrates the device once and picks the service and call by API level. It does nothing when there
 * is no vibrator.
 */
package com.brilaria.core.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

fun Context.vibrate(duration: Long = 200, amplitude: Int? = null) {
    // From Android S the default vibrator comes through VibratorManager, while older levels get
    // Vibrator directly.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = getSystemService(VibratorManager::class.java)
        vibratorManager?.defaultVibrator
    } else {
        getSystemService(Vibrator::class.java)
    }

    vibrator?.takeIf { it.hasVibrator() }?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null amplitude falls back to the platform default strength.
            vibrate(
                VibrationEffect.createOneShot(
                    duration,
                    amplitude ?: VibrationEffect.DEFAULT_AMPLITUDE,
                ),
            )
        } else {
            @Suppress("DEPRECATION")
            vibrate(duration)
        }
    }
}
