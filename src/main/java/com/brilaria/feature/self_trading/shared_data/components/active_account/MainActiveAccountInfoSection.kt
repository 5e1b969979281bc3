/*
 * Renders the active trading account's header as one Compose row. On the left, a column stacks a
 * label joining the account name and type, the formatted equity with a chevron, and the
 * profit/loss text tinted by its state. On the right sits either an account switcher or a deposit
 * button. When isEnabled is true, a tap anywhere on the row goes to onAccountOverview. The private
 * PlState.toResultColor extension picks the profit/loss color from the theme, and the preview
 * renders the section with neutral sample data inside ForexTheme.
 */
package com.brilaria.feature.self_trading.shared_data.components.active_account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.asUiText
import com.brilaria.designsystem.component.AccountSwitcher
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller owns all state here. showAccountSwitcher decides which trailing control exists, so
 * onDepositClick can only fire when it is false and onAccountSwitch only when it is true.
 * isEnabled gates both the row click and the deposit button.
 */
@Composable
fun MainActiveAccountInfoSection(
    modifier: Modifier = Modifier,
    accountName: UiText,
    accountType: UiText,
    accountInfoProfitLoss: ProfitLossResult,
    formattedEquity: UiText,
    isLoading: Boolean,
    isEnabled: Boolean,
    showAccountSwitcher: Boolean = false,
    onAccountOverview: () -> Unit,
    onDepositClick: () -> Unit = {},
    onAccountSwitch: () -> Unit = {},
    padding: PaddingValues = PaddingValues(16.dp),
) {
    // The padding is applied before the clickable, so the padded area belongs to the row's click
    // target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding)
            .noIndicationClickable(
                enabled = isEnabled,
                onClick = { onAccountOverview() },
            ),
    ) {
        // weight(1f) gives the text column only the width left after the trailing control is
        // measured, so the switcher or button keeps its size and long text is squeezed instead.
        Column(modifier = Modifier.weight(1f)) {
            Row {
                Text(
                    text = buildAnnotatedString {
                        val nameString = accountName.asString()
                        // An empty name also drops the separator. A name "UAH Hedged" with type
                        // "LIVE" gives "UAH Hedged, LIVE", while an empty name gives just "LIVE".
                        if (nameString.isNotEmpty()) {
                            append(nameString)
                            append(", ")
                        }
                        append(accountType.asString())
                    },
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = ForexTheme.typography.overlineMedium10.copy(
                        color = ForexTheme.colors.secondaryOnLight,
                    ),
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Row(
                modifier = Modifier.padding(bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formattedEquity.asString(),
                    style = ForexTheme.typography.headingSemiBold22.copy(
                        color = ForexTheme.colors.primaryOnLight
                    )
                )
                // The chevron has no click handler and a null contentDescription, so it is skipped
                // by accessibility services and taps on it reach the row's handler.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_chevron_bottom),
                    contentDescription = null,
                    tint = ForexTheme.colors.primaryOnLight
                )
            }

            // The profit/loss string is shown exactly as passed in; only its color depends on
            // plState.
            Text(
                text = accountInfoProfitLoss.value,
                style = ForexTheme.typography.body2Medium12,
                color = accountInfoProfitLoss.plState.toResultColor(),
            )
        }

        if (showAccountSwitcher) {
            AccountSwitcher(
                onChangeAccountType = onAccountSwitch,
            )
        } else {
            // The button keeps a minimum width of 80dp. isLoading only sets the button's loading
            // flag and does not disable the row click.
            ForexButton(
                modifier = Modifier.widthIn(min = 80.dp),
                text = UiText.StringResource(R.string.accounts_deposit),
                enabled = isEnabled,
                loading = isLoading,
                size = ButtonSize.MEDIUM,
                onClick = onDepositClick,
            )
        }
    }
}

@Composable
private fun PlState.toResultColor(): Color {
    // This when is used as an expression over the PlState enum, so it must cover every value, and
    // adding a new state will not compile until it gets a branch here.
    return when (this) {
        PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
        PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
        PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
    }
}

@Preview
@Composable
fun MainActiveAccountInfoSectionPreview() {
    ForexTheme {
        // The preview leaves showAccountSwitcher at its default of false, so it shows the deposit
        // button, and the NEUTRAL state draws the profit/loss text in primaryOnLight.
        MainActiveAccountInfoSection(
            accountName = "UAH Hedged".asUiText(),
            accountType = "LIVE".asUiText(),
            accountInfoProfitLoss = ProfitLossResult(
                "0.0 UAH",
                PlState.NEUTRAL,
            ),
            formattedEquity = "0.0 UAH".asUiText(),
            isLoading = false,
            isEnabled = true,
            onAccountOverview = {},
            onDepositClick = {},
            onAccountSwitch = {},
        )
    }
}
