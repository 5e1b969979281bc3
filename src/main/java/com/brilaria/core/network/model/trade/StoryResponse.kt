package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The title element fills intraday. Keywords, title, summary and paragraph elements are all
 * required, so parsing fails without them, while unlisted elements are ignored.
 */
@Root(name = "story", strict = false)
@Serializable
data class StoryResponse(
    @field:Element(name = "keywords")
    var keywords: String? = "",
    @field:Element(name = "title")
    var intraday: String? = "",
    @field:Element(name = "summary")
    var summary: String? = null,
    @field:ElementList(
        name = "paragraph",
        inline = true,
        required = true,
        entry = "paragraph"
    )
    var paragraph: List<String>? = null,
)
