package com.brilaria.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an email app with a message to recipient whose body is the login logs text in error.
 */
fun sendEmailLogs(context: Context, recipient: String, error: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        .putExtra(Intent.EXTRA_TEXT, error)
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
