/*
 * Carries trade header fields, serializable with kotlinx.serialization and passable through
 * Android bundles as a Parcelable.
 */
package com.brilaria.core.domain.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Header(
    var date: String? = "",
    var hour: String? = "",
    var author: String? = "",
    var name: String? = "",
    var media: String? = "",
    var term: String? = "",
    var option: Option? = null,
    var code: List<Code>? = null
): Parcelable
