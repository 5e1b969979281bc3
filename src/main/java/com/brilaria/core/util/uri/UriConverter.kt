/*
 * Builds UriWrapper values from a string or a Uri, where a null or blank string yields the shared
 * EMPTY instance.
 */
package com.brilaria.core.util.uri

import android.net.Uri

object UriConverter {
    fun toUriWrapper(uri: String?): UriWrapper {
        return if (uri.isNullOrBlank()) UriWrapper.EMPTY
        else UriWrapper(uri = Uri.parse(uri), uriString = uri)
    }

    fun toUriWrapper(uri: Uri): UriWrapper {
        return UriWrapper(uri = uri, uriString = uri.toString())
    }
}
