/*
 * Launches the SumSub verification SDK from an activity and exposes, as a state flow, whether a
 * session is running. configureSumSub sets the flag to true before building the SDK, so a repeated
 * call while active returns true without a second launch. Access tokens come from the repository
 * at start and again whenever the SDK reports expiry. The flag goes back to false when the SDK
 * completes or when setup throws.
 */
package com.brilaria.feature.common.sumsub.verification

import android.app.Activity
import com.sumsub.sns.core.SNSMobileSDK
import com.sumsub.sns.core.data.listener.TokenExpirationHandler
import com.sumsub.sns.core.data.model.SNSCompletionResult
import com.sumsub.sns.core.data.model.SNSSDKState
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import com.brilaria.core.util.extension.toSumSubIso
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SumSubVerification @Inject constructor(
    @LocaleQualifier
    private val locale: () -> String,
    private val verificationRepository: ProfileVerificationRepository,
) {
    private lateinit var snsSdk: SNSMobileSDK.SDK
    private val _isSumSubActive = MutableStateFlow(false)
    var isSumSubActive: StateFlow<Boolean> = _isSumSubActive.asStateFlow()

    fun configureSumSub(activity: Activity): Boolean {
        // The check and the set are one atomic step, so only one caller gets past this line while
        // the flag is false.
        if (_isSumSubActive.compareAndSet(expect = false, update = true).not()) return true

        try {
            val token = getSumSubToken()
            snsSdk = SNSMobileSDK
                .Builder(activity)
                .withAccessToken(
                    accessToken = token,
                    onTokenExpiration = object : TokenExpirationHandler {
                        // Fetches a fresh token from the repository on expiry.
                        override fun onTokenExpired(): String = getSumSubToken()
                    }
                )
                .withLocale(Locale(locale().toSumSubIso()))
                .withHandlers(onCompleted = onSDKCompletedHandler)
                .build()

            snsSdk.launch()
            return true
        } catch (ex: Exception) {
            Timber.w(ex, "An unexpected error occurred")
            // Resets the flag so a later call can try again, and the false result tells the caller
            // the launch failed.
            sumSubClosed()
            return false
        }
    }

    private val onSDKCompletedHandler = { result: SNSCompletionResult, snsSdkState: SNSSDKState ->
        sumSubClosed()
    }

    private fun getSumSubToken(): String = verificationRepository.getSumSubToken()
    private fun sumSubClosed() {
        _isSumSubActive.update { false }
    }
}
