/*
 * Fixed set of investment-amount options for the FATCA form, each pairing a display string
 * resource with a value string. getData returns all seven options in ascending order of range, so
 * any list built from it shows them from lowest to highest.
 */
package com.brilaria.feature.profile.verification_status.fatca.model

import com.brilaria.designsystem.R

object InvestmentAmount {
    /**
     * Adjacent ranges share their end points, e.g. 10000 is the top of this option and the bottom
     * of the next.
     */
    val LESS_THAN_10000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_less_than_10000,
        value = "less_than_10000",
    )
    val BETWEEN_10000_50000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_between_10000_50000,
        value = "between_10000_50000",
    )
    val BETWEEN_50000_100000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_between_50000_100000,
        value = "between_50000_100000",
    )
    val BETWEEN_100000_500000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_between_100000_500000,
        value = "between_100000_500000",
    )
    val BETWEEN_500000_1000000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_between_500000_1000000,
        value = "between_500000_1000000",
    )
    val BETWEEN_1000000_5000000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_between_1000000_5000000,
        value = "between_1000000_5000000",
    )
    /**
     * Last option is open-ended, covering everything above the top bound of the option before it.
     */
    val MORE_THAN_5000000 = InvestmentData(
        titleRes = R.string.verification_fatca_investment_more_than_5000000,
        value = "more_than_5000000",
    )

    /**
     * Builds a new list on each call but reuses the same constant instances, so entries match the
     * constants by both equality and identity.
     */
    fun getData(): List<InvestmentData> {
        return listOf(
            LESS_THAN_10000,
            BETWEEN_10000_50000,
            BETWEEN_50000_100000,
            BETWEEN_100000_500000,
            BETWEEN_500000_1000000,
            BETWEEN_1000000_5000000,
            MORE_THAN_5000000,
        )
    }
}
