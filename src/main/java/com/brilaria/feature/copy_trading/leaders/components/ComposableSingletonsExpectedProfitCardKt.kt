/*
 * Holds two composable lambdas in mutable JVM fields, each rendering ExpectedProfitCard with the
 * same fixed text "$2840 / 6 months".
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsExpectedProfitCardKt {
    @JvmField
    internal var lambda_1: @Composable() (() -> Unit) = { ExpectedProfitCard(
        text = "$2840 / 6 months"
    ) }

    @JvmField
    internal var lambda_2: @Composable() (() -> Unit) = { ExpectedProfitCard(
        text = "$2840 / 6 months"
    ) }
}
