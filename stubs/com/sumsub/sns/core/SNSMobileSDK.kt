// Stand-in for the Sumsub SDK's SNSMobileSDK (com.sumsub.sns, not served by Maven). No
// verification service is reachable: the builder checks and keeps what the app gives it, and
// launch() ends the session at once, reporting an abnormal termination to the completion handler.
package com.sumsub.sns.core

import android.app.Activity
import com.sumsub.sns.core.data.listener.TokenExpirationHandler
import com.sumsub.sns.core.data.model.SNSCompletionResult
import com.sumsub.sns.core.data.model.SNSSDKState
import java.util.Locale

object SNSMobileSDK {

    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var onTokenExpiration: TokenExpirationHandler? = null
        private var locale: Locale = Locale.getDefault()
        private var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder {
            this.accessToken = accessToken
            this.onTokenExpiration = onTokenExpiration
            return this
        }

        fun withLocale(locale: Locale): Builder {
            this.locale = locale
            return this
        }

        fun withHandlers(onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null): Builder {
            this.onCompleted = onCompleted
            return this
        }

        fun build(): SDK {
            val token = accessToken
            require(!token.isNullOrBlank()) { "An access token is required" }
            return SDK(activity, token, locale, onCompleted)
        }
    }

    class SDK internal constructor(
        private val activity: Activity,
        private val accessToken: String,
        private val locale: Locale,
        private val onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)?,
    ) {
        /** Reports on the main thread, as the SDK's screens do. */
        fun launch() {
            activity.runOnUiThread {
                onCompleted?.invoke(
                    SNSCompletionResult.AbnormalTermination(
                        IllegalStateException("No verification service is available (locale ${locale.language})"),
                    ),
                    SNSSDKState.Initial,
                )
            }
        }
    }
}
