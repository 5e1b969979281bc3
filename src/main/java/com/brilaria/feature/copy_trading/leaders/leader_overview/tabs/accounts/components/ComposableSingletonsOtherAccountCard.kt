/*
 * Holds two composable lambdas that each render OtherAccountCard with fixed literal values and a
 * no-op callback, so the card can be shown without real account data.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brilaria.designsystem.UiText

// Sample content for card previews
internal object ComposableSingletonsOtherAccountCard {

    val lambda1: @Composable () -> Unit = {
        OtherAccountCard(
            Modifier,
            UiText.DynamicString("#BLUE RIVER 4242"),
            UiText.DynamicString("CENT PRO"),
            75.0,
            150,
            147,
            {}
        )
    }

    /**
     * Passes exactly the same arguments as lambda1, so both lambdas render identical cards.
     */
    val lambda2: @Composable () -> Unit = {
        OtherAccountCard(
            Modifier,
            UiText.DynamicString("#BLUE RIVER 4242"),
            UiText.DynamicString("CENT PRO"),
            75.0,
            150,
            147,
            {}
        )
    }
}
