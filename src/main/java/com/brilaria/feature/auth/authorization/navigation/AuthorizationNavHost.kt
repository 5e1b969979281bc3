/*
 * Builds the auth navigation graph and passes each screen's results to the caller's callbacks. By
 * default the host opens the nested auth_graph, whose only screen is AuthorizationRoute. Choosing
 * registration there opens the residence-country screen, and choosing login opens phone or email
 * validation. The other screens are registered beside that nested graph, so the caller decides
 * what help, saved PINs, logs and trading actions lead to.
 */
package com.brilaria.feature.auth.authorization.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.brilaria.feature.auth.authorization.AuthorizationRoute
import com.brilaria.feature.auth.login.navigation.trading_method.TradingMethodAction
import com.brilaria.feature.auth.login.navigation.trading_method.loginTradingMethodScreen
import com.brilaria.feature.auth.login.navigation.validation.loginEmailValidationScreen
import com.brilaria.feature.auth.login.navigation.validation.loginPhoneValidationScreen
import com.brilaria.feature.auth.login.navigation.validation.navigateToLoginEmailValidation
import com.brilaria.feature.auth.login.navigation.validation.navigateToLoginPhoneValidation
import com.brilaria.feature.auth.registration.navigation.residence_country.navigateToCountry
import com.brilaria.feature.auth.registration.navigation.residence_country.registrationCountryPhoneScreen
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.model.InteractionEventType
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

/**
 * Route of the authorization screen inside the nested graph; AuthDestinationType.AUTHORIZATION
 * uses the same value.
 */
const val authRoute = "auth_route"

/**
 * Route of the nested graph itself and the default start destination, so opening it shows the
 * authRoute screen.
 */
const val authRoutePattern = "auth_graph"

/**
 * startDestination can be any route registered below to skip the authorization screen;
 * onStartTradingClick is the only callback without a default.
 */
@Composable
fun AuthorizationNavHost(
    versionName: String,
    isUserInChina: Boolean,
    isShare4You: Boolean,
    navController: NavHostController,
    startDestination: String = authRoutePattern,
    onNeedHelpClick: (AuthorizationType) -> Unit = {},
    onAnyMethodLogin: (AuthorizationType) -> Unit = {},
    onStartTradingClick: (TradingMethodAction) -> Unit,

    onSendLogs: (String) -> Unit = {},
    onInteractionEvent: (InteractionEventType) -> Unit = {},
    onLeadRegistrationFree: (PrefilledUsernameData) -> Unit = {}
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        navigation(
            startDestination = authRoute,
            route = authRoutePattern
        ) {
            composable(route = authRoute) {
                // Arguments are positional: the registration handler, then phone login and email
                // login navigation.
                AuthorizationRoute(
                    isUserInChina,
                    isShare4You,
                    { regType ->
                        navController.navigateToCountry(authorizationType = regType)
                        // Sent after navigating; isRegPhone picks the event, so any type it
                        // rejects is reported as email registration.
                        onInteractionEvent(
                            if (AuthorizationType.isRegPhone(regType)) {
                                InteractionEventType.REGISTER_WITH_PHONE
                            } else {
                                InteractionEventType.REGISTER_WITH_EMAIL
                            }
                        )
                    },
                    navController::navigateToLoginPhoneValidation,
                    navController::navigateToLoginEmailValidation
                )
            }
        }
        // Registered at top level, outside the nested graph, so these screens are reached by route
        // from it or through startDestination.
        registrationCountryPhoneScreen(
            navController = navController,
            onHelpClicked = onNeedHelpClick,
            onPinSaved = onAnyMethodLogin,
            onNavigateToLogin = onLeadRegistrationFree
        )
        // Each trading-method action goes straight to onStartTradingClick without any handling
        // here.
        loginTradingMethodScreen(
            versionName = versionName,
            onAction = onStartTradingClick
        )
        // The type is fixed here rather than taken from the screen, so callers get LOGIN_PHONE for
        // both help and saved passcode.
        loginPhoneValidationScreen(
            navController = navController,
            onSendLogs = onSendLogs,
            onHelpClicked = { onNeedHelpClick(AuthorizationType.LOGIN_PHONE) },
            onLoginPinSaved = { onAnyMethodLogin(AuthorizationType.LOGIN_PHONE) }
        )
        loginEmailValidationScreen(
            navController = navController,
            onSendLogs = onSendLogs,
            // Help keeps LOGIN_PHONE: the activity reports any other type as registration help.
            onHelpClicked = { onNeedHelpClick(AuthorizationType.LOGIN_PHONE) },
            onLoginPinSaved = { onAnyMethodLogin(AuthorizationType.LOGIN_EMAIL) }
        )

    }
}
