/*
 * One page of loaded items plus the metadata used to derive the next key.
 */
package com.brilaria.core.domain.pagination

data class PaginatorResult<Item, Meta>(
    val items: List<Item>,
    val meta: Meta
)
