/*
 * Holds one stored composable lambda that renders ProfileDetailsDataItem with fixed sample text,
 * the v2_ic_email_method drawable from the design-system resources, and isVerified set to true.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R

internal object `ComposableSingletons$ProfileDetailsDataItemKt` {
    val lambda_1: @Composable (() -> Unit) =
        {
            ProfileDetailsDataItem(
                text = "email@mail.example",
                iconRes = R.drawable.v2_ic_email_method,
                isVerified = true
            )
        }
}
