package com.brilaria.feature.auth.shared_data.util

import android.util.Patterns

/**
 * True for a non-blank address that matches the platform e-mail pattern, e.g. "name@mail.com".
 */
fun isEmailValid(email: String): Boolean =
    email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
