/*
 * Holds shared composable lambdas for the advanced copy-rule screen: a clear label, a cross icon
 * in the same colour, and two lambdas that show the screen itself. As object fields, each lambda
 * is built once and reused across recompositions.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilaria.core.common.R
import com.brilaria.designsystem.R as DesignSystemR
import com.brilaria.designsystem.theme.ForexTheme

object ComposableSingletonsCopyRuleAdvancedScreenKt {
    /**
     * The RowScope receiver lets this label fill a slot whose content runs inside a Row.
     */
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.copy_rule_settings_clear),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )
    }

    /**
     * A null contentDescription leaves the icon out of accessibility services; the tint matches
     * the label above.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(DesignSystemR.drawable.ic_cross_12),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ForexTheme.colors.secondaryOnLight)
        )
    }

    /**
     * This and lambda4 both call CopyRuleAdvancedScreen with its default arguments.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        CopyRuleAdvancedScreen()
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        CopyRuleAdvancedScreen()
    }
}
