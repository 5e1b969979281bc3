/*
 * Wraps a Firebase Remote Config instance: it applies a fetch interval and XML defaults, fetches
 * and activates values, exposes typed getters, and republishes realtime updates to
 * push-notification keys as a flow. Two flags gate callers. configReady turns true when the
 * defaults task finishes in setUp, and it releases the init listener registration and the suspend
 * getters. fetched turns true after the first fetch or activate completes, and it releases
 * waitForSetupFinished. isFetching and throttleEndTimeMillis stop a second network fetch while one
 * is running or before Firebase's throttle window ends. configReady is set only inside setUp, so
 * until setUp runs, the init coroutine and the suspend getters stay suspended.
 */
package com.brilaria.remote_config

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.brilaria.remote_config.model.PushNotificationItem
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FireBaseRemoteConfig(private val firebaseRemoteConfig: FirebaseRemoteConfig, appScope: CoroutineScope) {

    /**
     * Set to true by the trailing action in fetchRemoteConfig, whichever branch ran and whether or
     * not the fetch succeeded; it is never reset to false.
     */
    private val fetched = MutableStateFlow(false)
    /**
     * Becomes true from the completion listener of setDefaultsAsync, which runs on success or
     * failure, so a failed defaults load still unblocks waiters.
     */
    private val configReady = MutableStateFlow(false)

    // Emits push notification settings whose keys were updated remotely
    private val _updatedKeysFlow = MutableSharedFlow<PushNotificationItem>()
    /**
     * Read-only view. The backing MutableSharedFlow has no replay or buffer, so emit suspends
     * until current collectors take the item, and an item emitted with no collectors is dropped.
     */
    val updatedKeysFlow: SharedFlow<PushNotificationItem> = _updatedKeysFlow.asSharedFlow()

    // End time of the current fetch throttling reported by Firebase
    private var throttleEndTimeMillis = 0L

    /**
     * A plain unsynchronized flag. It is set before a network fetch and cleared by the andThen
     * action once the Completable finishes.
     */
    private var isFetching = false

    init {
        // Listener registration waits in appScope until setUp's defaults task completes, so
        // realtime updates are not observed before then.
        appScope.launch {
            val config = getConfigWhenReady()
            config.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Only emit if one of the keys we're watching changed
                    CoroutineScope(Dispatchers.IO).launch {
                        // Activating first makes the getBoolean calls below read the freshly
                        // pushed values rather than the previously active ones.
                        firebaseRemoteConfig.activate().await()
                        // Example: updatedKeys {"deposit_push_enabled", "live_chat_enabled"}
                        // intersect to {"deposit_push_enabled"}, so one item is emitted with
                        // eventType "deposit_push" and its current boolean value.
                        configUpdate.updatedKeys
                            .intersect(PUSH_NOTIFICATION_KEYS)
                            .forEach { key ->
                                val notificationItem = key.getPushNotificationItem()
                                emitKey(notificationItem)
                            }
                    }
                }

                // Errors are only logged; nothing retries or re-registers the listener here.
                override fun onError(error: FirebaseRemoteConfigException) {
                    Timber.d("Firebase update listener error: $error")
                }
            })
        }
    }

    /**
     * Order matters: settings and defaults are requested first (their tasks are not awaited; only
     * the defaults callback flips configReady), then the fetch is awaited.
     */
    suspend fun setUp() {
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // 3600 seconds, from CACHE_TIME_EXPIRATION.
            minimumFetchIntervalInSeconds = CACHE_TIME_EXPIRATION
        })
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener {
            configReady.value = true
        }
        // The rx2 await subscribes to the Completable and suspends until it completes; because
        // fetch errors are swallowed, this completes normally even when the fetch fails.
        fetch().await()
    }

    /**
     * Uses the default key, which appears only in the failure log message.
     */
    fun fetch(): Completable = fetchRemoteConfig()

    private fun fetchRemoteConfig(
        key: String = ""
    ): Completable {
        // The create block runs on each subscription, so the fetching and throttle checks are
        // evaluated when subscribed, not when fetch() is called.
        return Completable.create { emitter ->
            if (!isFetching && !isFirebaseEndpointThrottled()) {
                isFetching = true
                // Network path, taken only when no fetch is marked running and the throttle end
                // time has passed.
                firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        task.exception?.let {
                            // Only throttling errors record an end time; other failures are logged
                            // and the next call may try the network again.
                            if (it is FirebaseRemoteConfigFetchThrottledException) {
                                throttleEndTimeMillis = it.throttleEndTimeMillis
                            }
                            Timber.e(it, "Failed to fetch $key from firebase remote config")
                        }

                        if (!emitter.isDisposed) {
                            // Completion is signalled on failure too, so subscribers never see an
                            // error from this Completable.
                            emitter.onComplete()
                        }
                    }
            } else {
                // Fallback when a fetch is running or throttled: activate whatever was last
                // fetched, with no network request.
                firebaseRemoteConfig.activate()
                    .addOnCompleteListener {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
            }
        }.andThen(
            Completable.fromAction {
                // Runs after either branch completes.
                isFetching = false
                fetched.value = true
            }
        )

    }

    /**
     * @return true if we can't make a request to firebase remote config endpoint yet.
     */
    private fun isFirebaseEndpointThrottled() =
        (throttleEndTimeMillis - System.currentTimeMillis()) > 0

    private suspend fun getConfigWhenReady(): FirebaseRemoteConfig {
        // On a StateFlow that is already true, first returns immediately; otherwise it suspends
        // until setUp's defaults callback fires.
        configReady.filter { it }.first() // suspends until true
        return firebaseRemoteConfig
    }

    fun isLiveChatEnabled(): Boolean {
        // Non-suspend getters read the currently active value without waiting, so before defaults
        // or a fetch they return Firebase's static default for the type.
        return firebaseRemoteConfig.getBoolean(Key.LIVE_CHAT_ENABLED)
    }

    fun isSendFeedbackEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(Key.INSTABUG_SEND_FEEDBACK_ENABLED)
    }

    fun isReportBugEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(Key.INSTABUG_REPORT_BUG_ENABLED)
    }

    fun isZeroFeesEnabled(userFromThailand: Boolean): Boolean {
        // The caller's flag is checked first; the remote flag is read only when it is true, so
        // false is returned for other users regardless of config.
        return userFromThailand && firebaseRemoteConfig.getBoolean(Key.NODEPOSITFEE_PROMOTION_ENABLED)
    }

    fun isDoubleDepositEnabled(userFromDoubleDepositCountries: Boolean): Boolean {
        // Same gating as isZeroFeesEnabled, with the caller's country flag checked first.
        return userFromDoubleDepositCountries && firebaseRemoteConfig.getBoolean(Key.DOUBLE_DEPOSIT_PROMOTION_ENABLED)
    }

    fun getPdfClientAgreement(): String {
        return firebaseRemoteConfig.getString(Key.PDF_CLIENT_AGREEMENT)
    }

    fun getPdfComplaintsPolicy(): String {
        return firebaseRemoteConfig.getString(Key.PDF_COMPLAINTS_POLICY)
    }

    fun getPdfKYCPolicy(): String {
        return firebaseRemoteConfig.getString(Key.PDF_KYC_AML_POLICY)
    }

    fun getPdfPartnership(): String {
        return firebaseRemoteConfig.getString(Key.PDF_PARTNERSHIP_AGREEMENT)
    }

    fun getPdfNoticeOfRisk(): String {
        return firebaseRemoteConfig.getString(Key.PDF_NOTICE_OF_RISK)
    }

    fun getPdfRegulations(): String {
        return firebaseRemoteConfig.getString(Key.PDF_REGULATIONS)
    }

    fun getPdfRefundPolicy(): String {
        return firebaseRemoteConfig.getString(Key.PDF_REFUND_POLICY)
    }

    fun getPdfSwapFreeAgreement(): String {
        return firebaseRemoteConfig.getString(Key.PDF_SWAP_FREE_ACCOUNTS_AGREEMENT)
    }

    fun getPdfEULA(): String {
        return firebaseRemoteConfig.getString(Key.PDF_EULA)
    }

    fun getJurisdictionsCompanyInfo(): String {
        return firebaseRemoteConfig.getString(Key.JURISDICTIONS_COMPANY_INFO)
    }

    fun getOpenedAccountsChartData(): String {
        return firebaseRemoteConfig.getString(Key.OPENED_ACCOUNTS_CHART_DATA)
    }

    suspend fun waitForTraderRoomApiBaseUrl(): String {
        // Waits for defaults only, not for a fetch, so it may return the XML default value.
        return getConfigWhenReady().getString(Key.TR_API_BASE_URL)
    }

    /**
     * Completes after the first fetch attempt has finished, successful or not.
     */
    suspend fun waitForSetupFinished() = fetched.filter { it }.first() // suspends until true

    suspend fun getCallUsConfig(): String {
        // Like waitForTraderRoomApiBaseUrl, it waits for the defaults to load but not for a fetch.
        return getConfigWhenReady().getString(Key.CALL_US_CONFIG)
    }

    fun getFeaturedIdeasClientName(): String {
        return firebaseRemoteConfig.getString(Key.FEATURED_IDEAS_CLIENT_NAME)
    }

    fun getPrivacyPolicyUrls(): String {
        return firebaseRemoteConfig.getString(Key.PRIVACY_POLICY_URLS)
    }

    fun getTermsAndConditionsUrls(isBvi: Boolean): String {
        // true selects the unsuffixed key "terms_and_conditions_urls"; false selects the "_svg"
        // variant.
        val key = if (isBvi) {
            Key.TERMS_AND_CONDITIONS_URLS_BVI
        } else {
            Key.TERMS_AND_CONDITIONS_URLS_SVG
        }

        return firebaseRemoteConfig.getString(key)
    }

    fun getAccountCreateType(): String {
        return firebaseRemoteConfig.getString(Key.ACCOUNT_CREATE_DEFAULT_TYPE)
    }

    fun getCountriesWithTinNumberRequired(): String {
        return firebaseRemoteConfig.getString(Key.COUNTRIES_TIN_NUMBER_REQUIRED)
    }

    fun getRecommendedVersion(): String {
        return firebaseRemoteConfig.getString(Key.APP_RECOMMENDED_VERSION)
    }

    fun getMinimumVersion(): String {
        return firebaseRemoteConfig.getString(Key.APP_MINIMUM_VERSION)
    }

    fun getBase64EncodedSSLCert(): String {
        return firebaseRemoteConfig.getString(Key.BASE_64_ENCODED_SSL_CERT)
    }

    fun getIsSumSubKycVerificationEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(Key.SUMSUB_KYC_VERIFICATION_ENABLED)
    }

    fun getIsDepositNotificationsEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(Key.DEPOSIT_PUSH_ENABLED)
    }

    fun getIsWithdrawNotificationsEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(Key.WITHDRAW_PUSH_ENABLED)
    }

    fun getIsVerificationNotificationsEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(Key.VERIFICATION_PUSH_ENABLED)
    }

    fun getPopularAccountCreationType(): String {
        return firebaseRemoteConfig.getString(Key.POPULAR_ACCOUNT_CREATION_TYPE)
    }

    // Emits an updated push notification item
    suspend fun emitKey(pushItem: PushNotificationItem) {
        // Suspends while a subscriber is not ready, because the flow has no buffer.
        _updatedKeysFlow.emit(pushItem)
    }

    /**
     * Example: "withdraw_push_enabled" yields eventType "withdraw_push" and the value currently
     * active for that key. As a member extension, it can be called only within this class's scope.
     */
    internal fun String.getPushNotificationItem(): PushNotificationItem =
        PushNotificationItem(
            eventType = this.toNotificationItem(),
            value = firebaseRemoteConfig.getBoolean(this@getPushNotificationItem)
        )

    /**
     * Constant names do not always match their key strings, for example
     * NODEPOSITFEE_PROMOTION_ENABLED maps to "thailand_free_deposit_enabled".
     */
    private object Key {
        const val LIVE_CHAT_ENABLED = "live_chat_enabled"
        const val TR_API_BASE_URL = "tr_api_base_url"
        const val NODEPOSITFEE_PROMOTION_ENABLED = "thailand_free_deposit_enabled"
        const val DOUBLE_DEPOSIT_PROMOTION_ENABLED = "deposit_bonus_100_enabled"
        const val INSTABUG_SEND_FEEDBACK_ENABLED = "instabug_send_feedback_enabled"
        const val INSTABUG_REPORT_BUG_ENABLED = "instabug_report_bug_enabled"
        const val PDF_CLIENT_AGREEMENT = "pdf_client_agreement_links"
        const val PDF_COMPLAINTS_POLICY = "pdf_complaints_policy_links"
        const val PDF_KYC_AML_POLICY = "pdf_kyc_aml_policy_links"
        const val PDF_PARTNERSHIP_AGREEMENT = "pdf_partnership_agreement_links"
        const val PDF_NOTICE_OF_RISK = "pdf_notice_of_risk_links"
        const val PDF_REGULATIONS = "pdf_regulations_links"
        const val PDF_REFUND_POLICY = "pdf_refund_policy_links"
        const val PDF_SWAP_FREE_ACCOUNTS_AGREEMENT = "pdf_swap_free_accounts_agreement_links"
        const val PDF_EULA = "pdf_eula_links"
        const val JURISDICTIONS_COMPANY_INFO = "jurisdictions_company_info"
        const val ACCOUNT_CREATE_DEFAULT_TYPE = "create_default_account_type"
        const val COUNTRIES_TIN_NUMBER_REQUIRED = "countries_tin_number_required"
        const val CALL_US_CONFIG = "call_us_config"
        const val FEATURED_IDEAS_CLIENT_NAME = "featured_ideas_client_name"
        const val PRIVACY_POLICY_URLS = "privacy_policy_urls"
        const val TERMS_AND_CONDITIONS_URLS_BVI = "terms_and_conditions_urls"
        const val TERMS_AND_CONDITIONS_URLS_SVG = "terms_and_conditions_urls_svg"
        const val OPENED_ACCOUNTS_CHART_DATA = "opened_accounts_chart_data"
        const val APP_RECOMMENDED_VERSION = "android_recommended_version_name"
        const val APP_MINIMUM_VERSION = "android_minimum_version_name"
        const val BASE_64_ENCODED_SSL_CERT = "base_64_encoded_ssl_cert"
        const val SUMSUB_KYC_VERIFICATION_ENABLED =
            "sumsub_kyc_verification_enabled_android"
        const val DEPOSIT_PUSH_ENABLED = "deposit_push_enabled"
        const val WITHDRAW_PUSH_ENABLED = "withdraw_push_enabled"
        const val VERIFICATION_PUSH_ENABLED = "verification_push_enabled"
        const val POPULAR_ACCOUNT_CREATION_TYPE = "popular_account_creation_type"
    }

    companion object {
        /**
         * 60 minutes converted to seconds, which gives 3600, used as the minimum interval between
         * network fetches.
         */
        private val CACHE_TIME_EXPIRATION = TimeUnit.MINUTES.toSeconds(60)
        /**
         * Only these keys are forwarded to updatedKeysFlow when a realtime update arrives; updates
         * to other keys are activated but not emitted.
         */
        internal val PUSH_NOTIFICATION_KEYS = setOf(
            Key.DEPOSIT_PUSH_ENABLED,
            Key.WITHDRAW_PUSH_ENABLED,
            Key.VERIFICATION_PUSH_ENABLED,
        )
        /**
         * removeSuffix returns the string unchanged when it does not end in "_enabled".
         */
        fun String.toNotificationItem(): String =
            removeSuffix("_enabled")
    }
}
