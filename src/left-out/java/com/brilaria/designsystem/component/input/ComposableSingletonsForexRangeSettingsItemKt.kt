/*
 * Provides two static composable samples of ForexRangeSettingsItem that share the same drawdown
 * label, the value "40" and the Min, Max and "%" texts; the first pins the width to 300 dp, while
 * the second leaves the modifier unset and adds additionalText.
 */
package com.brilaria.designsystem.component.input

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$ForexRangeSettingsItemKt` {

    // Preview content with a fixed width
    internal val lambda_1: @Composable () -> Unit = {
        ForexRangeSettingsItem(
            modifier = Modifier.width(300.dp),
            label = UiText.DynamicString("Max. drawdown"),
            value = "40",
            minText = UiText.DynamicString("Min"),
            maxText = UiText.DynamicString("Max"),
            rateText = UiText.DynamicString("%"),
        )
    }

    // Preview content with additional text
    internal val lambda_2: @Composable () -> Unit = {
        ForexRangeSettingsItem(
            label = UiText.DynamicString("Max. drawdown"),
            value = "40",
            minText = UiText.DynamicString("Min"),
            maxText = UiText.DynamicString("Max"),
            rateText = UiText.DynamicString("%"),
            additionalText = UiText.DynamicString("Max.volume 1000"),
        )
    }
}
