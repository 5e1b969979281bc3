/*
 * Shows the user's verification status screen and routes each row tap to the matching verification
 * step. The layout is data-bound to VerificationStatusViewModel. Its locale is set in onCreate,
 * and its statuses are reloaded on every onStart. Username rows open the email or phone activity
 * depending on which one the view model reports as main. Address info opens an activity, while
 * address proof and personal ID navigate to upload screens. Three state streams are collected:
 * failed confirmations show an error dialog, failed fetches show a retry dialog, and the user's
 * country picks the address-proof hint.
 */
package com.brilaria.feature.profile.verification_status.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.util.TraderroomErrorStringBuilder
import com.brilaria.core.xml_base.base.BaseViewBindingFragment
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.verification.address.AddressVerificationActivity
import com.brilaria.feature.profile.verification.email.EmailVerificationActivity
import com.brilaria.feature.profile.verification.phone.PhoneVerificationActivity
import com.brilaria.feature.profile.verification_status.VerificationGoBackListener
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
internal class VerificationStatusFragment :
    Hilt_VerificationStatusFragment<V2VerificationStatusFragmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale comes from a string resource, so it follows the current configuration's
        // resource qualifiers. It is assigned before the view is bound.
        val locale = getString(com.brilaria.feature.profile.verification_status.R.string.locale)
        viewModel.locale = locale
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V2VerificationStatusFragmentBinding = V2VerificationStatusFragmentBinding.inflate(
        inflater, container, false
    )

    private val viewModel: VerificationStatusViewModel by viewModels()

    /**
     * Matched against the user's country name by exact, case-sensitive string equality.
     */
    private val aadharCountries = listOf("India", "Pakistan", "Bangladesh")

    override fun bind(binding: V2VerificationStatusFragmentBinding, savedInstanceState: Bundle?) {
        // Setting the view lifecycle owner lets LiveData-backed expressions in the layout update
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.toolbar.setNavigationOnClickListener {
            // The host activity must implement VerificationGoBackListener; any other host makes
            // this tap throw ClassCastException.
            val listener = activity as? VerificationGoBackListener
                ?: throw ClassCastException("$activity must implement ${VerificationGoBackListener::class}")
            listener.onGoBack()
        }
        binding.confirm.button.setOnClickListener {
            viewModel.confirm()
        }
        binding.mainUsername.content.setOnClickListener {
            // true selects the main username row and false the additional one;
            // goToUsernameVerification resolves which screen that is.
            goToUsernameVerification(true)
        }
        binding.additionalUsername.content.setOnClickListener {
            goToUsernameVerification(false)
        }
        binding.addressInfo.content.setOnClickListener {
            startActivity(AddressVerificationActivity.createIntent(requireActivity()))
        }
        binding.addressProof.content.setOnClickListener {
            // The navigate call is skipped when navController is null. The arguments pass the
            // utility-bill document type string together with the fixed false and "VERIFICATION"
            // values.
            navController?.navigate(
                VerificationStatusFragmentDirections.toUploadDocumentFragment(
                    DocumentType.UtilityBill.stringValue,
                    false,
                    "VERIFICATION"
                )
            )
        }
        binding.personalId.content.setOnClickListener {
            navController?.navigate(
                VerificationStatusFragmentDirections.toUploadDocumentIdFragment()
            )
        }
        repeatOnStart {
            viewModel.state.confirmationResult.collect {
                // Only the Error state is acted on here; every other DelayedResult state is
                // ignored.
                when (it) {
                    is DelayedResult.Error -> {
                        Timber.w(it.throwable, "Failed to confirm documents")
                        val message = TraderroomErrorStringBuilder.build(
                            it.throwable.toApiExceptionError(),
                            getString(R.string.general_error_message_default)
                        )
                        showErrorDialog(errorMessage = message)
                    }
                    else -> Unit
                }
            }
        }
        repeatOnStart {
            viewModel.state.fetchResult.collect {
                when (it) {
                    is DelayedResult.Error -> {
                        Timber.w(it.throwable, "Failed to fetch documents/user")
                        val message = TraderroomErrorStringBuilder.build(
                            it.throwable.toApiExceptionError(),
                            getString(R.string.general_error_message_default)
                        )
                        // Retry reloads the statuses, and cancel leaves the screen through the
                        // same listener cast as the toolbar, with the same ClassCastException
                        // rule.
                        showErrorDialogRetry(
                            errorMessage = message,
                            retryAction = { viewModel.reloadStatuses() },
                            cancelAction = {
                                val listener = activity as? VerificationGoBackListener
                                    ?: throw ClassCastException("$activity must implement ${VerificationGoBackListener::class}")
                                listener.onGoBack()
                            }
                        )
                    }
                    else -> Unit
                }
            }
        }
        repeatOnStart {
            // user is LiveData and is collected here as a Flow. When the country or its name is
            // null, the subtitle keeps its current text.
            viewModel.state.user.asFlow().collect {
                it.country?.name?.let { country ->
                    binding.addressProof.setSubtitleText(
                        getString(
                            if (aadharCountries.contains(country)) {
                                R.string.verification_status_upload_address_proof_hint_india
                            } else {
                                R.string.verification_status_upload_address_proof_hint
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start refreshes the statuses after the user returns from the email,
        // phone or address activities.
        viewModel.reloadStatuses()
    }

    private fun goToUsernameVerification(toMain: Boolean) {
        // If email is main, toMain true opens email and false opens phone. If email is not main,
        // toMain true opens phone and false opens email.
        if (toMain == viewModel.state.isEmailMain.notNullValue) {
            navigateToEmail()
        } else {
            navigateToPhone()
        }
    }

    private fun navigateToEmail() {
        startActivity(
            EmailVerificationActivity.createIntent(
                requireActivity()
            )
        )
    }

    private fun navigateToPhone() {
        startActivity(PhoneVerificationActivity.createIntent(requireActivity()))
    }
}
