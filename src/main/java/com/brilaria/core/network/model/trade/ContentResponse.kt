package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Response for the "content" element, holding an optional header and a story.
 */

@Serializable
@Root(name = "content", strict = false)
data class ContentResponse(
    @field:Element(name = "header", required = false)
    var header: HeaderResponse? = null,

    @field:Element(name = "story")
    var story: StoryResponse? = null,
)
