/*
 * Reads the IME bottom inset on each recomposition and reports the keyboard as shown when that
 * inset is positive. A null activity gives null instead of a Boolean.
 */
package com.brilaria.feature.auth.login.validation

import android.app.Activity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun isKeyboardShownAsState(activity: Activity?): State<Boolean?> {
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    return rememberUpdatedState(
        newValue = if (activity != null) imeBottom > 0 else null
    )
}
