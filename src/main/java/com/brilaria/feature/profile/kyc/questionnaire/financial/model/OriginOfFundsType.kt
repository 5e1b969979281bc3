/*
 * Lists the origin-of-funds choices. Each one pairs a lowercase id string with a localized label
 * resource shown to the user.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class OriginOfFundsType(val id: String, val text: UiText) {
    SALARY("salary", UiText.StringResource(R.string.kyc_origin_of_funds_option_salary)),
    DIVIDENDS("dividends", UiText.StringResource(R.string.kyc_origin_of_funds_option_dividends)),
    INVESTMENT("investment", UiText.StringResource(R.string.kyc_origin_of_funds_option_investment)),
    /**
     * The id here is "real_estate_sale", which differs from the constant's name. Code that matches
     * on id must use that string.
     */
    REAL_RETAIL_SALE("real_estate_sale", UiText.StringResource(R.string.kyc_origin_of_funds_option_real_retail_sale)),
    OTHER("other", UiText.StringResource(R.string.kyc_origin_of_funds_option_other_label));
}
