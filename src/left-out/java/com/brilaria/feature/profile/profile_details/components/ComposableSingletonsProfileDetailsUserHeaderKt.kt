/*
 * Keeps two stored composable lambdas that draw ProfileDetailsUserHeader with the same sample
 * name, initials and ID, so the two calls can show the header in both its unverified and verified
 * states.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ProfileDetailsUserHeaderKt` {
    val lambda_1: @Composable (() -> Unit) =
        {
            ProfileDetailsUserHeader(
                userName = "User Name",
                initials = "UN",
                userId = "53564561",
                isVerified = false
            )
        }

    /**
     * Same arguments as lambda_1 except isVerified is true.
     */
    val lambda_2: @Composable (() -> Unit) =
        {
            ProfileDetailsUserHeader(
                userName = "User Name",
                initials = "UN",
                userId = "53564561",
                isVerified = true
            )
        }
}
