/*
 * Holds the navigation controller that the authorization flow's composables share.
 */
package com.brilaria.feature.auth.authorization

import androidx.navigation.NavHostController

class AuthorizationMainState(
    val navController: NavHostController
)
