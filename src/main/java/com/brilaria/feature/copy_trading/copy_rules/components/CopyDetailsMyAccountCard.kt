/*
 * Draws an account card for the copy-trading rules screen: a header with the account number,
 * account type and client type, then a divider, the equity and balance figures, and a row of two
 * action buttons. Every value arrives already formatted, and the card only lays it out. The
 * isPaused flag picks which callback the second button fires, transfer or deposit. The callbacks
 * default to empty lambdas, so a caller that leaves one out gets a button that does nothing.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.filters.model.AccountType
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier goes only to the outer Card, and the inner layouts build fresh Modifiers,
 * so a size or padding passed in shapes the card frame rather than its content.
 */
@Composable
fun CopyDetailsMyAccountCard(
    modifier: Modifier = Modifier,
    accountNumber: String,
    accountType: AccountType?,
    equityValue: String,
    balanceValue: String,
    clientType: ClientTypes?,
    isPaused: Boolean,
    onWithdrawClicked: () -> Unit = {},
    onTransferClicked: () -> Unit = {},
    onDepositClicked: () -> Unit = {}
) {
    // The container colour is read from ForexTheme, so the card follows whichever ForexTheme wraps
    // it, as the two previews below show.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface
        )
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // accountType is passed as type and clientType as types, and both go through unchanged
            // even when they are null.
            CopyDetailsAccountCardHeader(
                accountNumber = accountNumber,
                type = accountType,
                types = clientType
            )
            // The vertical padding sits on both sides of the 1dp line, so header and stats end up
            // 16 + 1 + 16 = 33dp apart.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
                thickness = 1.dp,
                color = ForexTheme.colors.dividerOnSurfacePrimary
            )
            CopyDetailsAccountCardStats(
                equityValue = equityValue,
                balanceValue = balanceValue
            )
            Spacer(Modifier.height(16.dp))
            Row {
                // Each button takes weight(1f), so the row always holds exactly two equal-width
                // buttons. Withdraw is always first and is the only one set to the SECONDARY
                // variant.
                ForexButton(
                    modifier = Modifier.weight(1f),
                    text = UiText.StringResource(
                        com.brilaria.core.common.R.string.copy_rules_withdraw_button_title
                    ),
                    variant = ColorVariant.SECONDARY,
                    onClick = onWithdrawClicked
                )
                // This fixed 12dp gap is taken out first, and the two weights split the rest, so
                // in a 300dp row each button is (300 - 12) / 2 = 144dp wide.
                Spacer(Modifier.width(12.dp))
                // A paused copy offers a transfer in place of a deposit
                if (isPaused) {
                    // No variant is passed here, so this button keeps ForexButton's default
                    // variant.
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = UiText.StringResource(
                            com.brilaria.core.common.R.string.copy_rules_transfer_button_title
                        ),
                        onClick = onTransferClicked
                    )
                } else {
                    // Like the transfer button, this button takes ForexButton's default variant
                    // and differs only in its text and callback.
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = UiText.StringResource(
                            com.brilaria.core.common.R.string.copy_rules_deposit_button_title
                        ),
                        onClick = onDepositClicked
                    )
                }
            }
        }
    }
}

/**
 * Shows the active state, where the buttons read Withdraw and Deposit.
 */
@Preview(showBackground = true)
@Composable
private fun CopyRuleDetailsMyAccountCardPreview() {
    ForexTheme {
        CopyDetailsMyAccountCard(
            accountNumber = "12345678",
            accountType = AccountType.CLASSIC_STANDARD,
            equityValue = "\$961.56",
            balanceValue = "\$961.56",
            clientType = ClientTypes.MT4,
            isPaused = false
        )
    }
}

/**
 * Shows the paused state with Withdraw and Transfer, inside ForexTheme called with true as its
 * argument.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme(true) {
        CopyDetailsMyAccountCard(
            accountNumber = "12345678",
            accountType = AccountType.CLASSIC_STANDARD,
            equityValue = "\$961.56",
            balanceValue = "\$961.56",
            clientType = ClientTypes.MT4,
            isPaused = true
        )
    }
}
