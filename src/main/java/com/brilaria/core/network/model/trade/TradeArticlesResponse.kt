/*
 * Collects ArticleResponse entries that appear inline, directly under the parent element.
 */
package com.brilaria.core.network.model.trade

import org.simpleframework.xml.ElementList

class TradeArticlesResponse {

    @field:ElementList(inline = true, required = false)
    lateinit var articles: List<ArticleResponse>
}
