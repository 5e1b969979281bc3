package com.brilaria.core.domain.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The analysis of an article: its type and the header and story content.
 */
@Serializable
@Parcelize
data class Analysis(
    val type: String = "",
    val content: Content? = null
) : Parcelable
