package com.brilaria.feature.profile.settings.components

import androidx.compose.runtime.Composable

/**
 * checked is true here, so only the on state is shown.
 */
internal object ComposableSingletonsForexTimeZoneSettingItemKt {
  // Sample content showing a time zone setting row
  val lambda1: @Composable () -> Unit = {
        ForexTimeZoneSettingItem(
            checked = true
        )
    }
}
