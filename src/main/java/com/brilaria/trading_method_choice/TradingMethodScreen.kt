/*
 * Shows a screen where the user picks self trading or copy trading, or logs out from a prompt at
 * the bottom. TradingMethodRoute only forwards its arguments to TradingMethodScreen, which lays
 * out the content inside AuthorizationScaffold. No state is held here: each button calls one of
 * the caller's callbacks, so navigation and logout are decided outside.
 */
package com.brilaria.trading_method_choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.R as DesignSystemR
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.trading_method_choice.components.MethodCardButton

/**
 * Passes all four arguments through unchanged. Each callback defaults to an empty lambda, so a
 * caller may omit any of them and that button then does nothing.
 */
@Composable
fun TradingMethodRoute(
    versionName: String,
    onSelfTrading: () -> Unit = {},
    onCopyTrading: () -> Unit = {},
    onLogout: () -> Unit = {},
) {
    TradingMethodScreen(
        versionName = versionName,
        onSelfTrading = onSelfTrading,
        onCopyTrading = onCopyTrading,
        onLogout = onLogout
    )
}

/**
 * Stateless, so it can be shown with any callbacks. The self trading card calls onSelfTrading, the
 * copy trading card calls onCopyTrading, and the text button calls onLogout.
 */
@Composable
fun TradingMethodScreen(
    versionName: String,
    onSelfTrading: () -> Unit = {},
    onCopyTrading: () -> Unit = {},
    onLogout: () -> Unit = {},
) {
    // versionName is used only here, handed to the scaffold.
    AuthorizationScaffold(versionName = versionName) {
        // The 16.dp horizontal padding applies to every child below. fillMaxSize gives the column
        // a fixed height for the weighted spacer to fill.
        Column(Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)) {
            Text(
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                text = stringResource(id = R.string.auth_trading_methods_title),
                style = ForexTheme.typography.largeTitleSemiBold34,
                color = ForexTheme.colors.primaryOnLight
            )
            Text(
                modifier = Modifier.padding(bottom = 64.dp),
                text = stringResource(id = R.string.auth_trading_methods_description),
                style = ForexTheme.typography.body1Regular14,
                color = ForexTheme.colors.secondaryOnLight
            )
            // Only this card has a bottom padding, 12.dp, to separate the two cards; the second
            // card is followed by the spacer instead.
            MethodCardButton(
                modifier = Modifier.padding(bottom = 12.dp),
                title = UiText.StringResource(R.string.auth_trading_methods_self_trading_button_title),
                subtitle = UiText.StringResource(R.string.auth_trading_methods_self_trading_button_content),
                icon = DesignSystemR.drawable.ic_profile,
                onClick = onSelfTrading
            )
            MethodCardButton(
                title = UiText.StringResource(R.string.auth_trading_methods_copy_trading_button_title),
                subtitle = UiText.StringResource(R.string.auth_trading_methods_copy_trading_button_content),
                icon = DesignSystemR.drawable.ic_copy_trading,
                onClick = onCopyTrading
            )
            // weight(1f) takes all the height the other children leave, pushing the logout row to
            // the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.auth_trading_methods_wrong_account_title),
                    style = ForexTheme.typography.body1Regular14,
                    color = ForexTheme.colors.secondaryOnLight
                )
                // The 8.dp start padding keeps the button apart from the prompt text.
                ForexTextButton(
                    modifier = Modifier.padding(start = 8.dp),
                    onClick = onLogout,
                    text = UiText.StringResource(R.string.auth_trading_methods_logout_button_title)
                )
            }
        }
    }
}

@Preview
@Composable
fun Preview() {
    ForexTheme {
        // Only versionName is given, so all three callbacks stay no-ops in the preview.
        TradingMethodScreen("App version: 1.0.0")
    }
}
