/*
 * Maps an XML option element onto its inline watch entries for Simple XML and kotlinx
 * serialization.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Non-strict, so unknown child elements are ignored; with no watch entries, watch stays null.
 */
@Root(name = "option", strict = false)
@Serializable
data class OptionResponse(
    @field:ElementList(name = "watch", inline = true, entry = "watch", required = false)
    var watch: List<WatchResponse>? = null,
)
