/*
 * Implements ContentSource for an Android Uri and reads its metadata lazily, only once. Any call
 * to mimeType, name or contentLength runs ensureInfo first. For content URIs, ensureInfo fills
 * missing values from a ContentResolver query, and for file URIs it uses the File. Values passed
 * to the constructor are kept rather than overwritten.
 */
package com.brilaria.core.xml_base.util.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

class UriContentSource(
    private val context: Context,
    val uri: Uri,
    private var mimeType: String? = null,
    private var name: String? = null
): ContentSource {
    /**
     * This flag is set only after every field has been filled in. Until then, the early return in
     * ensureInfo cannot skip the work.
     */
    private var infoRead = false
    private var contentLength: Long = 0

    override fun mimeType(): String? {
        ensureInfo()
        return mimeType
    }

    override fun name(): String? {
        ensureInfo()
        return name
    }

    override fun contentLength(): Long {
        ensureInfo()
        return contentLength
    }

    @Throws(FileNotFoundException::class)
    override fun openInputStream(): InputStream {
        return context.contentResolver.openInputStream(uri)!!
    }

    private fun ensureInfo() {
        if (infoRead) {
            return
        }
        synchronized(this) {
            if (!infoRead) {
                // A MIME type passed to the constructor wins. Otherwise it comes from the
                // scheme-based lookup in Uris.
                mimeType = mimeType ?: uri.mimeType(context)
                if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                    val contentResolver = context.contentResolver
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            name =
                                name ?: cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            // Only the first cursor row is read, and it supplies both the display
                            // name and the size.
                            contentLength = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                        }
                    }
                } else if (ContentResolver.SCHEME_FILE == uri.scheme) {
                    val file = File(uri.path)
                    name = name ?: file.name
                    contentLength = file.length()
                }
                // Size unknown so far: fall back to what the stream reports as available
                if (contentLength == 0L) {
                    // This probe can itself throw. In that case infoRead stays false, and the next
                    // accessor tries again. If an empty stream reports 0, the length stays 0.
                    openInputStream().use { stream ->
                        contentLength = stream.available().toLong()
                    }
                }
                infoRead = true
            }
        }
    }

}
