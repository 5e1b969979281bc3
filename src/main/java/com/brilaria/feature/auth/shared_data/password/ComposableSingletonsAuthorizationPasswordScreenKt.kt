/*
 * Holds a composable lambda that renders AuthorizationPasswordScreen with fixed values: an empty
 * password, an error message, continue disabled and a rule check that passes every rule.
 */
package com.brilaria.feature.auth.shared_data.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.shared_data.model.PasswordValidationRules

/**
 * The predicate is kept in remember, so passesRule gets the same instance on every recomposition.
 */
internal val lambda1: @Composable () -> Unit = {
    val validatePassword = remember {
        { _: PasswordValidationRules -> true }
    }
    AuthorizationPasswordScreen(
        "6.6.2",
        title = UiText.StringResource(R.string.auth_register_create_password_title),
        subtitle = UiText.StringResource(R.string.auth_register_create_password_subtitle),
        password = "",
        error = "An error has occurred. Please try again.",
        canContinue = false,
        passesRule = validatePassword,
    )
}
