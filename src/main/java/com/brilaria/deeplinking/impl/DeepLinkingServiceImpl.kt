/*
 * Connects AppsFlyer deep links to the app's stored attribution data. consume registers a
 * listener. For each found link, the listener first copies selected click-event fields into
 * DeepLinkStorageHelper and then passes the same JSON to onSuccess. Every other status reaches
 * onError as a Throwable carrying the result's error text. The getters and
 * removeAffidWithTimestamp read or delete values in that same storage, so they reflect whatever
 * earlier found links wrote.
 */
package com.brilaria.deeplinking.impl

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.brilaria.deeplinking.DeepLinkStorageHelper
import com.brilaria.deeplinking.DeepLinkingService
import com.brilaria.deeplinking.model.AffidWithTimestamp
import org.json.JSONObject
import timber.log.Timber

class DeepLinkingServiceImpl(
    private val deepLinkStorage: DeepLinkStorageHelper,
) : DeepLinkingService {

    override fun consume(
        onSuccess: (parameters: JSONObject) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    // Storage is written before onSuccess runs, so code inside onSuccess that
                    // calls the getters already sees this link's values.
                    onAppsFlyerLink(deepLinkResult.deepLink.clickEvent)
                    onSuccess(deepLinkResult.deepLink.clickEvent)
                }

                DeepLinkResult.Status.NOT_FOUND -> {
                    onError(Throwable(deepLinkResult.error.toString()))
                }

                else -> {
                    onError(Throwable(deepLinkResult.error.toString()))
                }
            }
        }
    }

    /**
     * Each key is stored only when present, so an absent key leaves the previously stored value
     * untouched. If any step throws, the exception is logged and the remaining writes are skipped,
     * while writes already made stay.
     */
    private fun onAppsFlyerLink(params: JSONObject) {
        try {
            if (params.has("affid")) {
                val affid: String = params.getString("affid")
                deepLinkStorage.setAffid(affid)
            }

            if (params.has("media_source")) {
                val pid: String = params.getString("media_source")
                deepLinkStorage.setPid(pid)
            }

            if (params.has("campaign")) {
                val cid: String = params.getString("campaign")
                deepLinkStorage.setCId(cid)
            }

            if (params.has("af_prt")) {
                val partner: String = params.getString("af_prt")
                deepLinkStorage.setPartner(partner)
            }

            if (params.has("af_channel")) {
                val channel: String = params.getString("af_channel")
                deepLinkStorage.setChannel(channel)
            }

            when {
                // The "referrer" spelling wins over "referer". The second is read only when the
                // first is absent, so one value at most is stored for the first channel.
                params.has("referrer_channel_first") -> {
                    val channelFirst: String = params.getString("referrer_channel_first")
                    deepLinkStorage.setChannelFirst(channelFirst)
                }

                params.has("referer_channel_first") -> {
                    val channelFirst: String = params.getString("referer_channel_first")
                    deepLinkStorage.setChannelFirst(channelFirst)
                }
            }

            when {
                // The same spelling precedence applies to the last channel.
                params.has("referrer_channel_last") -> {
                    val channelLast: String = params.getString("referrer_channel_last")
                    deepLinkStorage.setChannelLast(channelLast)
                }

                params.has("referer_channel_last") -> {
                    val channelLast: String = params.getString("referer_channel_last")
                    deepLinkStorage.setChannelLast(channelLast)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse deeplink")
        }
    }

    /**
     * Both values are read fresh from storage on each call, and affid may be null.
     */
    override fun getAffidWithTimestamp(): AffidWithTimestamp {
        return AffidWithTimestamp(
            affid = deepLinkStorage.getAffid(),
            timestamp = deepLinkStorage.getTimestamp()
        )
    }

    /**
     * Only the two keys behind getAffidWithTimestamp are deleted. Campaign, channel and the other
     * stored fields remain.
     */
    override fun removeAffidWithTimestamp() {
        deepLinkStorage.remove("affid")
        deepLinkStorage.remove("af_timestamp")
    }

    private fun clear() {
        deepLinkStorage.run {
            remove("affid")
            remove("media_source")
            remove("campaign")
            remove("af_prt")
            remove("referer_channel_first")
            remove("referrer_channel_first")
            remove("referer_channel_last")
            remove("referrer_channel_last")
            removeConversionData()
        }
    }

    override fun getChannelFirst(): String = deepLinkStorage.getChannelFirst()

    override fun getChannelLast(): String = deepLinkStorage.getChannelLast()

    override fun trackOneTimeEvent(event: String) = deepLinkStorage.trackOneTimeEvent(event)
}
