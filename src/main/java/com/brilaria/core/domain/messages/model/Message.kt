package com.brilaria.core.domain.messages.model

/**
 * One inbox message; date and time are display text derived from createdAt.
 */
data class Message(
    val body: String,
    val fromName: String,
    val body2: String,
    val date: String,
    val subject: String,
    val recipientId: String,
    val time: String,
    val id: String,
    val opened: Boolean,
    val createdAt: String
)
