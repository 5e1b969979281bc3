/*
 * Compact market summary for display: minimum size, status text with its colour resource, trading
 * hours and a disabled flag.
 */
package com.brilaria.core.domain.instruments.market_info.model

import com.brilaria.designsystem.UiText

data class MarketInfoShort(
    val minSize: String,
    val status: UiText,
    val statusColorRes: Int,
    val hours: UiText,
    val disabled: Boolean
)
