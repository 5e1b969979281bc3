/*
 * Holds two composable lambdas that each build PlannedInvestmentBottomSheetLayout from a fixed
 * list of four InvestmentRangeData entries and a fixed currentValue. They take no parameters and
 * share no state.
 */
package com.brilaria.feature.profile.verification.address.component

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

/**
 * Each lambda is stored as a val on this object, so it is created once and the same instance is
 * returned on every access.
 */
internal object PlannedInvestmentBottomSheetComposables {

    /**
     * All four entries use the key "salary", and currentValue is "salary" too, so every row
     * matches the selection, not just one.
     */
    val lambda1: @Composable () -> Unit = {
        PlannedInvestmentBottomSheetLayout(
            investmentRangeData = listOf(
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
            ),
            currentValue = "salary",
        )
    }

    /**
     * Passes the same arguments as lambda1, field for field: four "salary"/"Salary" entries with
     * currentValue "salary". Editing one lambda's data does not change the other, so both must be
     * updated to keep them alike.
     */
    val lambda2: @Composable () -> Unit = {
        PlannedInvestmentBottomSheetLayout(
            investmentRangeData = listOf(
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
                InvestmentRangeData(
                    "salary",
                    "Salary",
                ),
            ),
            currentValue = "salary",
        )
    }
}
