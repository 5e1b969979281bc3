/*
 * Defines the closed set of rows an upload-document list can show: documents, rejected documents,
 * headers, an upload button, examples, instructions and a banner. Each subclass carries only the
 * data its row needs, and the two header objects carry none.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.graphics.drawable.Drawable
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.util.uri.UriWrapper

/**
 * Because the class is sealed, a when over UploadItem can cover every row kind without an else
 * branch.
 */
sealed class UploadItem {

    data class Document(
        val document: UploadDocument,
        val isLoading: Boolean,
    ) : UploadItem()

    data object DocumentRejectedHeader : UploadItem()

    data class DocumentRejected(
        val document: UploadDocument,
    ) : UploadItem()

    /**
     * Both label strings and the optional icon are kept here, and nothing in this class decides
     * which label is shown.
     */
    data class UploadButton(
        val hasMinUnuploadedAmount: Boolean,
        val loading: Boolean,
        val upload: String,
        val attach: String,
        val icon: Drawable?,
    ) : UploadItem()

    data class DocumentExample(
        val uri: UriWrapper,
    ) : UploadItem()

    data class Instruction(
        val instruction: Int,
    ) : UploadItem()

    data object InstructionHeader : UploadItem()

    data class ExampleBanner(
        val docType: DocumentType,
    ) : UploadItem()
}
