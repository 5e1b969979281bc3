/*
 * Keeps two stored composable lambdas that render ProfileDetailsVerifyBanner, one with isVerified
 * true and one with false, so both banner states can be drawn.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ProfileDetailsVerifyBannerKt` {
    val lambda_1: @Composable (() -> Unit) =
        {
            ProfileDetailsVerifyBanner(
                isVerified = true
            )
        }

    val lambda_2: @Composable (() -> Unit) =
        {
            ProfileDetailsVerifyBanner(
                isVerified = false
            )
        }
}
