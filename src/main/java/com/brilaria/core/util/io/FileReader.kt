package com.brilaria.core.util.io

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.brilaria.core.util.uri.UriWrapper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/** Provides access to file contents and properties. */
class FileReader(context: Context) {
  /**
   * Keeps the application context, so a passed Activity is not held by this reader.
   */
  private val context = context.applicationContext

  /**
   * Reads contents and metadata for a file at the path referred to by `uri`.
   *
   * @throws IOException If the file cannot be read.
   */
  fun readFileData(uri: UriWrapper): FileData {
    val fileUri = uri.nonNullUri()
    val mediaType =
      if (ContentResolver.SCHEME_CONTENT == fileUri.scheme) {
        // Throws NullPointerException, not IOException, when the resolver reports no type.
        context.contentResolver.getType(fileUri)!!
      } else {
        val extension =
          MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()).lowercase(Locale.ROOT)
        // An unknown extension gives null here and throws NullPointerException.
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)!!
      }
    return FileData(mediaType, readFile(fileUri))
  }

  /**
   * Reads the file at the path specified by the given `uri`.
   *
   * @throws IOException If the file cannot be read.
   */
  private fun readFile(uri: Uri): ByteArray {
    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
      context.contentResolver.openInputStream(uri).use { stream ->
        val bytesOut = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
          // read returns -1 only at end of stream; shorter reads are copied by length.
          val length = stream!!.read(buffer, 0, 1024)
          if (length == -1) break
          bytesOut.write(buffer, 0, length)
        }
        return bytesOut.toByteArray()
      }
    } else {
      // Non-content schemes are read as a local file path.
      val file = File(uri.path)
      FileInputStream(file).use { stream ->
        val bytesOut = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
          val length = stream.read(buffer, 0, 1024)
          if (length == -1) break
          bytesOut.write(buffer, 0, length)
        }
        return bytesOut.toByteArray()
      }
    }
  }
}
