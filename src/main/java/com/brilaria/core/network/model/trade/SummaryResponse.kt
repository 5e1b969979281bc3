/*
 * Maps the lang attribute of a summary XML element, ignoring unknown content, and also supports
 * kotlinx serialization.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

@Serializable
@Root(name = "summary", strict = false)
data class SummaryResponse(
    @field:Attribute(name = "lang") @param:Order
    var lang: String? = ""
)
