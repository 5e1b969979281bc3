package com.brilaria.core.network.model.messages

/**
 * Property names double as the JSON keys, so they stay snake_case.
 */
data class MessageData(
    val recipient_id: String,
    val subject: String,
    val body: String,
    val sender: MessageSender,
    val created_at: String,
    val opened: Boolean,
)
