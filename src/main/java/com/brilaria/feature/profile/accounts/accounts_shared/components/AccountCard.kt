/*
 * Renders one account as a rounded card: a header with the account details and favourite toggle, a
 * divider, a row of action buttons, and up to two optional info banners below them. Every user
 * interaction leaves the card as an ActionType through the single onActionClick callback, so the
 * caller decides what each action does. The card keeps no state of its own; what it shows follows
 * from its parameters on each recomposition. The previews at the end show the two action-row
 * layouts and both banners.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountType

/**
 * Because isArchived defaults to true, the archive timer banner appears only when a caller passes
 * both showArchiveTimer = true and isArchived = false. timerValue is shown only inside that
 * banner.
 */
@Composable
fun AccountCard(
    modifier: Modifier = Modifier,
    accountName: String,
    accountStats: String,
    accountServerType: String,
    accountClientType: String,
    isSelected: Boolean = false,
    isDemo: Boolean = false,
    isActive: Boolean = false,
    isFavourite: Boolean = false,
    isLoading: Boolean = false,
    isTradingAllowed: Boolean = true,
    showArchiveTimer: Boolean = false,
    isArchived: Boolean = true,
    timerValue: String = "",
    myAccountType: MyAccountType,
    actions: List<ActionType> = emptyList(),
    onActionClick: (ActionType) -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(
                ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // accountStats is passed through as the header's accountNumber. The header's two favourite
        // callbacks are turned into ADD_FAVOURITE and REMOVE_FAVORITE, so the caller sees
        // favourite changes as ordinary actions.
        AccountCardHeader(
            modifier = Modifier.padding(16.dp),
            accountName = accountName,
            accountNumber = accountStats,
            serverType = accountServerType,
            clientType = accountClientType,
            isFavourite = isFavourite,
            isLoading = isLoading,
            myAccountType = myAccountType,
            onFavouriteClick = {
                onActionClick(ActionType.ADD_FAVOURITE)
            },
            onRemoveFavouriteClick = {
                onActionClick(ActionType.REMOVE_FAVORITE)
            }
        )

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = ForexTheme.colors.dividerOnSurfacePrimary
        )

        // Exactly four actions use SpaceBetween, which puts the first and last items at the row
        // edges. Any other count, such as three or five, uses SpaceEvenly, which leaves equal gaps
        // before, between and after the items.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = if (actions.size == 4) Arrangement.SpaceBetween else Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Actions are drawn in list order, and each click reports its own ActionType. An empty
            // list still leaves the padded row in place, with nothing in it.
            actions.forEach { action ->
                AccountActionItem(
                    actionType = action,
                    onClick = { onActionClick(action) }
                )
            }
        }

        // Both flags must agree for the timer banner to appear; showArchiveTimer alone does
        // nothing while isArchived is true.
        if (showArchiveTimer && !isArchived) {
            // The outer padding comes before clip and background, so the tinted rounded box is
            // inset from the card edges by 8dp at the sides and bottom and 4dp at the top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ForexTheme.colors.secondarySurface),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Builds one text made of three parts: the first string resource in the base
                // style, then the timer and the second resource together in the secondary colour.
                val annotatedText = buildAnnotatedString {
                    append(
                        stringResource(R.string.accounts_demo_archive_timer_part_one)
                    )
                    withStyle(
                        SpanStyle(
                            color = ForexTheme.colors.secondary
                        )
                    ) {
                        // The timer is padded with a space on each side, so "29d:23h:15m" becomes
                        // " 29d:23h:15m " between the two resource strings. An empty timerValue
                        // leaves two adjacent spaces.
                        append(" $timerValue ")
                        append(stringResource(R.string.accounts_demo_archive_timer_part_two))
                    }
                }

                Text(
                    text = annotatedText,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    style = ForexTheme.typography.caption2Medium12.copy(
                        color = ForexTheme.colors.primaryOnLight
                    )
                )
            }
        }

        // This warning does not depend on the timer banner, so when trading is not allowed and the
        // timer is also due, both banners stack in that order.
        if (!isTradingAllowed) {
            val warningText = stringResource(R.string.accounts_not_for_trading_info)
            // In the modifier chain the first padding sets the outer margin, background then fills
            // the remaining width with a rounded box, and the last padding insets the centred text
            // inside that box.
            Text(
                text = warningText,
                style = forexTypography.body2Medium12,
                color = forexColors.primaryOnLight,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .background(
                        color = forexColors.secondarySurface,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}

/**
 * Passes four actions, so the row uses SpaceBetween. isArchived is true, so no timer banner
 * appears even though timerValue is set.
 */
@PreviewLightDark
@Composable
private fun PreviewWithActions() {
    ForexTheme(true) {
        AccountCard(
            modifier = Modifier.padding(16.dp),
            accountName = "BW999999",
            accountStats = "1000.00 USD (0.00 USD)",
            accountClientType = "PRO",
            accountServerType = "NY - Live",
            isActive = true,
            isSelected = false,
            isDemo = false,
            showArchiveTimer = false,
            isArchived = true,
            timerValue = "29d:23h:15m",
            myAccountType = MyAccountType.TRADER,
            actions = listOf(
                ActionType.SWITCH,
                ActionType.DEPOSIT,
                ActionType.WITHDRAW,
                ActionType.ADD_FAVOURITE,
            ),
            onActionClick = { actionType ->
            }
        )
    }
}

/**
 * Passes five actions with isDemo set, so the row falls back to SpaceEvenly. No banner appears.
 */
@PreviewLightDark
@Composable
private fun PreviewWithActions2() {
    ForexTheme(true) {
        AccountCard(
            modifier = Modifier.padding(16.dp),
            accountName = "BW999999",
            accountStats = "1000.00 USD (0.00 USD)",
            accountClientType = "PRO",
            accountServerType = "NY - Live",
            isActive = true,
            isSelected = false,
            isDemo = true,
            showArchiveTimer = false,
            isArchived = true,
            timerValue = "29d:23h:15m",
            myAccountType = MyAccountType.TRADER,
            actions = listOf(
                ActionType.SWITCH,
                ActionType.DEPOSIT,
                ActionType.WITHDRAW,
                ActionType.TRANSFER,
                ActionType.RENAME,
            ),
            onActionClick = { actionType ->
            }
        )
    }
}


/**
 * Combines showArchiveTimer = true, isArchived = false and isTradingAllowed = false, so both the
 * timer banner and the trading warning are drawn under the action row.
 */
@PreviewLightDark
@Composable
private fun PreviewWithActions3() {
    ForexTheme(false) {
        AccountCard(
            modifier = Modifier.padding(16.dp),
            accountName = "BW999999",
            accountStats = "1000.00 USD (0.00 USD)",
            accountClientType = "PRO",
            accountServerType = "NY - Live",
            isActive = true,
            isSelected = false,
            isDemo = false,
            showArchiveTimer = true,
            isArchived = false,
            timerValue = "29d:23h:15m",
            myAccountType = MyAccountType.TRADER,
            isTradingAllowed = false,
            actions = listOf(
                ActionType.SWITCH,
                ActionType.DEPOSIT,
                ActionType.WITHDRAW,
                ActionType.TRANSFER,
                ActionType.RENAME,
            ),
            onActionClick = { actionType ->
            }
        )
    }
}
