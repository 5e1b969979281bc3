/*
 * Holds composable lambdas as object values so each is created once and reused: lazy-list spacer
 * items of 8 and 16 dp, and a call to CountryPickerScreen.
 */
package com.quararo.common.country_picker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$CountryPickerScreenKt` {
val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(8.dp))
}
val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}
/**
 * Wraps the screen, called with no arguments, as a reusable content lambda.
 */
val `lambda-3`: @Composable () -> Unit = {
  CountryPickerScreen()
}
}
