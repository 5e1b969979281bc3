/*
 * Extension helpers pull display strings out of parsed trade responses: a ticker code, an intraday
 * flag and labelled story paragraphs. Each paragraph is split at its first colon into a title and
 * a capitalised body, and missing data yields an empty string.
 */
package com.brilaria.core.network.model.trade

/**
 * Takes the first code entry typed TICKER; with no match or no list, the result is empty.
 */
fun HeaderResponse.getTickerCode(): String {
    val index = code?.firstOrNull { it.type == "TICKER" }
    return index?.value ?: ""
}

// Returns null when there is no "opinionIntraday" watch entry.
fun OptionResponse.increasing(): Boolean? {
    // A value such as "2" gives true, while "0", "-1" or non-numeric text gives false.
    return this.watch?.firstOrNull {
        it.type == "opinionIntraday"
    }?.let { (it.value?.toIntOrNull() ?: 0) > 0 }
}

/**
 * "Short: rising" becomes "Rising"; text without a colon is kept whole.
 */
fun StoryResponse.getIntraday(): String {
    return intraday?.substringAfter(':')?.trimStart()?.capitalize() ?: ""
}

fun StoryResponse.getPivotTitle(): String {
    return paragraph?.get(0)?.substringBefore(':') ?: ""
}

fun StoryResponse.getPivot(): String {
    return paragraph?.get(0)?.substringAfter(':')?.trimStart()?.capitalize() ?: ""
}


fun StoryResponse.getPreferenceTitle(): String {
    return paragraph?.get(1)?.substringBefore(':') ?: ""
}

fun StoryResponse.getPreference(): String {
    return paragraph?.get(1)?.substringAfter(':')?.trimStart()?.capitalize() ?: ""
}

fun StoryResponse.getAlternativeTitle(): String {
    return paragraph?.get(2)?.substringBefore(':') ?: ""
}

fun StoryResponse.getAlternative(): String {
    return paragraph?.get(2)?.substringAfter(':')?.trimStart()?.capitalize() ?: ""
}

fun StoryResponse.getCommentTitle(): String {
    return paragraph?.get(3)?.substringBefore(':') ?: ""
}

fun StoryResponse.getComment(): String {
    return paragraph?.get(3)?.substringAfter(':')?.trimStart()?.capitalize() ?: ""
}

/**
 * Joins paragraphs 5 to 11, one per line, each ending in a newline.
 */
fun StoryResponse.getSupportsAndResistances(): String {
    return "${paragraph?.get(5)}\n${paragraph?.get(6)}\n${paragraph?.get(7)}\n${paragraph?.get(8)}\n" +
        "${paragraph?.get(9)}\n${paragraph?.get(10)}\n${paragraph?.get(11)}\n"
}
