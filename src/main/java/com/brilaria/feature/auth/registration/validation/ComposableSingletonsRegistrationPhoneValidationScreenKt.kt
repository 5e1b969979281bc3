/*
 * Holds a composable lambda that shows the phone validation screen with proceeding disabled.
 */
package com.brilaria.feature.auth.registration.validation

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = { RegistrationPhoneValidationScreen(ValidationState(canProceed = false)) }
