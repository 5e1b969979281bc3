/*
 * Finds a Uri's MIME type: content URIs ask the ContentResolver, file URIs guess from the
 * extension of the full URI string, and other schemes give null.
 */
package com.brilaria.core.xml_base.util.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

fun Uri.mimeType(context: Context): String? {
    return when(scheme) {
        ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(this)
        ContentResolver.SCHEME_FILE -> {
            mimeType(toString())
        }
        else -> null
    }
}
