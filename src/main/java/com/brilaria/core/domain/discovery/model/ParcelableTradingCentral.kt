/*
 * Flattens a news list item into a Parcelable and serializable form. The secondary constructor
 * copies the item's fields and turns its UiText source into a plain string with the given Context,
 * so reading the result needs no Context. The item's trend is not carried over.
 */
package com.brilaria.core.domain.discovery.model

import android.content.Context
import android.os.Parcelable
import com.brilaria.core.domain.trade.Article
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ParcelableTradingCentral(
    val name: String,
    val source: String,
    val growing: Boolean?,
    val date: String,
    val type: ProductType,
    val article: Article,
    val code: String,
    val title: String,
) : Parcelable {
    constructor(context: Context, origin: DiscoveryNewsListItem.TradingCentralItem) : this(
        name = origin.name,
        source = origin.source.asString(context),
        growing = origin.growing,
        date = origin.date,
        type = origin.type,
        article = origin.article,
        code = origin.code,
        title = origin.title,
    )
}
