/*
 * Registers the my-accounts screen and the account-type creation screen in a navigation graph, and
 * gives a call to open the former. The my-accounts screen reads an ACCOUNT_CREATED flag from its
 * back-stack entry's saved state, false by default, and hands it to MyAccountsRoute. Its
 * add-account action opens account-type creation.
 */
package com.brilaria.feature.profile.accounts.my_accounts.navigation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.accounts.my_accounts.MyAccountsRoute
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.navigation.accountCreationTypeScreen
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.navigation.navigateToAccountTypeCreation

fun NavController.navigateToProfileSelfMyAccounts() {
    navigate(SelfMyAccountsDestination)
}

fun NavGraphBuilder.profileSelfMyAccountsScreen(
    navigateToWebview: (String) -> Unit,
    navigateToMainActivity: () -> Unit,
    navController: NavController,
    navigateToLiveChat: () -> Unit,
    onBack: () -> Unit = { navController.navigateUp() }
) {
    // Both transitions are built once and reused for push and pop, so coming back to this screen
    // animates the same way as first entering it.
    val enterTransition = forexEnterScreenTransition()
    val exitTransition = forexExitScreenTransition()

    composable<SelfMyAccountsDestination>(
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = enterTransition,
        popExitTransition = exitTransition
    ) { entry ->

        val accountsCreated by entry.savedStateHandle
            .getStateFlow("ACCOUNT_CREATED", false)
            .collectAsState()

        MyAccountsRoute(
            backToMyAccounts = accountsCreated,
            onBack = onBack,
            navigateToWebview = navigateToWebview,
            onAddAccount = { navController.navigateToAccountTypeCreation() },
            navigateToMainActivity = navigateToMainActivity
        )
    }

    // The creation screen gets the same onBack, which by default navigates up from whichever
    // screen is current.
    accountCreationTypeScreen(
        navController = navController,
        navigateToLiveChat = navigateToLiveChat,
        onBack = onBack
    )
}
