/*
 * Renders an active trading account header as a colored, rounded card with the account summary
 * stacked above a verification banner. The caller supplies all text, profit/loss, equity and
 * verification state plus callbacks, and the function keeps no state of its own. Taps on the
 * banner reach onVerify only while isVerificationRequired is true, and isDepositLoading becomes
 * the summary section's loading flag.
 */
package com.brilaria.feature.self_trading.shared_data.components.active_account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

@Composable
fun ActiveAccountInfoHeader(
    modifier: Modifier = Modifier,
    accountName: UiText,
    accountType: UiText,
    accountInfoProfitLoss: ProfitLossResult,
    accountBannerVerificationState: AccountBannerVerificationState,
    formattedEquity: UiText,
    isEnabled: Boolean,
    isVerificationRequired: Boolean,
    onVerify: () -> Unit,
    onAccountOverview: () -> Unit,
    onDeposit: () -> Unit,
    backgroundColor: Color = forexColors.primarySurface,
    shape: Shape = RoundedCornerShape(16.dp),
    isDepositLoading: Boolean = false,
) {
    // The caller's modifier goes on this outer column, so any padding it adds sits outside the
    // colored card drawn by the inner column.
    Column(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is painted in the given shape, and the IntrinsicSize.Min height keeps the
        // card only as tall as its two sections need.
        Column(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).background(color = backgroundColor, shape = shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MainActiveAccountInfoSection(
                accountName = accountName,
                accountType = accountType,
                accountInfoProfitLoss = accountInfoProfitLoss,
                formattedEquity = formattedEquity,
                isLoading = isDepositLoading,
                isEnabled = isEnabled,
                onAccountOverview = onAccountOverview,
                onDepositClick = onDeposit,
            )

            // The banner is always composed, but when verification is not required its click does
            // nothing.
            ActiveAccountVerificationSection(
                verificationState = accountBannerVerificationState,
                onClick = {
                    if (isVerificationRequired) {
                        onVerify()
                    }
                },
            )
        }
    }
}

@Preview
@Composable
fun ActiveAccountInfoHeaderPreview() {
    // The theme wraps no content, so this preview shows no part of the header.
    ForexTheme {
    }
}
