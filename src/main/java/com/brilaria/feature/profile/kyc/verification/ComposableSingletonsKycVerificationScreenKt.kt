/*
 * Holds one composable lambda that renders KycVerificationScreen with a State built from false; as
 * a val in an object, the same lambda instance serves every access.
 */
package com.brilaria.feature.profile.kyc.verification

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred

@Suppress("ktlint:standard:backing-property-naming")
@StabilityInferred(parameters = 0)
@SuppressLint("all")
internal object ComposableSingletonsKycVerificationScreenKt{

    //region Content
    @JvmField
    val lambda1: @Composable () -> Unit = {
        KycVerificationScreen(
            state = KycVerificationViewModel.State(false)
        )
    }

    //endregion Content
}
