/*
 * Wraps the AppsFlyer SDK for event logging and keeps install attribution for later use. init must
 * run before any other member, because every call goes through the SDK instance it sets. When
 * conversion data arrives, the listener logs it and sorts the install as organic or non-organic.
 * It then saves or clears campaign, media source and partner values and stores the whole payload
 * as JSON. logConversionRegistration later reads that JSON back, sends it as a registration event
 * and deletes it.
 */
package com.brilaria.data.logger

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.core.util.extension.toMap
import com.brilaria.deeplinking.DeepLinkStorageHelper
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class AppsFlyerEventLoggerImpl(
    val context: Context,
    val key: String,
    val deepLinkStorageHelper: DeepLinkStorageHelper,
) : AppsFlyerEventLogger {

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var instance: AppsFlyerLib

    private val conversionDataListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            logConversionOpen(data)
            // The comparison ignores case, so "Organic" counts as organic.
            val isOrganic = data?.get(AppsFlyerCustomEvents.AF_STATUS)
                ?.toString()
                ?.equals(AppsFlyerCustomEvents.STATUS_ORGANIC, true)
                ?: true // Missing data or status counts as organic
            if (isOrganic) onOrganic() else onNonOrganic(data)
            // A null map is stored as the text "null", because toString is called on the nullable
            // JSONObject.
            deepLinkStorageHelper.setConversionData(data?.let { JSONObject(it) }.toString())
        }

        override fun onConversionDataFail(error: String?) {}

        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

        override fun onAttributionFailure(error: String?) {}
    }

    /**
     * Shared by every logEvent call. Success is ignored, and only failures are written as
     * warnings.
     */
    private val evenListener = object : AppsFlyerRequestListener {
        override fun onSuccess() {}

        override fun onError(errorCode: Int, errorDesc: String) {
            Timber.w(
                "Failed to send event to appsflyer: " +
                        "errorCode = $errorCode, errorDesc = $errorDesc"
            )
        }
    }

    override fun init(appContext: Context) {
        instance = AppsFlyerLib.getInstance().apply {
            // Passing false lets the SDK start without waiting for a customer user id.
            waitForCustomerUserId(false)
            init(key, conversionDataListener, appContext)
            start(appContext)
        }
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>) {
        instance.logEvent(context, eventName, params, evenListener)
    }

    /**
     * Returns the literal text "null" when the SDK has no id, so callers never get a Kotlin null.
     */
    override val appsFlyerUID: String get() = instance.getAppsFlyerUID(context) ?: "null"

    override fun login(identity: String) {
        val params = HashMap<String, String>().apply {
            put("af_customer_user_id", identity)
        }
        // One SDK call both sets the customer user id and logs a session.
        instance.setCustomerIdAndLogSession(identity, context)
    }

    override fun logout() {
        instance.setCustomerUserId("")
    }

    /**
     * Sends the raw conversion map, which may be null, as the CONVERSION_OPEN params.
     */
    override fun logConversionOpen(conversionData: Map<String, Any>?) {
        instance.logEvent(context, AppsFlyerCustomEvents.CONVERSION_OPEN, conversionData, evenListener)
    }

    override fun logConversionRegistration() {
        val data = deepLinkStorageHelper.getConversionData()
        if (data != null) {
            try {
                // A stored "null" text fails to parse here and goes to the catch.
                val eventParams = JSONObject(data).toMap()
                logEvent(AppsFlyerCustomEvents.CONVERSION_REGISTRATION, eventParams)
            } catch (e: JSONException) {
                Timber.tag("Conversion registration").e(e.toString())
            } finally {
                // This runs in finally, so the stored payload is deleted whether it was sent or
                // failed to parse, and each payload is tried at most once.
                deepLinkStorageHelper.removeConversionData()
            }
        }
    }

    /**
     * An organic install clears any non-organic params saved earlier.
     */
    private fun onOrganic()
    {
        deepLinkStorageHelper.removeNonOrganicParams()
    }

    /**
     * Each value is saved only if its key is present, so absent keys leave earlier stored values
     * untouched.
     */
    private fun onNonOrganic(conversionData: MutableMap<String, Any>?)
    {
        conversionData?.let { data ->
            data[AppsFlyerCustomEvents.AF_CAMPAIGN]?.let {
                deepLinkStorageHelper.setNonOrganicCID(it.toString())
            }
            data[AppsFlyerCustomEvents.AF_MEDIA_SOURCE]?.let {
                deepLinkStorageHelper.setNonOrganicPid(it.toString())
            }
            data[AppsFlyerCustomEvents.AF_PARTNER]?.let {
                deepLinkStorageHelper.setNonOrganicPartner(it.toString())
            }
        }
    }

    private object AppsFlyerCustomEvents {
        const val CONVERSION_OPEN = "CONVERSION_OPEN"
        const val CONVERSION_REGISTRATION = "CONVERSION_REGISTRATION"
        const val STATUS_ORGANIC = "organic"

        const val AF_STATUS = "af_status"
        const val AF_CAMPAIGN = "campaign"
        const val AF_MEDIA_SOURCE = "media_source"
        const val AF_PARTNER = "af_prt"
        const val AF_CHANNEL = "af_channel"
    }
}
