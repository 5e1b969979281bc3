/*
 * Picks a theme color for an account type: cent types get the success-button color, classic types
 * the secondary color, and any other type or null gets primary.
 */
package com.brilaria.feature.copy_trading.copy_rules.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.brilaria.core.domain.filters.model.AccountType
import com.brilaria.designsystem.theme.ForexTheme

@Composable
internal fun getAccountTypeColor(type: AccountType?): Color {
    return when (type) {
        AccountType.CENT_PRO,
        AccountType.CENT_FIXED -> ForexTheme.colors.successButtonDefault

        AccountType.CLASSIC_PRO,
        AccountType.CLASSIC_STANDARD -> ForexTheme.colors.secondary

        else -> ForexTheme.colors.primary
    }
}
