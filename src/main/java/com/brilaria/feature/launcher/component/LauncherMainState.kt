package com.brilaria.feature.launcher.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * State holder of the launcher's content: the controller of its navigation host.
 */
@Stable
class LauncherMainState(
    val navController: NavHostController,
)

@Composable
fun rememberLauncherMainState(
    navController: NavHostController = rememberNavController(),
): LauncherMainState = remember(navController) {
    LauncherMainState(navController)
}
