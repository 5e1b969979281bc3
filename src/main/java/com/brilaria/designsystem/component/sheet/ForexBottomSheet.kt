/*
 * Wraps the Material 3 ModalBottomSheet with theme defaults: a rounded top, themed container and
 * scrim colors, and system bar icon appearance that follows the system dark setting. The drag
 * handle stays hidden unless showDragHandle is true, and then the dragHandle slot is drawn, which
 * defaults to DragHandle. The content is always followed by a bottom spacer.
 */
package com.brilaria.designsystem.component.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForexBottomSheet(
  modifier: Modifier = Modifier,
  sheetState: SheetState,
  onDismissRequest: () -> Unit,
  showDragHandle: Boolean = false,
  dragHandle: @Composable () -> Unit = ComposableSingletonsForexBottomSheet.lambda1,
  containerColor: Color = ForexTheme.colors.primarySurface,
  shape: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
  content: @Composable () -> Unit
) {
  // Dark system bar icons while the light theme is active
  val statusBarColor = !isSystemInDarkTheme()
  val navigationBarColor = !isSystemInDarkTheme()
  // Both flags come from the same check, so light-appearance icons are requested for both bars
  // exactly when the system is not in dark theme.
  val properties = ModalBottomSheetProperties(isAppearanceLightNavigationBars = statusBarColor, isAppearanceLightStatusBars = navigationBarColor)
  // The scrim is the onOverlay color at 60% alpha, and statusBarsPadding keeps the sheet below the
  // status bar; the dragHandle slot always gets a lambda, which emits nothing when showDragHandle
  // is false.
  ModalBottomSheet(onDismissRequest = { onDismissRequest() }, modifier = modifier.statusBarsPadding(), sheetState = sheetState, shape = shape, containerColor = containerColor, scrimColor = ForexTheme.colors.onOverlay.copy(alpha = 0.6f), dragHandle = {
    if (showDragHandle) dragHandle()
  }, properties = properties) {
    content()
    Spacer(modifier = Modifier.height(16.dp))
  }
}

@Composable
fun DragHandle(
  paddings: PaddingValues = PaddingValues(top = 8.dp, bottom = 20.dp)
) {
  // With the default paddings the handle takes 8 + 4 + 20 = 32dp of height for a 63dp wide bar
  // with rounded ends.
  Box(modifier = Modifier.padding(paddings).size(width = 63.dp, height = 4.dp).clip(RoundedCornerShape(4.dp)).background(color = ForexTheme.colors.borderOnSurfacePrimary))
}
