package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.account_overview.model.AccountLeverage

/**
 * selectedLeverage is given as a value string ("100"), not the display value ("1 : 100"), alongside
 * two sample leverages.
 */
@get:Composable
private inline val lambda1: @Composable () -> Unit
    get() = {
        LeverageBottomSheetContent(
            listOf(
                AccountLeverage(
                    value = "10",
                    displayValue = "1 : 10"
                ),
                AccountLeverage(
                    value = "100",
                    displayValue = "1 : 100"
                )
            ),
            selectedLeverage = "100"
        )
    }
