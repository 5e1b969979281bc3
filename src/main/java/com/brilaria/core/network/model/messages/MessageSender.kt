package com.brilaria.core.network.model.messages

/**
 * Sender of a message, read from the sender object of each message.
 */
data class MessageSender(
    val email: String,
    val name: String,
)
