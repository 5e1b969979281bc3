/*
 * Holds one composable lambda typed for a LazyItemScope, so it can be placed as a lazy-list item;
 * it emits an 8 dp tall Spacer that puts a gap between neighbouring items.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLeadersListKt {
    @JvmField
    internal var lambda_1: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
