/*
 * Converts a trade-articles response tree into the matching domain tree, from the article list
 * down through analysis, content, header, story, option, watch and code. Each level's toModel
 * calls the next level's, so a conversion starts at TradeArticlesResponse and walks downward. A
 * nested object that is null stays null and is not replaced by a default.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.trade.Analysis
import com.brilaria.core.domain.trade.Article
import com.brilaria.core.domain.trade.Code
import com.brilaria.core.domain.trade.Content
import com.brilaria.core.domain.trade.Header
import com.brilaria.core.domain.trade.Option
import com.brilaria.core.domain.trade.Story
import com.brilaria.core.domain.trade.TradeArticles
import com.brilaria.core.domain.trade.Watch
import com.brilaria.core.network.model.trade.AnalysisResponse
import com.brilaria.core.network.model.trade.ArticleResponse
import com.brilaria.core.network.model.trade.CodeResponse
import com.brilaria.core.network.model.trade.ContentResponse
import com.brilaria.core.network.model.trade.HeaderResponse
import com.brilaria.core.network.model.trade.OptionResponse
import com.brilaria.core.network.model.trade.StoryResponse
import com.brilaria.core.network.model.trade.TradeArticlesResponse
import com.brilaria.core.network.model.trade.WatchResponse

fun TradeArticlesResponse.toModel(): TradeArticles {
    return TradeArticles(
        articles = this.articles.map(ArticleResponse::toModel)
    )
}

/**
 * An article with no analysis keeps a null analysis, and its id and status are copied unchanged.
 */
fun ArticleResponse.toModel(): Article {
    return Article(
        id = this.id,
        status = this.status,
        analysis = this.analysis?.toModel()
    )
}

fun AnalysisResponse.toModel(): Analysis {
    return Analysis(
        type = this.type,
        content = this.content?.toModel()
    )
}

fun ContentResponse.toModel(): Content {
    return Content(
        header = this.header?.toModel(),
        story = this.story?.toModel()
    )
}

/**
 * The option is converted as one nested object and the code as a list of type/value pairs; a null
 * code list stays null and does not become empty.
 */
fun HeaderResponse.toModel(): Header {
    return Header(
        date = this.date,
        hour = this.hour,
        author = this.author,
        name = this.name,
        media = this.media,
        term = this.term,
        option = this.option?.toModel(),
        code = this.code?.map(CodeResponse::toModel)
    )
}

/**
 * toMutableList puts the paragraphs in a new mutable list, so the Story holds its own list instead
 * of the response's, and all other fields pass through unchanged.
 */
fun StoryResponse.toModel(): Story {
    return Story(
        keywords = this.keywords,
        intraday = this.intraday,
        summary = this.summary,
        paragraph = this.paragraph?.toMutableList(),
        market_snapshot = this.market_snapshot,
        entry_price = this.entry_price,
        analysis = this.analysis,
        scenario_content = this.scenario_content,
        data_events = this.data_events,
        commentAuthor = this.commentAuthor,
        commentRole = this.commentRole,
        commentContent = this.commentContent
    )
}

/**
 * The watch entries are mapped and then collected into a mutable list, and a null watch list gives
 * null.
 */
fun OptionResponse.toModel(): Option {
    return Option(watch = this.watch?.map(WatchResponse::toModel)?.toMutableList())
}

fun WatchResponse.toModel(): Watch {
    return Watch(type = this.type, value = this.value)
}

fun CodeResponse.toModel(): Code {
    return Code(type = this.type, value = this.value)
}
