/*
 * Pairs each auth destination with a route; AUTHORIZATION reuses authRoute, the route of the nav
 * host's first screen.
 */
package com.brilaria.feature.auth.authorization.navigation

enum class AuthDestinationType(val route: String) {
    AUTHORIZATION(authRoute),
    VALIDATION("reg_phone_route"),
    VERIFICATION("reg_phone_verification_route"),
    PASSWORD("reg_password_route"),
    PASSCODE(""),
    OTHER("");

    fun isAuthorization() = this == AUTHORIZATION
}
