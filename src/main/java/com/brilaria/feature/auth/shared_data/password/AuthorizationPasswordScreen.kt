/*
 * Renders a stateless password-entry step: the caller supplies the password text, an optional
 * error message, whether continuing is allowed, a loading flag and a rule predicate, and the
 * screen reports edits, submission and back presses through callbacks. System back and the
 * scaffold's back action both go to the same onBack. While error is null, three requirement rows
 * show each rule's state via passesRule; once error is set, the field is flagged, shows the
 * message, and the rows disappear. The continue button is pinned to the bottom and enabled solely
 * by canContinue, so this screen checks no rules before submission.
 */
package com.brilaria.feature.auth.shared_data.password

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexPasswordField
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.components.PasswordRequirementRow
import com.brilaria.feature.auth.shared_data.model.PasswordValidationRules

/**
 * Holds no state of its own, so the caller must recompose with a new password or error for the
 * display to change.
 */
@Composable
fun AuthorizationPasswordScreen(
    versionName: String,
    title: UiText,
    subtitle: UiText,
    password: String,
    error: String? = null,
    canContinue: Boolean,
    isLoading: Boolean = false,
    onPasswordChange: (String) -> Unit = {},
    passesRule: (PasswordValidationRules) -> Boolean,
    onPasswordSubmitted: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Replaces the default back behaviour with onBack for as long as this screen is in
    // composition.
    BackHandler { onBack() }
    AuthorizationScaffold(
        versionName = versionName,
        onBack = { onBack() }
    ) {
        // fillMaxHeight gives the column spare height, which the weighted Spacer below needs in
        // order to push the button down.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                )
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = title.asString(),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.largeTitleSemiBold34
            )
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = subtitle.asString(),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.body1Regular14
            )
            // Both isError and supportingText derive from error, so any non-null message flags the
            // field and is shown beneath it.
            ForexPasswordField(
                modifier = Modifier.padding(top = 32.dp),
                password = password,
                label = UiText.StringResource(R.string.password),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                onValueChange = onPasswordChange,
                isError = error != null,
                supportingText = if (error != null) UiText.DynamicString(error) else null
            )
            // Show requirement rows only when there's no error
            if (error == null) {
                // The rows run in the order length, letter case, number, and passesRule is called
                // for each one on every recomposition while no error is shown.
                PasswordRequirementRow(
                    modifier = Modifier.padding(top = 16.dp),
                    isDone = passesRule(PasswordValidationRules.MIN_CHARS),
                    requirementTextId = R.string.auth_register_create_password_requirements_length
                )
                PasswordRequirementRow(
                    modifier = Modifier.padding(top = 6.dp),
                    isDone = passesRule(PasswordValidationRules.UPPER_LOWER_CASE),
                    requirementTextId = R.string.auth_register_create_password_requirements_letter
                )
                PasswordRequirementRow(
                    modifier = Modifier.padding(top = 6.dp),
                    isDone = passesRule(PasswordValidationRules.NUMBER),
                    requirementTextId = R.string.auth_register_create_password_requirements_number
                )
            }


            // weight(1f) takes all remaining column height, keeping the button at the bottom
            // whether or not the requirement rows are shown.
            Spacer(modifier = Modifier.weight(1f))
            // enabled follows canContinue alone, while loading is passed separately to the button.
            ForexButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                text = UiText.StringResource(R.string.general_continue),
                enabled = canContinue,
                loading = isLoading,
                onClick = onPasswordSubmitted
            )
        }

    }
}

/**
 * Uses an empty password and a predicate that always returns true, so all three rows render as
 * done while the button stays disabled.
 */
@Composable
private fun RegistrationPasswordPreview() {
    AuthorizationPasswordScreen(
        versionName = "6.6.2",
        title = UiText.StringResource(R.string.auth_register_create_password_title),
        subtitle = UiText.StringResource(R.string.auth_register_create_password_subtitle),
        password = "",
        canContinue = false,
        passesRule = { true }
    )
}

@Composable
private fun RegistrationPasswordPreviewDark() {
    // Same setup as the light preview, wrapped in ForexTheme with darkTheme = true to show the
    // dark colour scheme.
    ForexTheme(darkTheme = true) {
        AuthorizationPasswordScreen(
            versionName = "6.6.2",
            title = UiText.StringResource(R.string.auth_register_create_password_title),
            subtitle = UiText.StringResource(R.string.auth_register_create_password_subtitle),
            password = "",
            canContinue = false,
            passesRule = { true }
        )
    }
}
