/*
 * Keeps three composable lambdas as object-level values, so each access reuses the same instance;
 * all three render SampleComposable.
 */
package com.brilaria.common.no_connection

import androidx.compose.runtime.Composable

/**
 * Composable lambdas kept as single shared instances.
 */
internal object ComposableSingletonsGlobalStateOverlayKt {

    val lambda_1: @Composable () -> Unit =
        @Composable { SampleComposable() }

    val lambda_2: @Composable () -> Unit =
        @Composable { SampleComposable() }

    val lambda_3: @Composable () -> Unit =
        @Composable { SampleComposable() }
}
