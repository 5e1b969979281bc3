/*
 * Lists the questionnaire steps, each pairing a navigation route string with a progress value.
 * Progress rises in declaration order from 0.0 to 4.0 with uneven gaps; the financial steps
 * advance by 0.2.
 */
package com.brilaria.feature.profile.kyc.questionnaire.model

enum class Destination(
    val route: String,
    val progress: Float
) {
    PROFESSIONAL_STATUS("professional_status_route", 0.0f),
    COMPANY_INFO("company_info_route", 0.5f),
    GROSS_ANNUAL("gross_annual_route", 1.0f),
    NET_WORTH("net_worth_route", 1.2f),
    PLANNED_INVESTMENT("planned_investment_route", 1.4f),
    ORIGIN_OF_FUNDS("origin_of_funds_route", 1.6f),
    INVESTMENT_GOALS("investment_goal_route", 1.8f),
    TRADING_EXPERIENCE("trading_experience_route", 2.0f),
    BENEFICIAL_OWNER("beneficial_owner_route", 3.0f),
    SIGN("sign_route", 4.0f)
}
