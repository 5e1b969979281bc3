package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Header of the trading screens: the switch between self trading and copy trading, shown where
 * the account may use both. [isSelfTrading] puts the switch's thumb on the self-trading side.
 */
@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    showTabsHeader: Boolean = true,
    isSelfTrading: Boolean = true,
    changeTradingType: () -> Unit = {},
) {
    Row(modifier = modifier.fillMaxWidth()) {
        if (showTabsHeader) {
            AccountSwitcher(checked = isSelfTrading, onChangeAccountType = changeTradingType)
        }
    }
}
