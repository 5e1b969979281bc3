/*
 * Maps an XML header element to a data class through Simple XML field annotations; the class is
 * also kotlinx-serializable. Only date, term and code may be absent, and code entries repeat
 * directly under header without a wrapper.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown elements are skipped instead of failing the parse.
 */
@Root(name = "header", strict = false)
@Serializable
data class HeaderResponse(
    @field:Element(name = "date", required = false)
    var date: String? = "",
    @field:Element(name = "hour")
    var hour: String? = "",
    @field:Element(name = "author")
    var author: String? = "",
    @field:Element(name = "name")
    var name: String? = "",
    @field:Element(name = "media")
    var media: String? = "",
    @field:Element(name = "term", required = false)
    var term: String? = "",
    @field:Element(name = "option")
    var option: OptionResponse? = null,

    @field:ElementList(entry = "code", inline = true, name = "code", required = false)
    var code: List<CodeResponse>? = null
)
