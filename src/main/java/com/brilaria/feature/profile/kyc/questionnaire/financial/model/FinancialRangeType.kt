/*
 * Defines the fixed money ranges in the financial questionnaire. Each range has string bounds and
 * a localized label, and a selection can be turned into a two-element list of bounds.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class FinancialRangeType(val from: String, val to: String, val text: UiText) {
    LESS_THAN_10000("0", "10000", UiText.StringResource(R.string.kyc_financial_info_less_than_10000)),
    BETWEEN_10000_50000("10000", "50000", UiText.StringResource(R.string.kyc_financial_info_between_10000_50000)),
    BETWEEN_50000_100000("50000", "100000", UiText.StringResource(R.string.kyc_financial_info_between_50000_100000)),
    BETWEEN_100000_500000("100000", "500000", UiText.StringResource(R.string.kyc_financial_info_between_100000_500000)),
    BETWEEN_500000_1000000("500000", "1000000", UiText.StringResource(R.string.kyc_financial_info_between_500000_1000000)),
    BETWEEN_1000000_5000000("1000000", "5000000", UiText.StringResource(R.string.kyc_financial_info_between_1000000_5000000)),
    /**
     * Its upper bound is "0", so toModel gives ["5000000", "0"] for this range.
     */
    MORE_THAN_5000000("5000000", "0", UiText.StringResource(R.string.kyc_financial_info_more_than_5000000));
}

fun FinancialRangeType?.toModel(): List<String> {
    // With no selection the result is ["0", "0"]. Otherwise it is the range's own bounds, e.g.
    // BETWEEN_10000_50000 gives ["10000", "50000"]. Neighbouring ranges share their boundary
    // value.
    if (this == null) return listOf("0", "0")

    return listOf(from, to)
}
