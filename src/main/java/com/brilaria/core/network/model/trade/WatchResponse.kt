/*
 * Holds a watch element's optional type attribute and text body, each left null when absent.
 */
package com.brilaria.core.network.model.trade

import kotlinx.serialization.Serializable
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Non-strict, so unmapped XML content is ignored.
 */
@Root(strict = false, name = "watch")
@Serializable
data class WatchResponse(
    @field:Attribute(name = "type", required = false) var type: String? = null,
    @field:Text(required = false) var value: String? = null
)
