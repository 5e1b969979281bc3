/*
 * Registers the trading experience screen in a navigation graph and lets a NavController open it
 * by route. Its KycQuestionnaireViewModel comes from vmEntry when given, otherwise from the
 * screen's own entry.
 */
package com.brilaria.feature.profile.kyc.questionnaire.trading_experience.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterTransition
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.trading_experience.TradingExperienceRoute

/**
 * The navigate call and the composable registration both use this string, so changing it changes
 * both.
 */
const val tradingExperienceRoute = "trading_experience_route"

fun NavController.navigateToTradingExperienceScreen(navOptions: NavOptions? = null){
    safeNavigate { navigate(tradingExperienceRoute, navOptions) }
}

fun NavGraphBuilder.tradingExperienceScreen(vmEntry: NavBackStackEntry?){
    composable(
        route = tradingExperienceRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left)
    ) {
        // The view model is shared through the given entry when present
        val parentEntry = vmEntry ?: it
        // With a null vmEntry, the view model lasts only as long as this screen's back stack
        // entry.
        val questionnaireViewModel = hiltViewModel<KycQuestionnaireViewModel>(parentEntry)

        TradingExperienceRoute(model = questionnaireViewModel)
    }
}
