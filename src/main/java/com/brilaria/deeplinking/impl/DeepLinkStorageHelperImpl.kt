/*
 * Stores deep-link attribution in a PreferencesStorage file named deep_linking, with each setter
 * writing one key and each getter reading it back with its own default. Organic values and their
 * non-organic copies sit under separate keys; getChannelLast merges them into one dash-joined
 * string, and removeNonOrganicParams drops only the copies. Conversion data and one-time event
 * flags share the same file, with each flag keyed by its event name.
 */
package com.brilaria.deeplinking.impl

import android.content.Context

import com.brilaria.common.storage.PreferencesStorage
import com.brilaria.core.deeplinking.R
import com.brilaria.deeplinking.DeepLinkStorageHelper
import com.brilaria.deeplinking.config.DeepLinkingConfig

class DeepLinkStorageHelperImpl(private val context: Context) : DeepLinkStorageHelper {

    private var deepLinkStorage: PreferencesStorage = PreferencesStorage(context, NAME_DEEP_LINKING)

    override fun setAffid(affid: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.AFFID, affid)
    override fun setChannelFirst(channelFirst: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.CHANNEL_FIRST, channelFirst)
    override fun setChannelLast(channelLast: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.CHANNEL_LAST, channelLast)
    /**
     * A missing affid reads as the empty default.
     */
    override fun getAffid(): String? =
        deepLinkStorage.getString(DeepLinkingConfig.Params.AFFID, "")
    /**
     * Each organic value wins when it is non-empty; otherwise the non-organic value is used as
     * stored, even if empty. Channel falls back to partner, and partner falls back to "none". With
     * nothing stored the result is "none----". With media_source "fb", campaign "spring" and
     * partner "p1" it is "p1-fb-spring".
     */
    override fun getChannelLast(): String {
        // A null default on the organic key lets takeIf turn both absence and an empty string into
        // null, so the elvis falls to the non-organic key, whose own default is a dash.
        val source =
            deepLinkStorage.getString(DeepLinkingConfig.Params.MEDIA_SOURCE, null)?.takeIf { it.isNotEmpty() }
                ?: deepLinkStorage.getString(DeepLinkingConfig.Params.NON_ORGANIC_MEDIA_SOURCE, "-")
        val campaign =
            deepLinkStorage.getString(DeepLinkingConfig.Params.CAMPAIGN, null)?.takeIf { it.isNotEmpty() }
                ?: deepLinkStorage.getString(DeepLinkingConfig.Params.NON_ORGANIC_CAMPAIGN, "-")
        // Channel alone uses a null default at both levels, so that the return line can fall back
        // to partner.
        val channel =
            deepLinkStorage.getString(DeepLinkingConfig.Params.CHANNEL, null)?.takeIf { it.isNotEmpty() }
                ?: deepLinkStorage.getString(DeepLinkingConfig.Params.NON_ORGANIC_CHANNEL, null)
        val partner =
            deepLinkStorage.getString(DeepLinkingConfig.Params.PARTNER_NAME, null)?.takeIf { it.isNotEmpty() }
                ?: deepLinkStorage.getString(DeepLinkingConfig.Params.NON_ORGANIC_PARTNER_NAME, PARTNER_EMPTY_VALUE)

        // With channel empty, non_organic_channel unset, partner "p1", no media source and
        // campaign "x", this returns "p1---x".
        return "${channel ?: partner}-$source-$campaign"
    }
    override fun getChannelFirst(): String {
        // Falls back to the channel_forex_default string resource when no first channel was
        // stored.
        return deepLinkStorage.getString(DeepLinkingConfig.Params.CHANNEL_FIRST, context.getString(R.string.channel_forex_default))
    }
    /**
     * Returns -1 when no timestamp is stored.
     */
    override fun getTimestamp(): Long =
        deepLinkStorage.getLong(DeepLinkingConfig.Params.TIMESTAMP, -1L)
    override fun setConversionData(data: String) =
        deepLinkStorage.putString(CONVERSION_DATA_KEY, data)
    override fun getConversionData(): String? =
        deepLinkStorage.getString(CONVERSION_DATA_KEY, null)
    override fun removeConversionData() =
        deepLinkStorage.remove(CONVERSION_DATA_KEY)
    /**
     * The first call stores true under the event name; later calls find it set and write nothing,
     * so the flag records only that the event happened at least once.
     */
    override fun trackOneTimeEvent(event: String) {
        if (!deepLinkStorage.getBoolean(event, false)) {
            deepLinkStorage.putBoolean(event, true)
        }
    }
    override fun setPid(pid: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.MEDIA_SOURCE, pid)
    override fun setCId(c: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.CAMPAIGN, c)
    override fun setNonOrganicCID(campaign: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.NON_ORGANIC_CAMPAIGN, campaign)
    override fun setNonOrganicPid(pid: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.NON_ORGANIC_MEDIA_SOURCE, pid)
    override fun setNonOrganicPartner(partner: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.NON_ORGANIC_PARTNER_NAME, partner)
    override fun setNonOrganicChannel(channel: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.NON_ORGANIC_CHANNEL, channel)
    /**
     * The trailing elvis turns a possible null from getString into empty, matching the non-null
     * return type.
     */
    override fun getPid(): String =
        deepLinkStorage.getString(DeepLinkingConfig.Params.MEDIA_SOURCE, "") ?: ""
    override fun getCId(): String =
        deepLinkStorage.getString(DeepLinkingConfig.Params.CAMPAIGN, "") ?: ""
    override fun setPartner(partner: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.PARTNER_NAME, partner)
    override fun setChannel(channel: String) =
        deepLinkStorage.putString(DeepLinkingConfig.Params.CHANNEL, channel)
    override fun getPartner(): String =
        deepLinkStorage.getString(DeepLinkingConfig.Params.PARTNER_NAME, "") ?: ""
    override fun getChannel(): String =
        deepLinkStorage.getString(DeepLinkingConfig.Params.CHANNEL, "") ?: ""

    /**
     * After this, getChannelLast uses organic values or its built-in defaults.
     */
    override fun removeNonOrganicParams() {
        deepLinkStorage.remove(DeepLinkingConfig.Params.NON_ORGANIC_CAMPAIGN)
        deepLinkStorage.remove(DeepLinkingConfig.Params.NON_ORGANIC_MEDIA_SOURCE)
        deepLinkStorage.remove(DeepLinkingConfig.Params.NON_ORGANIC_PARTNER_NAME)
        deepLinkStorage.remove(DeepLinkingConfig.Params.NON_ORGANIC_CHANNEL)
    }
    /**
     * Removes any key in this file, including event flags and conversion data.
     */
    override fun remove(key: String) = deepLinkStorage.remove(key)

    private companion object {
        const val NAME_DEEP_LINKING = "deep_linking"
        const val CONVERSION_DATA_KEY = "CONVERSION_DATA_KEY"
        // Default for a missing non-organic partner key, reached only when the organic partner is
        // missing or empty.
        const val PARTNER_EMPTY_VALUE = "none"
    }
}
