/*
 * Holds reusable composable lambdas for the agreements screen: a full-screen loading indicator,
 * two 16 dp spacers for lazy list items, and one that shows AgreementsScreen with no arguments.
 */
package com.brilaria.feature.profile.agreements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator

// Shared composable content of the agreements screen: list items and the preview.
@Suppress("unused")
internal object ComposableSingletonsAgreementsScreenKt {
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
      ForexFullScreenLoadingIndicator()
  }
  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.height(16.dp))
  }
  internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.height(16.dp))
  }
  /**
   * Unlike the other three, this lambda has no LazyItemScope receiver, so it can be used outside a
   * lazy list.
   */
  internal var lambda_4: @Composable () -> Unit = {
      AgreementsScreen()
  }
}
