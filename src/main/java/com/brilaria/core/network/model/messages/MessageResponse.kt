package com.brilaria.core.network.model.messages

/**
 * One page of messages together with the paging details for that page.
 */
data class MessageResponse(
    val data: List<MessageData>,
    val pagination: MessagePagination,
)
