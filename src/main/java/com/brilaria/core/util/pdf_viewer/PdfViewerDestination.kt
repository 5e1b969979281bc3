/*
 * Serializable type-safe navigation route whose single argument is the PDF's URL.
 */
package com.brilaria.core.util.pdf_viewer

import kotlinx.serialization.Serializable

@Serializable data class PdfViewerDestination(val url: String = "")
