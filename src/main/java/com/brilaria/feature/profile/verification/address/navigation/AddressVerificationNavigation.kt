/*
 * Adds the address verification screen and the country picker graph to a navigation graph, and
 * gives NavController a way to open that screen by its route.
 */
package com.brilaria.feature.profile.verification.address.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.quararo.common.country_picker.navigation.countryPickerGraph
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.verification.address.AddressVerificationRoute

const val addressVerificationRoute: String = "address_verification_route"

fun NavController.navigateToAddressVerification(navOptions: NavOptions? = null) =
    safeNavigate { navigate(addressVerificationRoute, navOptions) }

fun NavGraphBuilder.addressVerificationScreen(
    onBack: () -> Unit,
    navController: NavController
) {
    composable(
        route = addressVerificationRoute,
    ) {
        AddressVerificationRoute(onBack = onBack)
    }
    // The country picker graph shares this NavController, so the address screen and the picker sit
    // in one back stack.
    countryPickerGraph(navController)
}
