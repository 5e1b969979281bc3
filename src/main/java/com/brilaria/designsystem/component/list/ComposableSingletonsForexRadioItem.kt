/*
 * Holds one composable lambda that shows a ForexRadioItem in its selected state, with a fixed
 * literal title rather than a string resource.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForexRadioItem {
    internal val lambda1: @Composable () -> Unit =
        {
            ForexRadioItem(
                title = UiText.DynamicString("Some random option"),
                selected = true,
            )
        }
}
