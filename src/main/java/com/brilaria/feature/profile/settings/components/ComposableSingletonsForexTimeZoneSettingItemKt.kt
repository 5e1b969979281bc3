package com.brilaria.feature.profile.settings.components

import androidx.compose.runtime.Composable

/**
 * isDST is true here, so only the daylight-saving state is shown.
 */
internal object ComposableSingletonsForexTimeZoneSettingItemKt {
  // Sample content showing a time zone setting row
  val lambda1: @Composable () -> Unit = {
        ForexTimeZoneSettingItem(
            isDST = true
        )
    }
}
