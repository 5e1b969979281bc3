/*
 * Holds one shared composable lambda that draws ProfileScreen with a fixed ProfileState and its
 * own remembered list state.
 */
package com.brilaria.feature.profile.profile_screen

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.collections.emptyList

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ProfileScreenKt` {
    /**
     * Being an object field, it is created once, so every caller gets the same lambda instance.
     */
    internal val `lambda-1` =
        composableLambdaInstance(
            -1719284528,
            false,
            @Composable {
                // rememberLazyListState keeps one list state across recompositions of this lambda.
                ProfileScreen(
                    state = ProfileViewModel.ProfileState(false, false, emptyList()),
                    listState = rememberLazyListState(),
                )
            },
        )
}
