/*
 * Supplies legal-document URLs and a certificate string synchronously.
 */
package com.brilaria.core.domain.config.service

import io.reactivex.Single

interface ApiConfigProvider {

    fun getPrivacyPolicyUrls(): String

    fun getTermsAndConditionsUrls(isBvi: Boolean): String

    fun getCertificate(): String

    /**
     * The base URL arrives later, as a one-value Rx Single.
     */
    fun fetchTraderRoomApiBaseUrl(): Single<String>
}
