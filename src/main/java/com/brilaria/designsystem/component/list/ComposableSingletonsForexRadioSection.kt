/*
 * Holds one composable lambda that shows a ForexRadioSection built from three literal option
 * labels, each wrapped as a DynamicString.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForexRadioSection {
    internal val lambda1: @Composable () -> Unit =
        {
            ForexRadioSection(
                list = listOf("Never", "Wifi", "Always").map { UiText.DynamicString(it) },
            )
        }
}
