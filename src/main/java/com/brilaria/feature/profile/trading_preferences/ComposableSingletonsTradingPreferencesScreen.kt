/*
 * Holds one composable lambda that draws TradingPreferencesScreen with its default arguments,
 * created once and reused.
 */
package com.brilaria.feature.profile.trading_preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTradingPreferencesScreen {

    @JvmField
    val lambda1 = composableLambdaInstance(
        key = 1106642053, tracked = false, block = @Composable {
            TradingPreferencesScreen()
        },
    )
}
