/*
 * Creates and remembers an AuthorizationMainState for a navigation controller, and defaults to a
 * newly remembered controller when none is passed.
 */
@file:JvmName("AuthorizationMainStateKt")

package com.brilaria.feature.auth.authorization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@Composable
fun rememberAuthorizationMainState(
    controller: NavHostController = rememberNavController()
): AuthorizationMainState {
    // Keyed on controller, so recompositions reuse the same state object until a different
    // controller is passed.
    return remember(controller){
        AuthorizationMainState(controller)
    }
}
