/*
 * Shows an account's equity with a switch button beside it, a profit/loss line colored by its
 * state, and the account action row beneath. Callers pass in already formatted values, and the
 * component only lays them out and forwards clicks. The enabled flag reaches
 * AccountOverviewActions as showReport.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexIconButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.buttons.model.IconButtonSize
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType

/**
 * Holds no state of its own, so callers must recompose it with new values. Both click handlers
 * default to no-ops.
 */
@Composable
fun AccountOverviewHeader(
    modifier: Modifier = Modifier,
    equity: UiText,
    profitLossResult: ProfitLossResult,
    enabled: Boolean,
    onSwitchClick: () -> Unit = {},
    onActionClick: (action: ActionType) -> Unit = {}
) {

    // Centering the column horizontally keeps the equity row, profit/loss line and actions aligned
    // on the same axis.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = equity.asString(),
                style = ForexTheme.typography.largeTitleSemiBold34.copy(
                    color = ForexTheme.colors.primary,
                )
            )

            Spacer(Modifier.width(12.dp))

            // This button only invokes onSwitchClick, so any switching behavior belongs to the
            // caller.
            ForexIconButton(
                icon = R.drawable.ic_switch,
                colorVariant = ColorVariant.SECONDARY,
                buttonSize = IconButtonSize.EXTRA_SMALL,
                isOutlined = true,
                onClick = onSwitchClick
            )
        }

        Spacer(Modifier.height(4.dp))

        // The value is shown exactly as given; the preview passes "50 USD (0.8%)", which renders
        // in the positive color.
        Text(
            text = profitLossResult.value,
            color = when (profitLossResult.plState) {
                PlState.NEUTRAL -> ForexTheme.colors.tertiaryOnLight
                PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
                PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
            },
            style = ForexTheme.typography.title3Medium16
        )

        Spacer(Modifier.height(40.dp))

        // The enabled flag only reaches showReport. Nothing else in the header reads it.
        AccountOverviewActions(
            showReport = enabled,
            onActionClick = onActionClick
        )
    }
}


@Preview
@Composable
private fun Preview() {
    // ForexTheme must wrap the preview so that ForexTheme.colors and typography resolve.
    ForexTheme {
        AccountOverviewHeader(
            modifier = Modifier.padding(16.dp),
            equity = UiText.DynamicString("3000 USD"),
            profitLossResult = ProfitLossResult(
                "50 USD (0.8%)",
                PlState.POSITIVE
            ),
            enabled = true
        )
    }

}
