/*
 * Supplies API settings. The trader room base URL comes from a bundled resource when a build flag
 * is set, and from remote config otherwise. The certificate, privacy policy and terms URLs are
 * read straight from remote config.
 */
package com.brilaria.data.config

import android.content.Context
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.data.R
import com.brilaria.remote_config.FireBaseRemoteConfig
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

internal class ApiConfigProviderImpl(
    private val context: Context,
    private val remoteConfig: FireBaseRemoteConfig
) : ApiConfigProvider {

    // A build can override the remote base URL with a bundled one
    override fun fetchTraderRoomApiBaseUrl(): Single<String> =
        if (context.resources.getBoolean(R.bool.needs_api_base_url_overriding)) {
            // The flag is read when this method is called, not on subscribe, and this branch emits
            // at once without waiting on remote config.
            Single.just(context.resources.getString(R.string.traderroom_base_url))
        } else {
            // rxSingle runs the suspending wait as a Single, so a thrown exception reaches
            // subscribers as an error.
            rxSingle { remoteConfig.waitForTraderRoomApiBaseUrl() }
        }

    override fun getCertificate(): String = remoteConfig.getBase64EncodedSSLCert()

    override fun getPrivacyPolicyUrls(): String = remoteConfig.getPrivacyPolicyUrls()

    override fun getTermsAndConditionsUrls(isBvi: Boolean): String =
        remoteConfig.getTermsAndConditionsUrls(isBvi)
}
