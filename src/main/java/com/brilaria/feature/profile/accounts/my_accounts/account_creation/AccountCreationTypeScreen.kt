/*
 * Shows a screen for choosing which kind of account to open. The route reads the view model's UI
 * state, shows a shimmer placeholder while that state reports loading, and otherwise lists three
 * account cards with the popular type moved to the top. Tapping a card passes its
 * AccountCreationTypes value to the navigation callback the caller supplied, and the back action
 * in the app bar calls onBack.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.components.AccountCreationTypeScreenShimmer
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.components.AccountTypeCard
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.ChooseAccountType

@Composable
internal fun AccountCreationTypeRoute(
    onBack: () -> Unit = {},
    model: AccountCreationTypeViewModel = hiltViewModel(),
    navigateToAccountCreation: (AccountCreationTypes) -> Unit = {}
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the Scaffold below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.DynamicString("Open Account"),
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { innerPadding ->
        if (uiState.isLoading) {
            AccountCreationTypeScreenShimmer()
        } else {
            AccountCreationTypeScreen(
                modifier = Modifier.padding(innerPadding),
                popularAccountType = uiState.popularAccountType,
                navigateToAccountCreation = navigateToAccountCreation
            )
        }
    }
}

@Composable
internal fun AccountCreationTypeScreen(
    modifier: Modifier = Modifier,
    popularAccountType: AccountCreationTypes,
    navigateToAccountCreation: (AccountCreationTypes) -> Unit = {}
) {
    // Built once and kept across recompositions, since it has no keys; each pair links a card's
    // display model to the type sent on navigation.
    val list = remember {
        listOf(
            ChooseAccountType.CLASSIC_PRO to AccountCreationTypes.CLASSIC_PRO,
            ChooseAccountType.CENT_PRO to AccountCreationTypes.CENT_PRO,
            ChooseAccountType.CLASSIC_STANDARD to AccountCreationTypes.CLASSIC_STANDARD
        )
    }
    // The popular account type is shown first
    val rearrangedList = remember(popularAccountType) {
        // Sorting on a Boolean puts true after false, so descending moves the match to the front,
        // and the stable sort keeps the others in order: with CENT_PRO popular the order becomes
        // CENT_PRO, CLASSIC_PRO, CLASSIC_STANDARD.
        list.sortedByDescending { it.second == popularAccountType }
    }
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each card's click lambda is remembered per callback and type, so its identity stays the
        // same across recompositions unless either changes.
        rearrangedList.forEach { (chooseAccountType, accountCreationTypes) ->
            AccountTypeCard(
                chooseAccountType = chooseAccountType,
                isPopular = accountCreationTypes == popularAccountType,
                onClick = remember(navigateToAccountCreation, accountCreationTypes) {
                    { navigateToAccountCreation(accountCreationTypes) }
                }
            )
            // Added after every card, the last included, so the column ends with 16dp of empty
            // space.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // Uses the default no-op callback, so taps do nothing here, and CLASSIC_STANDARD is shown
        // first and marked popular.
        AccountCreationTypeScreen(popularAccountType = AccountCreationTypes.CLASSIC_STANDARD)
    }
}
