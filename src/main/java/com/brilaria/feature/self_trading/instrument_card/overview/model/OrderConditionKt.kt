/*
 * Adds title and label string resources to each order condition, and pins the file's JVM class
 * name to OrderConditionKt for Java callers. Each when is exhaustive, so a new condition fails to
 * compile until both texts get a resource.
 */
@file:JvmName("OrderConditionKt")

package com.brilaria.feature.self_trading.instrument_card.overview.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

internal val OrderCondition.title: UiText
    get() = UiText.StringResource(
        resId = when (this) {
            OrderCondition.TAKE_PROFIT -> R.string.order_settings_title_take_profit
            OrderCondition.STOP_LOSS -> R.string.order_settings_title_stop_loss
            OrderCondition.TRADE_IF -> R.string.order_settings_title_trade_if
        },
    )

internal val OrderCondition.label: UiText
    get() = UiText.StringResource(
        resId = when (this) {
            OrderCondition.TAKE_PROFIT -> R.string.order_settings_label_take_profit
            OrderCondition.STOP_LOSS -> R.string.order_settings_label_stop_loss
            OrderCondition.TRADE_IF -> R.string.order_settings_label_trade_if
        },
    )
