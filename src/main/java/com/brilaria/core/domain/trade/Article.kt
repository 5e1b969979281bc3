package com.brilaria.core.domain.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One Trading Central article; analysis is null when the feed left it out.
 */
@Serializable
@Parcelize
data class Article(
    val id: Int = 0,
    val status: String = "",
    val analysis: Analysis? = null
) : Parcelable
