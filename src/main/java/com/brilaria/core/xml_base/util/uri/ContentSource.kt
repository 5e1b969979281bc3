/*
 * Describes content to read: its MIME type, display name, byte length and a way to open its
 * stream.
 */
package com.brilaria.core.xml_base.util.uri

import java.io.FileNotFoundException
import java.io.InputStream

interface ContentSource {
    fun mimeType(): String?
    fun name(): String?
    fun contentLength(): Long
    @Throws(FileNotFoundException::class)
    fun openInputStream(): InputStream
}
