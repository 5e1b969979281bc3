/*
 * Groups three strings into one immutable value compared by content.
 */
package com.brilaria.core.domain.account.model

data class FeedSource(
        val wl: String,
        val sclass: String,
        val source: String
)
