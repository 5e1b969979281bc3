/*
 * Shows a centered row that asks the user whether to cancel, with a text label and a tertiary
 * button that calls the caller's cancel callback. Nothing is drawn when registration is hidden.
 */
package com.brilaria.feature.auth.login.validation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexTertiaryButton
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun RegistrationRow(
    registrationHidden: Boolean,
    onCancelClick: () -> Unit = {},
) {
    // Returning early emits no composables, so the row takes up no space in the parent layout.
    if (registrationHidden) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12 dp end padding is the only gap between the label and the button, because
        // Arrangement.Center packs the children together without spacing.
        Text(
            modifier = Modifier.padding(end = 12.dp),
            text = stringResource(id = R.string.auth_login_cancel_question),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )
        ForexTertiaryButton(
            text = UiText.StringResource(R.string.auth_login_cancel_button),
            onClick = onCancelClick
        )
    }
}
