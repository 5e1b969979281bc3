/*
 * Fills all the available space with a surface in the theme's primary background color and draws
 * the given content on it.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexBackground(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // Zero tonal elevation leaves no elevation tint blended in.
  Surface(
    modifier = modifier.fillMaxSize(),
    color = ForexTheme.colors.primaryBackground,
    tonalElevation = 0.dp,
  ) {
    content()
  }
}
