/*
 * Carries a nullable language string, defaulting to empty, as serializable and parcelable data.
 */
package com.brilaria.core.domain.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Summary(
    var lang: String? = ""
) : Parcelable
