/*
 * Binds an article XML element with id and status attributes and a nested analysis, read through
 * Simple XML.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Strict by default, so unknown XML attributes or elements make parsing fail.
 */
@Root(name = "article")
@Serializable
data class ArticleResponse(
    @field:Attribute(name = "id")
    var id: Int = 0,

    @field:Attribute(name = "status")
    var status: String = "",

    @field:Element(name = "analysis")
    var analysis: AnalysisResponse? = null
)
