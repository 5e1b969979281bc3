/*
 * Holds one composable lambda that renders TradingPreferencesSection. It sits in an object, so the
 * lambda is created once and the same instance is shared on every use.
 */
package com.brilaria.feature.profile.trading_preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTradingPreferencesSection {

    /**
     * JvmField makes lambda1 a plain static field with no getter.
     */
    @JvmField
    val lambda1 = composableLambdaInstance(
        key = -1108499725, tracked = false, block = @Composable {
            // Fixed placeholder text with the switch off, never real preference data.
            TradingPreferencesSection(
                title = UiText.DynamicString("TEST TITLE"),
                description = UiText.DynamicString("TEST DESCRIPTION"),
                checked = false,
            )
        },
    )
}
