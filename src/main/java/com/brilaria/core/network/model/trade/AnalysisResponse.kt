/*
 * Binds an analysis XML element, with a type attribute and a content child, for Simple XML and
 * kotlinx serialization.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict, so XML attributes or elements that are not mapped here are skipped rather than
 * failing the read.
 */
@Root(name = "analysis", strict = false)
@Serializable
class AnalysisResponse(
    @field:Attribute(name = "type")
    var type: String = "",

    @field:Element(name = "content")
    var content: ContentResponse? = null
)
