/*
 * Reads trade story fields by fixed paragraph position, splitting each entry into a title before
 * its first colon and a capitalised body after it, and finds a header's ticker code.
 */
@file:JvmName("TradeArticlesKt")

package com.brilaria.core.domain.trade

import java.util.Locale

fun Header.getTickerCode(): String {
    return this.code?.find { it.type == "TICKER" }?.value ?: ""
}

fun Story.getPivot(): String {
    return this.paragraphBody(0)
}

fun Story.getPreferenceTitle(): String {
    return paragraphTitle(1)
}

fun Story.getPreference(): String {
    return paragraphBody(1)
}

fun Story.getAlternativeTitle(): String {
    return paragraphTitle(2)
}

fun Story.getAlternative(): String {
    return paragraphBody(2)
}

fun Story.getCommentTitle(): String {
    return paragraphTitle(3)
}

fun Story.getComment(): String {
    return paragraphBody(3)
}

fun Story.getSupportsAndResistances(): String {
    val pivot = this.paragraph?.get(5)
    val r1 = this.paragraph?.get(6)
    val r2 = this.paragraph?.get(7)
    val r3 = this.paragraph?.get(8)
    val s1 = this.paragraph?.get(9)
    val s2 = this.paragraph?.get(10)
    val s3 = this.paragraph?.get(11)

    // When paragraph is null, each slot prints as the text null, and the result always ends with a
    // newline.
    return "$pivot\n$r1\n$r2\n$r3\n$s1\n$s2\n$s3\n"
}

private fun Story.paragraphTitle(pos: Int) : String {
    return this.paragraph?.get(pos)?.substringBefore(':') ?: ""
}

private fun Story.paragraphBody(pos: Int) : String {
    return this.paragraph?.get(pos).body()
}

/**
 * For example, "Pivot: above 1.10" becomes "Above 1.10"; text without a colon is kept whole,
 * because substringAfter returns the receiver when the delimiter is missing.
 */
private fun String?.body(): String {
    return this?.substringAfter(':')
        ?.trimStart()
        ?.replaceFirstChar {
            when {
                it.isLowerCase() -> it.titlecase(Locale.getDefault())
                else -> it.toString()
            }
        } ?: ""
}
