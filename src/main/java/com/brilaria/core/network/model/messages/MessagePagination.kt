package com.brilaria.core.network.model.messages

/**
 * Paging details for one message page; field names match the JSON keys.
 */
data class MessagePagination(
    val total: Int,
    val count: Int,
    val per_page: Int,
    val current_page: Int,
    val total_pages: Int,
)
