/*
 * Keeps two composable lambdas drawing OrderShimmerCard, one weighted inside a column and one with
 * default arguments.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsOrderShimmerCardKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable
        fun ColumnScope.() {
            OrderShimmerCard(
                modifier = Modifier.weight(1f),
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2 =
        @Composable {
            OrderShimmerCard()
        }
}
