package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The title element fills intraday. Keywords, title, summary and paragraph elements are all
 * required, so parsing fails without them, while unlisted elements are ignored. The sections and
 * the comment's author, role and content (under <comment>) are optional.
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
    @field:Element(name = "market_snapshot", required = false)
    var market_snapshot: String? = null,
    @field:Element(name = "entry_price", required = false)
    var entry_price: String? = null,
    @field:Element(name = "analysis", required = false)
    var analysis: String? = null,
    @field:Element(name = "scenario_content", required = false)
    var scenario_content: String? = null,
    @field:Element(name = "data_events", required = false)
    var data_events: String? = null,
    @field:Path("comment") @field:Element(name = "author", required = false)
    var commentAuthor: String? = null,
    @field:Path("comment") @field:Element(name = "role", required = false)
    var commentRole: String? = null,
    @field:Path("comment") @field:Element(name = "content", required = false)
    var commentContent: String? = null,
)
