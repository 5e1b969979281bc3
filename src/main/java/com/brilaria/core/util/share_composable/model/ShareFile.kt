package com.brilaria.core.util.share_composable.model

import android.net.Uri
import java.io.File

/**
 * Represents a shareable file that can be either a content [uri]
 * or a [file] reference.
 */
data class ShareFile(
    val uri: Uri? = null,
    val file: File? = null,
)
