package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.SwapOption

/**
 * selectedSwap is a raw string, not a SwapOption, and all three options are listed.
 */
@get:Composable
private inline val lambda1: @Composable () -> Unit
    get() = {
        OvernightSwapBottomSheetContent(
            swapChoices = listOf(SwapOption.SWAP_FEE, SwapOption.SWAP_FREE, SwapOption.REGULAR),
            selectedSwap = "F"
        )
    }
