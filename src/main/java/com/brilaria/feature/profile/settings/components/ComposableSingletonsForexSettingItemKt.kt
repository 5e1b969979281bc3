/*
 * Holds one fixed composable lambda that draws ForexSettingItem with a language title, value and
 * icon.
 */
package com.brilaria.feature.profile.settings.components

import androidx.compose.runtime.Composable

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * The title and value are literal strings wrapped in UiText.DynamicString, not resource ids.
 */
internal object ComposableSingletonsForexSettingItemKt {
  // Sample content showing a language setting row
  val lambda1: @Composable () -> Unit = {
        ForexSettingItem(
            title = UiText.DynamicString("Change language"),
            value = UiText.DynamicString("English"),
            icon = R.drawable.ic_language_24px,
        )
    }
}
