/*
 * Keeps three ready composable lambdas as mutable JVM fields: a copy icon drawn inside a RowScope,
 * and two LeaderCard renderings filled with fixed sample values.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilaria.core.domain.leaders.model.RiskLevel
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

internal object ComposableSingletonsLeaderCardKt {
    /**
     * Draws the design-system copy icon tinted with the theme's primaryOnDark color, and its null
     * content description gives it no label for accessibility services.
     */
    @JvmField
    internal var lambda_1: @Composable() (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription = null,
            tint = ForexTheme.colors.primaryOnDark
        )
    }

    /**
     * Renders the card with showButton true and a long subtitle; expectedProfit and monthText
     * together read "$2840 / 6 months".
     */
    @JvmField
    internal var lambda_2: @Composable() (() -> Unit) = { LeaderCard(
        showButton = true,
        gain = 0f,
        title = UiText.DynamicString("Title"),
        subtitle = UiText.DynamicString("#Long tag text, long tag tex, long tag text"),
        followersCount = UiText.DynamicString("1000 followers"),
        isActive = false,
        risk = RiskLevel.LOW,
        avatarUrl = null,
        expectedProfit = "$2840",
        monthText = " / 6 months"
    ) }

    /**
     * Leaves out showButton, so LeaderCard's default for it applies, and uses a short tag
     * subtitle.
     */
    @JvmField
    internal var lambda_3: @Composable() (() -> Unit) = { LeaderCard(
        gain = 0f,
        title = UiText.DynamicString("Title"),
        subtitle = UiText.DynamicString("#My tag"),
        followersCount = UiText.DynamicString("1000 followers"),
        isActive = false,
        risk = RiskLevel.LOW,
        avatarUrl = null,
        expectedProfit = "$2840",
        monthText = " / 6 months"
    ) }
}
