/*
 * Shows a list of identity document types and sends the user to the upload screen for whichever
 * type they tap. In onCreate the view model gets its locale and is then initialised. bind sets a
 * label and a tap handler on each of nine rows, then starts three collectors. They show or clear a
 * per-row error icon from the error state, log failed document fetches, and show only the rows
 * listed in optionsToShow. The toolbar's back arrow hands control to the host activity, which must
 * implement VerificationGoBackListener.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filterNotNull
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.stringRes
import com.brilaria.feature.profile.verification_status.VerificationGoBackListener
import com.brilaria.feature.profile.verification_status.databinding.V2UploadDocumentIdFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
internal class UploadDocumentIdFragment :
    Hilt_UploadDocumentIdFragment<V2UploadDocumentIdFragmentBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes while the
     * fragment instance and its view are rebuilt.
     */
    private val vm: UploadDocumentIdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is assigned before init() is called, so anything init reads from it is
        // already set. After a configuration change, onCreate runs again on the new fragment
        // instance, so init() is called again on the same retained view model.
        vm.locale = getString(com.brilaria.feature.profile.verification_status.R.string.locale)
        vm.init()
    }

    /**
     * Inflates with no parent, so the root view is not attached here and the root's layout params
     * from XML are not resolved against a container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V2UploadDocumentIdFragmentBinding =
        V2UploadDocumentIdFragmentBinding.inflate(inflater)

    override fun bind(binding: V2UploadDocumentIdFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = vm
        // Ties the binding's LiveData observers to the view lifecycle rather than the fragment's,
        // so they stop when the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The host check happens only when the arrow is tapped. An activity that does not
        // implement VerificationGoBackListener makes that tap throw ClassCastException.
        binding.toolbar.setNavigationOnClickListener {
            (activity as? VerificationGoBackListener
                ?: throw ClassCastException("$activity must implement ${VerificationGoBackListener::class}"))
                .onGoBack()
        }

        // Each of the nine rows below follows the same pattern: its label comes from
        // DocumentType.stringRes() and a tap navigates with that same type. Adding a type needs a
        // row here, an error-flag branch in the first collector and a visibility line in the last.
        binding.typePass.apply {
            setTextRes(DocumentType.Passport.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.Passport)
            }
        }
        binding.typeLicence.apply {
            setTextRes(DocumentType.DriversLicense.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.DriversLicense)
            }
        }
        binding.typeId.apply {
            setTextRes(DocumentType.DigitalId.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.DigitalId)
            }
        }
        binding.typeNationalEId.apply {
            setTextRes(DocumentType.NationalEID.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.NationalEID)
            }
        }
        binding.typeNinSlipDigital.apply {
            setTextRes(DocumentType.DigitalNinSlip.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.DigitalNinSlip)
            }
        }
        binding.typeNinSlipPrinted.apply {
            setTextRes(DocumentType.PrintedNinSlip.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.PrintedNinSlip)
            }
        }
        binding.typeIdCardPrinted.apply {
            setTextRes(DocumentType.PrintedDigitalIdCard.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.PrintedDigitalIdCard)
            }
        }
        binding.typeIdCardElectronic.apply {
            setTextRes(DocumentType.ElectronicDigitalIdCard.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.ElectronicDigitalIdCard)
            }
        }
        binding.typeVotersCard.apply {
            setTextRes(DocumentType.VotersCard.stringRes())
            button.setOnClickListener {
                goToUploadDocument(DocumentType.VotersCard)
            }
        }

        repeatOnStart {
            // errorState is LiveData read as a flow, and filterNotNull drops null emissions, so
            // the icons keep their last state until a non-null value arrives. Each flag either
            // sets the error icon or clears it with null. If only passError is true, only the
            // passport row shows the icon.
            vm.state.errorState.asFlow().filterNotNull().collect { value ->
                with(viewBinding()) {
                    typePass.setEndIconDrawable(
                        if (value.passError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeLicence.setEndIconDrawable(
                        if (value.licenceError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeId.setEndIconDrawable(
                        if (value.idError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeNationalEId.setEndIconDrawable(
                        if (value.nationalEIdError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeNinSlipDigital.setEndIconDrawable(
                        if (value.ninSlipDigitalError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeNinSlipPrinted.setEndIconDrawable(
                        if (value.ninSlipPrintedError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeIdCardPrinted.setEndIconDrawable(
                        if (value.idCardPrintedError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeIdCardElectronic.setEndIconDrawable(
                        if (value.idCardElectronicError)
                            getErrorIcon()
                        else
                            null
                    )
                    typeVotersCard.setEndIconDrawable(
                        if (value.votersCardError)
                            getErrorIcon()
                        else
                            null
                    )
                }
            }
        }

        repeatOnStart {
            // Only DelayedResult.Error values are acted on, and only by logging. Any other result
            // leaves the screen unchanged here.
            vm.state.fetchDocumentsResult.collect { value ->
                if (value is DelayedResult.Error) {
                    Timber.w(value.throwable, "Error fetching documents")
                }
            }
        }

        repeatOnStart {
            // A type missing from options gets its button set to GONE, so it takes no space in the
            // layout. For example, options of {Passport, VotersCard} leave exactly two buttons
            // visible. Only each row's button visibility is changed, not the visibility of any
            // surrounding view.
            vm.state.optionsToShow.collect { options ->
                with(viewBinding()) {
                   typePass.button.visibility = if (options.contains(DocumentType.Passport)) View.VISIBLE else View.GONE
                    typeLicence.button.visibility = if (options.contains(DocumentType.DriversLicense)) View.VISIBLE else View.GONE
                    typeId.button.visibility = if (options.contains(DocumentType.DigitalId)) View.VISIBLE else View.GONE
                    typeNationalEId.button.visibility = if (options.contains(DocumentType.NationalEID)) View.VISIBLE else View.GONE
                    typeNinSlipDigital.button.visibility = if (options.contains(DocumentType.DigitalNinSlip)) View.VISIBLE else View.GONE
                    typeNinSlipPrinted.button.visibility = if (options.contains(DocumentType.PrintedNinSlip)) View.VISIBLE else View.GONE
                    typeIdCardPrinted.button.visibility = if (options.contains(DocumentType.PrintedDigitalIdCard)) View.VISIBLE else View.GONE
                    typeIdCardElectronic.button.visibility = if (options.contains(DocumentType.ElectronicDigitalIdCard)) View.VISIBLE else View.GONE
                    typeVotersCard.button.visibility = if (options.contains(DocumentType.VotersCard)) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Loads a fresh drawable on each call, and ContextCompat.getDrawable may return null.
     * requireContext() throws if the fragment is not attached, so this belongs only in
     * view-lifecycle code such as the collectors above.
     */
    fun getErrorIcon(): Drawable? {
        return ContextCompat.getDrawable(requireContext(), com.brilaria.designsystem.R.drawable.ic_error)
    }

    /**
     * If navController is null, the tap does nothing. The document type travels as its
     * stringValue, not as the enum.
     */
    private fun goToUploadDocument(documentType: DocumentType) {
        // Every row passes the same fixed false and "VERIFICATION" arguments; only the document
        // type differs between taps.
        navController?.navigate(
            UploadDocumentIdFragmentDirections.toUploadDocumentFragment(
                documentType.stringValue,
                false,
                "VERIFICATION"
            )
        )
    }
}
