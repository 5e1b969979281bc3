package com.brilaria.core.network.model.messages

/**
 * The property name is the JSON key, so it must match it exactly.
 */
data class UnreadMessageCountResponse(
    val unread_messages_number: Int,
)
