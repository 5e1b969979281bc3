/*
 * Draws the top of the profile screen inside a BoxScope. When showActiveAccount is false it shows
 * only an unchecked account switcher aligned to the end of the box. Otherwise it shows the active
 * account's summary, built from the given state.
 */
package com.brilaria.feature.profile.profile_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.designsystem.component.AccountSwitcher
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.shared_data.components.active_account.MainActiveAccountInfoSection

@Composable
fun BoxScope.ProfileHeader(
    showActiveAccount: Boolean,
    state: AccountInfoUiState?,
    onTradingMethodSwitchNavigate: () -> Unit,
    openAccountOverview: () -> Unit,
    changeTradingType: () -> Unit,
) {
    // The two branches use different callbacks: onTradingMethodSwitchNavigate goes only to the
    // bare switcher, while changeTradingType and openAccountOverview go only to the account
    // section.
    if (!showActiveAccount) {
        AccountSwitcher(
            checked = false,
            modifier = Modifier.Companion.align(Alignment.CenterEnd),
            onChangeAccountType = onTradingMethodSwitchNavigate
        )
    } else {
        // If showActiveAccount is true but state is null, nothing is drawn.
        state?.let {
            // Loading is fixed to false here, and whether the header is enabled comes from the
            // state's isHeaderClickable.
            MainActiveAccountInfoSection(
                modifier = Modifier.background(forexColors.primaryBackground),
                isLoading = false,
                showAccountSwitcher = true,
                padding = PaddingValues(),
                onAccountSwitch = changeTradingType,
                isEnabled = it.isHeaderClickable,
                onAccountOverview = openAccountOverview,
                accountName = it.accountName,
                accountType = it.accountType,
                accountInfoProfitLoss = it.accountInfoProfitLoss,
                formattedEquity = it.formattedEquity
            )
        }
    }
}
