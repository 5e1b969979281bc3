/*
 * Holds composable lambdas for the planned investment screen: two LazyItemScope spacers of 24 dp
 * and 16 dp for use as lazy list item content, and a block that renders
 * PlannedInvestmentIncomeScreen with a fixed state.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.planned_investment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType

@Suppress("ktlint")
internal object ComposableSingletonsPlannedInvestmentScreenKt {
  /**
   * Each lambda is built once as an object property, so every use shares one instance rather than
   * making a new one per call.
   */
  internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(24.dp))
      }
  
  /**
   * Same pattern as the 24 dp spacer, with a smaller gap.
   */
  internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
      }
  
  // Screen content with a preselected range and all other state left at defaults
  internal val lambda_3: @Composable (() -> Unit) = {
        PlannedInvestmentIncomeScreen(uiState =
            KycQuestionnaireViewModel.FinancialUiState(plannedInvestment =
            FinancialRangeType.BETWEEN_1000000_5000000))
      }
}
