/*
 * Runs a multi-step KYC questionnaire in its own nested navigation graph, with a view model
 * driving progress and step changes. KycQuestionnaireRoute owns the inner NavHostController and
 * reports each route reached back to the view model. It also turns the view model's one-off
 * actions into navigation calls or an exit. KycQuestionnaireScreen draws the step-indicator app
 * bar from the state's progress values and registers ten step destinations, each given the same
 * sharedVmEntry. A full-screen loading indicator is layered over everything while the state
 * reports loading.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.collectLatest

import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.navigation.beneficialOwnerScreen
import com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.navigation.navigateToBeneficialOwnerScreen
import com.brilaria.feature.profile.kyc.questionnaire.components.ForexStepIndicatorAppBar
import com.brilaria.feature.profile.kyc.questionnaire.financial.gross_annual_income.navigation.grossAnnualScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.gross_annual_income.navigation.navigateToGrossAnnualScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.investment_goal.navigation.investmentGoalScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.investment_goal.navigation.navigateToInvestmentGoalScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.net_worth.navigation.netWorthScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.net_worth.navigation.navigateToNetWorthScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds.navigation.navigateToOriginOfFundsScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds.navigation.originOfFundsScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.planned_investment.navigation.navigateToPlannedInvestmentScreen
import com.brilaria.feature.profile.kyc.questionnaire.financial.planned_investment.navigation.plannedInvestmentScreen
import com.brilaria.feature.profile.kyc.questionnaire.model.Destination
import com.brilaria.feature.profile.kyc.questionnaire.professional.company_info.navigation.companyInfoScreen
import com.brilaria.feature.profile.kyc.questionnaire.professional.company_info.navigation.navigateToCompanyInfo
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.navigation.navigateToProfessionalStatus
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.navigation.professionalStatusScreen
import com.brilaria.feature.profile.kyc.questionnaire.sign.navigation.navigateToSignScreen
import com.brilaria.feature.profile.kyc.questionnaire.sign.navigation.signScreen
import com.brilaria.feature.profile.kyc.questionnaire.trading_experience.navigation.navigateToTradingExperienceScreen
import com.brilaria.feature.profile.kyc.questionnaire.trading_experience.navigation.tradingExperienceScreen

/**
 * Stateful entry point that wires navigation in both directions: destination changes go up to the
 * view model, and view model actions come down as navigate calls. Unlike the screen below, it
 * requires a non-null sharedVmEntry.
 */
@Composable
fun KycQuestionnaireRoute(
    vm: KycQuestionnaireViewModel = hiltViewModel(),
    sharedVmEntry: NavBackStackEntry,
    onBack: () -> Unit,
) {
    // Collection is tied to the lifecycle, so state updates stop being observed while the host
    // lifecycle is below its active state and resume afterwards.
    val state by vm.uiState.collectAsStateWithLifecycle()

    // The same controller instance must reach both effects and the NavHost; navigate calls made on
    // any other controller would target a graph that was never built.
    val navController = rememberNavController()

    // Reports every destination change of the inner nav host to the view model
    LaunchedEffect(null) {
        // Once the graph is set, the flow emits the current entry, so the start step is reported
        // too. collectLatest cancels an unfinished handler when a newer entry arrives. The route
        // is passed on as it is, including when it is null.
        navController.currentBackStackEntryFlow.collectLatest { entry ->
            vm.onDestinationChanged(entry.destination.route)
        }
    }

    // A constant key starts this collector once when the route enters composition and keeps it
    // running across recompositions. It is cancelled when the route leaves composition.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                // Leaves through the same onBack callback that the app bar's exit button uses.
                KycQuestionnaireViewModel.UiActions.ExitQuestionnaire -> {
                    onBack()
                }

                is KycQuestionnaireViewModel.UiActions.NavigateTo -> {
                    // Each of the ten Destination values maps to exactly one navigate helper.
                    // Adding a step needs both a branch here and a matching registration in the
                    // NavHost below.
                    when (action.destination) {
                        Destination.PROFESSIONAL_STATUS -> {
                            navController.navigateToProfessionalStatus()
                        }

                        Destination.COMPANY_INFO -> {
                            navController.navigateToCompanyInfo()
                        }

                        Destination.GROSS_ANNUAL -> {
                            navController.navigateToGrossAnnualScreen()
                        }

                        Destination.NET_WORTH -> {
                            navController.navigateToNetWorthScreen()
                        }

                        Destination.PLANNED_INVESTMENT -> {
                            navController.navigateToPlannedInvestmentScreen()
                        }

                        Destination.ORIGIN_OF_FUNDS -> {
                            navController.navigateToOriginOfFundsScreen()
                        }

                        Destination.INVESTMENT_GOALS -> {
                            navController.navigateToInvestmentGoalScreen()
                        }

                        Destination.TRADING_EXPERIENCE -> {
                            navController.navigateToTradingExperienceScreen()
                        }

                        Destination.BENEFICIAL_OWNER -> {
                            navController.navigateToBeneficialOwnerScreen()
                        }

                        Destination.SIGN -> {
                            navController.navigateToSignScreen()
                        }
                    }
                }
            }
        }
    }


    // The loading indicator is a later child of this Box, so it is drawn over the questionnaire
    // rather than replacing it. The inner NavHost and its back stack stay composed while loading.
    Box(contentAlignment = Alignment.TopStart) {
        KycQuestionnaireScreen(
            modifier = Modifier,
            uiState = state,
            sharedVmEntry = sharedVmEntry,
            onBack = onBack,
            navController = navController
        )
        if (state.loading) {
            ForexFullScreenLoadingIndicator()
        }
    }
}

/**
 * Every parameter has a default, so the composable can be called without arguments. The defaults
 * are an empty UiState, no shared entry, a no-op onBack and a freshly remembered controller.
 */
@Composable
fun KycQuestionnaireScreen(
    modifier: Modifier = Modifier,
    uiState: KycQuestionnaireViewModel.UiState = KycQuestionnaireViewModel.UiState(),
    sharedVmEntry: NavBackStackEntry? = null,
    onBack: () -> Unit = {},
    navController: NavHostController = rememberNavController()
) {
    // The Scaffold's paddings reserve room for the step-indicator bar, and the Column below
    // applies them so step content is not hidden behind it.
    Scaffold(
        containerColor = ForexTheme.colors.primaryBackground,
        topBar = {
            ForexStepIndicatorAppBar(
                progress = uiState.progress,
                maxProgress = uiState.maxProgress,
                // Steps back inside the questionnaire, leaves it when already at the first step
                onBack = { if (!navController.navigateUp()) onBack() },
                onExit = onBack
            )
        },
    ) { paddings ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The graph opens on this route, so it is the first step shown. Because it is the
            // bottom of the back stack, navigateUp from it returns false and the app bar falls
            // through to onBack.
            NavHost(navController = navController, "professional_status_route") {
                // Registration order here does not set the order of the steps. Which step follows
                // another is decided only by the NavigateTo actions handled in the route above.
                professionalStatusScreen(sharedVmEntry)

                companyInfoScreen(sharedVmEntry)

                grossAnnualScreen(sharedVmEntry)

                netWorthScreen(sharedVmEntry)

                plannedInvestmentScreen(sharedVmEntry)

                originOfFundsScreen(sharedVmEntry)

                investmentGoalScreen(sharedVmEntry)

                tradingExperienceScreen(sharedVmEntry)

                beneficialOwnerScreen(sharedVmEntry)

                signScreen(sharedVmEntry)
            }
        }
    }
}

/**
 * Renders the screen with all defaults, so the bar shows the initial progress values of an empty
 * UiState and the step destinations receive a null shared entry.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        KycQuestionnaireScreen()
    }
}
