/*
 * Registers the country picker as a nested navigation graph and gives NavController a helper to
 * open it, passing preselected codes as one comma-joined query argument. The graph and its single
 * start screen declare the same nullable string argument. When the screen finishes, its result is
 * stored in the saved state of the previous back-stack entry under countryPickerResult.
 */
@file:JvmName("CountryPickerNavigationKt")

package com.quararo.common.country_picker.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument

import com.quararo.common.country_picker.CountryPickerRoute
import com.brilaria.common.navigation.safeNavigate

private const val graphBaseRoute = "country_picker_graph"
private const val countryBaseRoute = "country_picker_route"
const val countryPickerResult = "country_picker_result"
const val selectedCodesArg = "selectedCodesArg"
const val countryPickerRoute = "$countryBaseRoute?$selectedCodesArg={$selectedCodesArg}"
const val countryPickerRoutePattern = "$graphBaseRoute?$selectedCodesArg={$selectedCodesArg}"

fun NavController.navigateToCountryPickerGraph(
    navOptions: NavOptions? = null,
    selectedCountryCodes: List<String> = emptyList(),
) {
    safeNavigate {
        val route = buildString {
            append(graphBaseRoute)
            // With an empty list no query is appended, so the argument is null; for the codes US
            // and DE the route becomes country_picker_graph?selectedCodesArg=US,DE.
            if (selectedCountryCodes.isNotEmpty()) {
                append("?$selectedCodesArg=${selectedCountryCodes.joinToString(",")}")
            }
        }
        navigate(route, navOptions)
    }
}

fun NavGraphBuilder.countryPickerGraph(
    navController: NavController,
) {
    navigation(
        route = countryPickerRoutePattern,
        startDestination = countryPickerRoute,
        arguments = listOf(
            navArgument(selectedCodesArg) {
                type = NavType.StringType
                nullable = true
            },
        )
    ) {
        composable(
            route = countryPickerRoute,
            arguments = listOf(
                navArgument(selectedCodesArg) {
                    type = NavType.StringType
                    nullable = true
                },
            )
        ) {
            // The back stack is popped before the result is written, so currentBackStackEntry is
            // the screen below the picker; writing first would put the result on the picker's own
            // entry.
            CountryPickerRoute(
                setResultAndGoBack = { result ->
                    navController.popBackStack()
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        countryPickerResult,
                        result
                    )
                },
                onBack = navController::navigateUp,
            )
        }
    }
}
