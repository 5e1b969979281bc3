/*
 * Lists the instrument properties that come with an explanation, each pairing a title and a
 * description taken from design-system string resources. Both are UiText rather than plain
 * strings, so the text is resolved against resources where it is displayed.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class InstrumentInfoOption(val title: UiText, val description: UiText) {
    SPREAD(
        UiText.StringResource(R.string.market_info_spread),
        UiText.StringResource(R.string.market_info_spread_description)
    ),
    /**
     * LEVERAGE reuses the leverage title from account creation, while its description is specific
     * to market info.
     */
    LEVERAGE(
        UiText.StringResource(R.string.create_account_leverage),
        UiText.StringResource(R.string.market_info_leverage_description)
    ),
    PIP(
        UiText.StringResource(R.string.market_info_pip),
        UiText.StringResource(R.string.market_info_pip_size_description)
    ),
    LONG_SWAP(
        UiText.StringResource(R.string.market_info_long_swap),
        UiText.StringResource(R.string.market_info_long_swap_description)
    ),
    SHORT_SWAP(
        UiText.StringResource(R.string.market_info_short_swap),
        UiText.StringResource(R.string.market_info_short_swap_description)
    )
}
