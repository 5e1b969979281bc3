/*
 * Shows a bottom sheet that offers to take or choose a photo for one document type and passes the
 * choice to a Listener. newInstance stores the type string in the arguments, onCreate turns it
 * back into a DocumentType, and bind uses the injected helper to fill the title and subtitle. Each
 * button calls the listener and then dismisses the sheet.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.util.getDocumentTypeTitle
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentUploadDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class UploadDocumentBottomSheetFragment :
    Hilt_UploadDocumentBottomSheetFragment<V2VerificationDocumentUploadDialogFragmentBinding>() {

    interface Listener {
        fun onTakePhoto()
        fun onChoosePhoto()
    }

    @Inject
    lateinit var documentTypeHelper: DocumentTypeHelper

    private lateinit var documentType: DocumentType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val documentTypeStr = requireArguments().getString(DOCUMENT_TYPE)
        // A missing argument becomes an empty string before conversion, so the lookup never
        // receives null.
        documentType = DocumentType.fromOrDefault(documentTypeStr.orEmpty())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V2VerificationDocumentUploadDialogFragmentBinding {
        return V2VerificationDocumentUploadDialogFragmentBinding.inflate(inflater)
    }

    override fun bind(
        binding: V2VerificationDocumentUploadDialogFragmentBinding,
        savedInstanceState: Bundle?
    ) = with(binding) {

        val bottomSheetTitleRes = documentTypeHelper.getBottomSheetTitle(documentType)
        // When the helper returns no title resource, the title comes from getDocumentTypeTitle
        // using the type's string value.
        title.text = bottomSheetTitleRes?.let { getString(it) } ?: getDocumentTypeTitle(documentType.stringValue)
        subtitle.text = getString(documentTypeHelper.getUploadDescription(documentType))
        // The listener is the parent fragment if there is one, otherwise the hosting activity
        takePhoto.setOnClickListener {
            ((parentFragment ?: activity) as? Listener)?.onTakePhoto() ?: throw ClassCastException(
                "${parentFragment ?: activity} must implement ${Listener::class}"
            )
            // This is reached only after the listener call succeeds; if neither the parent nor the
            // activity implements Listener, the throw skips the dismiss.
            dismiss()
        }
        choosePhoto.setOnClickListener {
            ((parentFragment ?: activity) as? Listener)?.onChoosePhoto() ?: throw ClassCastException(
                "${parentFragment ?: activity} must implement ${Listener::class}"
            )
            dismiss()
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreate, so the two must stay in
         * step.
         */
        const val DOCUMENT_TYPE = "DOCUMENT_TYPE"

        fun newInstance(
            documentType: String,
        ) = UploadDocumentBottomSheetFragment().apply {
            arguments = bundleOf(
                DOCUMENT_TYPE to documentType,
            )
        }

        const val TAG = "TAG.UPLOAD_DOCUMENT_DIALOG"
    }
}
