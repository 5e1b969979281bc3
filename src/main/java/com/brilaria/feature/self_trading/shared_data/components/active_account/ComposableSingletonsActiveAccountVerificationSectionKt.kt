/*
 * Holds a parameterless composable that draws ActiveAccountVerificationSection in the
 * account-verification state.
 */
package com.brilaria.feature.self_trading.shared_data.components.active_account

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState

object ComposableSingletonsActiveAccountVerificationSectionKt {
    /**
     * Only verificationState is passed, so any other parameters keep their defaults.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ActiveAccountVerificationSection(
            verificationState = AccountBannerVerificationState.ACCOUNT_VERIFICATION
        )
    }
}
