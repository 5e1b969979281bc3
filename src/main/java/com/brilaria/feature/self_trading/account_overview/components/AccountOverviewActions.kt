/*
 * Draws a left-aligned row of captioned icon buttons for an account overview and reports each tap
 * to the caller as an ActionType, keeping no state of its own. The showReport flag picks one of
 * two sets: deposit, report and rename, or deposit, withdraw, transfer and more. Two previews
 * render the row inside ForexTheme.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButtonWithDescription
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType

/**
 * Callers decide what each action does, and the default no-op callback lets the row render without
 * handlers, as both previews do.
 */
@Composable
fun AccountOverviewActions(
    modifier: Modifier = Modifier,
    showReport: Boolean = false,
    onActionClick: (ActionType) -> Unit = {}
) {
    // Arrangement.Start packs the buttons from the left without added gaps, so only the fixed 40dp
    // spacers set the distance between buttons. Alignment.Top lines up buttons of different
    // heights at their tops.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        ForexButtonWithDescription(
            R.drawable.ic_deposit,
            UiText.StringResource(R.string.account_overview_deposit_action)
        ) {
            onActionClick(ActionType.DEPOSIT)
        }

        // This spacer follows the deposit button in both branches, so each later button comes
        // after exactly one 40dp gap.
        Spacer(Modifier.width(40.dp))

        // With showReport true the row holds three buttons, and with false it holds four.
        if (showReport) {
            ForexButtonWithDescription(
                R.drawable.ic_report,
                UiText.StringResource(R.string.account_overview_report_action)
            ) {
                onActionClick(ActionType.REPORT)
            }

            Spacer(Modifier.width(40.dp))

            ForexButtonWithDescription(
                R.drawable.ic_rename_24,
                UiText.StringResource(R.string.accounts_rename)
            ) {
                onActionClick(ActionType.RENAME)
            }

        } else {
            ForexButtonWithDescription(
                R.drawable.ic_withdraw_24,
                UiText.StringResource(R.string.account_overview_withdraw_action)
            ) {
                onActionClick(ActionType.WITHDRAW)
            }

            Spacer(Modifier.width(40.dp))

            ForexButtonWithDescription(
                R.drawable.ic_transfer_24,
                UiText.StringResource(R.string.account_overview_transfer_action)
            ) {
                onActionClick(ActionType.TRANSFER)
            }
            Spacer(Modifier.width(40.dp))

            ForexButtonWithDescription(
                R.drawable.ic_more_24,
                UiText.StringResource(R.string.account_overview_more_action)
            ) {
                onActionClick(ActionType.MORE)
            }
        }
    }
}

/**
 * Passes showReport = false, so it renders the four-button layout.
 */
@Preview
@Composable
private fun Preview1() {
    ForexTheme {
        AccountOverviewActions(showReport = false)
    }
}

/**
 * Also passes showReport = false, so it shows the same four-button layout.
 */
@Preview
@Composable
private fun Preview2() {
    ForexTheme {
        AccountOverviewActions(showReport = false)
    }
}
