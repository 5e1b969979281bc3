package com.brilaria.feature.self_trading.home.extension

import android.content.Context
import android.content.Intent

// Relaunches the app's launch activity in a new task, then kills the current process.
fun Context.restartApplication() {
    val packageManager = packageManager
    // Without a launch intent nothing is restarted and the process keeps running.
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    Runtime.getRuntime().exit(0)
}
