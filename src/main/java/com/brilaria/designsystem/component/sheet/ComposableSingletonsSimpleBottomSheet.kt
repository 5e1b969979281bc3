/*
 * Holds two composable lambdas, each calling SimpleBottomSheet with fixed dynamic title and text
 * strings and a newly remembered modal sheet state.
 */
package com.brilaria.designsystem.component.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

import com.brilaria.designsystem.UiText

/**
 * The opt-in is needed because rememberModalBottomSheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsSimpleBottomSheet {
  val lambda1: @Composable () -> Unit = {
    SimpleBottomSheet(
          title = UiText.DynamicString("Random Title"),
          text = UiText.DynamicString("Some text"),
          modalSheetState = rememberModalBottomSheetState(),
        )
  }
  val lambda2: @Composable () -> Unit = {
    SimpleBottomSheet(
          title = UiText.DynamicString("Random Title"),
          text = UiText.DynamicString("Some text"),
          modalSheetState = rememberModalBottomSheetState(),
        )
  }
}
