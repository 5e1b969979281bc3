/*
 * Binds the text and optional type attribute of a code XML element.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Both fields are optional, so an absent attribute or absent text leaves that field null.
 */
@Root(name = "code", strict = false)
@Serializable
data class CodeResponse(
    @field:Attribute(name = "type", required = false)
    var type: String? = null,

    @field:Text(required = false)
    var value: String? = null
)
