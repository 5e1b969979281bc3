package com.brilaria.core.util.notifications

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Asks for the notification permission once, on the first start after sign-in: nothing happens
 * when isFirstNotificationsConfigured is set. On Android 13+ the system dialog is launched unless
 * the permission is already granted; onPermissionRequested then marks the first start as done.
 */
fun onStartupRequestNotificationPermission(
    context: Context,
    isFirstNotificationsConfigured: Boolean,
    requestPermissionLauncher: ActivityResultLauncher<String>,
    onPermissionRequested: () -> Unit,
) {
    if (isFirstNotificationsConfigured) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
        PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    onPermissionRequested()
}

/**
 * Opens the system notification settings of this app (its app details page before Android 8).
 */
fun openSystemNotificationSettings(context: Context) {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
