/*
 * Guesses a MIME type from the extension of a file name.
 */
package com.brilaria.core.xml_base.util.uri

import android.webkit.MimeTypeMap

fun mimeType(name: String): String? {
    val extension = name.substringAfterLast('.', "")
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
