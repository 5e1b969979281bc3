/*
 * Renders the active-account header: a left column with the account label, the formatted equity
 * with a chevron, and a profit/loss line, next to either an account switcher or a deposit button.
 * All values arrive already resolved or formatted, and actions go back to the caller through
 * callbacks. The only derived values are the joined name/type label and the profit/loss color,
 * which comes from the private PlState extension below.
 */
package com.brilaria.feature.self_trading.shared_data.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.brilaria.designsystem.component.AccountSwitcher
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Stateless and caller-driven. isEnabled gates both the row click and the deposit button, while
 * isLoading reaches only the deposit button.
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
) {
    // The whole row is the tap target for onAccountOverview, and it is active only while isEnabled
    // is true.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .noIndicationClickable(
                enabled = isEnabled,
                onClick = onAccountOverview,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all the width left over after the trailing control is
        // measured, so long text cannot push the button off screen.
        Column(modifier = Modifier.weight(1f)) {
            Row {
                val nameStr = accountName.asString()
                // The name and the type are joined with a comma only when the name is non-empty.
                // For example, "Main" and "Standard" give "Main, Standard", while "" and
                // "Standard" give just "Standard".
                val annotatedAccountText = buildAnnotatedString {
                    if (nameStr.isNotEmpty()) {
                        append(nameStr)
                        append(", ")
                    }
                    append(accountType.asString())
                }

                Text(
                    text = annotatedAccountText,
                    overflow = TextOverflow.Ellipsis,
                    style = ForexTheme.typography.overlineMedium10.copy(color = ForexTheme.colors.secondaryOnLight),
                    modifier = Modifier.padding(bottom = 4.dp),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(bottom = 4.dp),
            ) {
                Text(
                    text = formattedEquity.asString(),
                    style = ForexTheme.typography.headingSemiBold22
                        .copy(color = ForexTheme.colors.primaryOnLight),
                )
                // The chevron has a null contentDescription, so accessibility services skip it and
                // only the equity text is announced.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_bottom),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ForexTheme.colors.primaryOnLight,
                )
            }
            // The text is shown as given, and only its color depends on plState.
            Text(
                text = accountInfoProfitLoss.value,
                color = accountInfoProfitLoss.plState.toResultColor(),
                style = ForexTheme.typography.body2Medium12,
            )
        }
        // The switcher replaces the deposit button, so in that mode isLoading and onDepositClick
        // have no effect.
        if (showAccountSwitcher) {
            AccountSwitcher(
                onChangeAccountType = onAccountSwitch,
            )
        } else {
            // The 80dp minimum width keeps the button from shrinking when the label is short or
            // the loading state is shown.
            ForexButton(
                modifier = Modifier.widthIn(
                    min = 80.dp,
                ),
                enabled = isEnabled,
                loading = isLoading,
                text = UiText.StringResource(R.string.accounts_deposit),
                onClick = onDepositClick,
                size = ButtonSize.MEDIUM,
            )
        }
    }
}

/**
 * Returns a theme color from ForexTheme, so it must be called inside the theme's composition. The
 * when covers every PlState branch listed: negative uses the danger color, positive uses the
 * success color, and neutral uses the regular text color.
 */
@Composable
private fun PlState.toResultColor(): Color {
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
    }
}
