/*
 * Holds one lazy-list item, a 16 dp spacer, as an object value so the same lambda instance is
 * reused.
 */
package com.quararo.common.country_picker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$SingleCountryPickerScreenKt` {
val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}
}
