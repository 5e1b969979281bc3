/*
 * Renders a card that summarises one copy rule. It shows a header with the leader's avatar, leader
 * name and settings name, then an optional stopped notice, a divider, a stats row and a pause
 * button. All content is read from a single CopyRuleDetailsState, and user actions go back to the
 * caller through three callbacks instead of being handled here. The isPaused flag drives three
 * branches at once: it hides the header's edit button, shows the notice and removes the pause
 * button.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import com.brilaria.feature.copy_trading.copy_rules.StatColor.Companion.getStatColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.R as DesignR
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.copy_rules.CopyRuleDetailsViewModel
import com.brilaria.feature.copy_trading.copy_rules.StatColor

/**
 * Every parameter has a default, so the card can be called with no arguments, as the preview does,
 * and then shows a freshly constructed CopyRuleDetailsState.
 */
@Composable
internal fun CopyDetailsCard(
    modifier: Modifier = Modifier,
    state: CopyRuleDetailsViewModel.CopyRuleDetailsState = CopyRuleDetailsViewModel.CopyRuleDetailsState(),
    onEdit: () -> Unit = {},
    onAvatarClicked: () -> Unit = {},
    onPauseClicked: () -> Unit = {}
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // hideEditButton takes isPaused directly, so editing is offered only while the rule is
            // running.
            CopyDetailsCardHeader(
                avatarUrl = state.leader.avatar,
                leaderTitle = state.leader.name,
                leaderTag = state.settings.name,
                hideEditButton = state.isPaused,
                onEditClick = onEdit,
                onAvatarClick = onAvatarClicked
            )

            // The spacer sits inside this branch so the extra 16dp gap exists only when the notice
            // is shown. Otherwise only the divider's padding separates the header from the stats.
            if (state.isPaused) {
                Spacer(Modifier.height(16.dp))

                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is decorative, with no content description. Color.Unspecified keeps
                    // the drawable's own colours instead of tinting it.
                    Icon(
                        painter = painterResource(DesignR.drawable.ic_attention),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    Spacer(Modifier.width(10.dp))

                    Text(
                        text = stringResource(R.string.copy_rule_stopped_description),
                        style = ForexTheme.typography.caption2Regular12.copy(
                            color = ForexTheme.colors.primaryOnLight
                        )
                    )
                }
            }
            // Vertical padding of 16dp puts equal space above and below the line, separating the
            // divider from whatever precedes it and from the stats.
            HorizontalDivider(
                thickness = 1.dp,
                color = ForexTheme.colors.dividerOnSurfacePrimary,
                modifier = Modifier.padding(
                    vertical = 16.dp
                )
            )

            // profitColor is mapped to a display colour through the getStatColor extension from
            // StatColor's companion. The openTrades count is turned into text here.
            CopyDetailsCardStats(
                copyResultValue = state.profitFormatted,
                copyResultColor = state.profitColor.getStatColor(),
                multiplier = state.settings.scale,
                openTradesValue = state.general.openTrades.toString()
            )
            Spacer(Modifier.height(16.dp))

            // This is the negation of the notice condition above, so the card shows exactly one of
            // the stopped notice or the pause button.
            if (!state.isPaused) {
                // The button is always enabled. Clicking it only calls onPauseClicked, and the
                // card changes nothing itself until it receives a new state.
                ForexButton(
                    onClick = onPauseClicked,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    variant = ColorVariant.SECONDARY,
                    size = ButtonSize.LARGE,
                    content = {
                        Text(
                            text = stringResource(R.string.copy_rules_pause_button_title),
                            style = ForexTheme.typography.buttonLargeMedium14
                        )
                    }
                )
            }
        }
    }
}

/**
 * The preview wraps the card in ForexTheme because the card reads that theme's colours and
 * typography.
 */
@Preview
@Composable
private fun CopyRuleDetailsCardPreview() {
    ForexTheme {
        CopyDetailsCard()
    }
}
