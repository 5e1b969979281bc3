/*
 * Draws a flat, rounded floating action button with an add icon. A tap first runs the navigation
 * callback to the account creation type screen, then calls updateAccountCreationNavigationState on
 * the view model. The instance only holds these two dependencies, and Content must be called from
 * inside a composition.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

internal class AccountCreationFab(
    private val navigateToAccountCreationTypeScreen: () -> Unit,
    private val vm: SelfMyAccountsViewModel,
) {
    @Composable
    internal fun Content() {
        val modifier =
            Modifier
                .height(40.dp)
                .clip(RoundedCornerShape(14.dp))

        // Zero default elevation makes the button draw without a shadow.
        val elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)

        val containerColor = ForexTheme.colors.primary

        FloatingActionButton(
            onClick =
                remember(navigateToAccountCreationTypeScreen, vm) {
                    {
                        navigateToAccountCreationTypeScreen()
                        // Runs after navigation has been requested.
                        vm.updateAccountCreationNavigationState()
                    }
                },
            modifier = modifier,
            containerColor = containerColor,
            elevation = elevation,
        ) {
            AddIcon(
                modifier = Modifier.padding(horizontal = 6.dp),
                tint = ForexTheme.colors.primaryOnDark,
            )
        }
    }
}
