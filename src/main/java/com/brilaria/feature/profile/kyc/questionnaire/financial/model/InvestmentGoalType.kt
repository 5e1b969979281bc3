/*
 * Lists the investment goal choices. Each one pairs a lowercase id string with a localized label
 * resource shown to the user.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class InvestmentGoalType(val id: String, val text: UiText) {
    HEDGING("hedging", UiText.StringResource(R.string.kyc_investment_goals_option_hedging)),
    SPECULATION("speculation", UiText.StringResource(R.string.kyc_investment_goals_option_speculation)),
    INVESTMENT("investment", UiText.StringResource(R.string.kyc_investment_goals_option_investment));
}
