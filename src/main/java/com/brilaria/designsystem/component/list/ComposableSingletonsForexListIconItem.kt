/*
 * Holds one composable lambda that shows a ForexListIconItem with the report drawable and a fixed
 * English title.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForexListIconItem {
    /**
     * The lambda is built once on this object, so every reader gets the same instance.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            ForexListIconItem(
                icon = R.drawable.ic_report,
                title = UiText.DynamicString("Financial report"),
            )
        }
}
