/*
 * Holds a shared composable lambda that renders the default DragHandle.
 */
package com.brilaria.designsystem.component.sheet

import androidx.compose.runtime.Composable

internal object ComposableSingletonsForexBottomSheet {
  val lambda1: @Composable () -> Unit = {
    DragHandle()
  }
}
