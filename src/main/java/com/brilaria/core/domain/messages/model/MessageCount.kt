package com.brilaria.core.domain.messages.model

/**
 * Unread message count with the text shown for it.
 */
data class MessageCount(
    val count: Int,
    val displayCount: String
)
