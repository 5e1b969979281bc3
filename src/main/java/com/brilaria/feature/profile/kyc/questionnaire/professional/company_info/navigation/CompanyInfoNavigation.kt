/*
 * Registers the company-info questionnaire screen in a navigation graph and adds a NavController
 * extension that opens it through safeNavigate. The screen is given a KycQuestionnaireViewModel
 * whose scope depends on the back stack entry passed to the graph builder.
 */
package com.brilaria.feature.profile.kyc.questionnaire.professional.company_info.navigation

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
import com.brilaria.feature.profile.kyc.questionnaire.professional.company_info.CompanyInfoRoute

/**
 * Must stay equal to Destination.COMPANY_INFO.route, which holds the same string.
 */
const val companyInfoRoute = "company_info_route"

fun NavController.navigateToCompanyInfo(
    navOptions: NavOptions? = null
) = safeNavigate { navigate(companyInfoRoute, navOptions) }

fun NavGraphBuilder.companyInfoScreen(
    vmEntry: NavBackStackEntry?
) {
    composable(
        route = companyInfoRoute,
        enterTransition = forexEnterTransition(AnimatedContentTransitionScope.SlideDirection.Left)
    ) {
        // A shared parent entry gives all steps built with it one view model instance; passing
        // null scopes a new instance to this screen's own entry instead.
        val model = hiltViewModel<KycQuestionnaireViewModel>(vmEntry ?: it)
        CompanyInfoRoute(model = model)
    }
}
