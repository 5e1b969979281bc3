/*
 * Registers the account-type picker and the account creation screens in a navigation graph, and
 * adds NavController extensions that reach them. The picker's selection callback is bound to
 * navigateToAccountCreation, which pushes a route carrying the chosen enum. The creation screen
 * then decodes that enum from its back stack entry. Both screens share the same onBack.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationRoute
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationTypeRoute
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.accounts.my_accounts.navigation.SelfMyAccountsDestination

fun NavController.navigateToAccountTypeCreation() {
    safeNavigate {
        navigate(AccountCreationTypeDestination)
    }
}

fun NavController.navigateToAccountCreation(accountType: AccountCreationTypes) {
    safeNavigate {
        navigate(AccountCreationDestination(accountType))
    }
}

fun NavGraphBuilder.accountCreationTypeScreen(
    navController: NavController,
    navigateToLiveChat: () -> Unit,
    onBack: () -> Unit = navController::navigateUp,
) {
    composable<AccountCreationTypeDestination> {
        AccountCreationTypeRoute(
            onBack = onBack,
            navigateToAccountCreation = navController::navigateToAccountCreation,
        )
    }
    composable<AccountCreationDestination> {
        // toRoute decodes the entry's arguments back into the data class, restoring the enum
        // constant.
        val accountType = it.toRoute<AccountCreationDestination>().accountType
        // On completion, the stack is first popped down to SelfMyAccountsDestination, which stays,
        // and then ACCOUNT_CREATED is set in that entry's savedStateHandle. getBackStackEntry
        // throws IllegalArgumentException if that destination is not on the back stack.
        AccountCreationRoute(
            accountType = accountType,
            onBack = onBack,
            onCreateBack = {
                navController.popBackStack(SelfMyAccountsDestination, inclusive = false)
                navController.getBackStackEntry(SelfMyAccountsDestination).savedStateHandle["ACCOUNT_CREATED"] = true
            },
            onLiveChatOpen = navigateToLiveChat,
        )
    }
}
