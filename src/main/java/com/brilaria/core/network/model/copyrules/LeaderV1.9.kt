package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * No properties, so it always encodes as an empty object.
 */
@Serializable
class LeaderV1 {
    companion object
}
