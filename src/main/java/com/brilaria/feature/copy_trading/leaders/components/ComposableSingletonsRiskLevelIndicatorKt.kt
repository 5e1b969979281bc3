/*
 * Holds three composable lambdas in mutable JVM fields, one for each of the RiskLevel values LOW,
 * MEDIUM and HIGH, each rendering RiskLevelIndicator for that level.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.leaders.model.RiskLevel

internal object ComposableSingletonsRiskLevelIndicatorKt {
    @JvmField
    internal var lambda_1: @Composable() (() -> Unit) = { RiskLevelIndicator(
        risk = RiskLevel.LOW
    ) }

    @JvmField
    internal var lambda_2: @Composable() (() -> Unit) = { RiskLevelIndicator(
        risk = RiskLevel.MEDIUM
    ) }

    @JvmField
    internal var lambda_3: @Composable() (() -> Unit) = { RiskLevelIndicator(
        risk = RiskLevel.HIGH
    ) }
}
