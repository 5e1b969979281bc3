/*
 * Pairs one suggested call-us item with the full list of items.
 */
package com.brilaria.core.domain.config.model.call_us

public data class CallUsModel(
    val suggestedItem: CallUsItem,
    val items: List<CallUsItem>
)
