/*
 * Declares the store for deep-link attribution: affiliate id, first and last channel, organic
 * values with separate non-organic copies, conversion data and one-time event flags, with
 * getChannelLast merging organic and non-organic values into one string.
 */
package com.brilaria.deeplinking

interface DeepLinkStorageHelper {

    fun setAffid(affid: String)

    fun setChannelFirst(channelFirst: String)

    fun setChannelLast(channelLast: String)

    fun getAffid(): String?

    fun getChannelFirst(): String

    fun getChannelLast(): String

    fun getTimestamp(): Long

    fun setConversionData(data: String)

    fun getConversionData(): String?

    fun removeConversionData()

    fun trackOneTimeEvent(event: String)

    fun setPid(pid: String)

    fun setNonOrganicPartner(partner: String)

    fun setNonOrganicPid(pid: String)

    fun getPid(): String

    fun getPartner(): String

    fun setPartner(partner: String)

    fun setNonOrganicChannel(channel: String)

    fun getChannel(): String

    fun setChannel(channel: String)

    fun setCId(c: String)

    fun setNonOrganicCID(campaign: String)

    fun getCId(): String

    /**
     * Clears only the non-organic copies; organic values and other keys stay.
     */
    fun removeNonOrganicParams()

    fun remove(key: String)
}
