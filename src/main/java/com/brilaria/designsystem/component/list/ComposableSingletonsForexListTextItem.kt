/*
 * Holds one composable lambda that shows a ForexListTextItem with only a fixed literal title,
 * leaving any other parameters at their defaults.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForexListTextItem {
    internal val lambda1: @Composable () -> Unit =
        {
            ForexListTextItem(
                title = UiText.DynamicString("Anti-money laundering policy"),
            )
        }
}
