/*
 * Holds two composable lambdas in mutable JVM fields, each rendering LeaderShimmerCard with
 * showAction set to true.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLeaderShimmerCardKt {
    @JvmField
    internal var lambda_1: @Composable() (() -> Unit) = { LeaderShimmerCard(
        showAction = true
    ) }

    @JvmField
    internal var lambda_2: @Composable() (() -> Unit) = { LeaderShimmerCard(
        showAction = true
    ) }
}
