package com.brilaria.feature.self_trading.instrument_list.model

import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * The when has no else, so each new InstrumentCategory subtype must get a branch here before this
 * compiles.
 */
val InstrumentCategory.groupName: UiText
    get() = when (this) {
        is FavoriteCategory -> UiText.StringResource(R.string.instruments_tab_favorites)
        is SectionCategory -> UiText.DynamicString(name)
    }

/**
 * Favourites change with the user's subscriptions; sections are fixed groups of the instrument
 * list.
 */
val InstrumentCategory.isDynamic: Boolean
    get() = this is FavoriteCategory
