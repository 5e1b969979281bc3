/*
 * Holds six composable lambdas that each call ArrowSuffix() with no arguments and nothing else.
 * They share no state, so any one can be passed wherever a no-argument composable is accepted.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.runtime.Composable

internal object AddressVerificationScreenComposables {

    val lambda1: @Composable () -> Unit = {
        ArrowSuffix()
    }

    val lambda2: @Composable () -> Unit = {
        ArrowSuffix()
    }

    val lambda3: @Composable () -> Unit = {
        ArrowSuffix()
    }

    val lambda4: @Composable () -> Unit = {
        ArrowSuffix()
    }

    val lambda5: @Composable () -> Unit = {
        ArrowSuffix()
    }

    val lambda6: @Composable () -> Unit = {
        ArrowSuffix()
    }
}
