/*
 * Holds one composable lambda that draws AboutUsScreen from a fixed, already-loaded AboutUsState,
 * without the view model or its use cases.
 */
package com.brilaria.feature.profile.about_us

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.about_us.AboutUsViewModel.AboutUsState

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsAboutUsScreenKt {
    /**
     * The 17 values pair one-to-one with the keys 2007 through 2023, and the given max and min
     * match the list's largest and smallest entries, 181440 and 693.
     */
    internal val lambda1: @Composable () -> Unit = {
        AboutUsScreen(
            state = AboutUsState(
                loading = false,
                userChartData = listOf(
                    693.0,
                    9685.0,
                    29056.0,
                    57086.0,
                    93979.0,
                    98814.0,
                    114570.0,
                    112445.0,
                    92566.0,
                    118303.0,
                    122037.0,
                    95982.0,
                    132364.0,
                    181440.0,
                    150120.0,
                    117032.0,
                    110854.0,
                ),
                userChartKeys = (2007..2023).map { it.toString() },
                userChartMaxValue = 181440f,
                userChartMinValue = 693f,
            ),
        )
    }
}
