/*
 * Renders one copy-trading rule as a clickable card: a leader header, an optional archived alert,
 * a divider, a stats block and a row of action buttons. Every visual decision comes from two
 * inputs, the leader's archived flag and the rule's balance, which together pick the header
 * chevron, whether the card accepts clicks and which buttons appear. Button taps are forwarded
 * unchanged to the caller's lambdas, so the card holds no state of its own. The three private
 * functions at the end render fixed sample rules in light and dark themes.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem
import com.brilaria.core.domain.copy_rules.model.CopyRuleLeaderInfo
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.copy_rules.StatColor
import com.brilaria.feature.copy_trading.copy_rules.StatColor.Companion.getStatColor

/**
 * Only copyRule and copyResultColor are required; every callback defaults to a no-op, so a caller
 * that omits one gets a button that does nothing when tapped.
 */
@Composable
fun CopyLeaderCard(
    modifier: Modifier = Modifier,
    copyRule: CopyRuleListItem,
    copyResultColor: StatColor,
    onCardClick: () -> Unit = {},
    onDepositClicked: () -> Unit = {},
    onWithdrawClicked: () -> Unit = {},
    onTransferClicked: () -> Unit = {},
    onDeleteCopyRuleClicked: () -> Unit = {},
) {
    // Archived leaders disable the card, and the disabled colors are set equal to the enabled
    // ones, so an archived card looks the same but ignores onCardClick.
    Card(
        onClick = onCardClick,
        modifier = modifier.fillMaxWidth(),
        enabled = !copyRule.leader.isArchived,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
            contentColor = ForexTheme.colors.primaryOnLight,
            disabledContainerColor = ForexTheme.colors.primarySurface,
            disabledContentColor = ForexTheme.colors.primaryOnLight,
        ),
    ) {
        // The chevron is hidden exactly when the card is disabled, so no tap affordance shows on a
        // card that cannot be clicked; isPrivate is the inverse of the leader's isPublic flag.
        CopyLeaderCardHeader(
            avatarUrl = copyRule.leader.avatar,
            hideChevron = copyRule.leader.isArchived,
            leaderTitle = UiText.DynamicString(copyRule.leader.name),
            leaderTag = UiText.DynamicString(copyRule.name),
            isPrivate = !copyRule.leader.isPublic
        )

        // This block adds vertical space and a warning row only for archived leaders, so an active
        // leader's card goes straight from the header to the divider.
        if (copyRule.leader.isArchived) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Tint is Unspecified so the drawable keeps its own colors; the null description
                // leaves the alert text as the only content that screen readers announce.
                Icon(
                    painter = painterResource(id = com.brilaria.designsystem.R.drawable.ic_attention),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.width(10.dp))
                // Two string resources are joined as title, then "! ", then message, so the
                // punctuation comes from code and not from either translation.
                Text(
                    text = "${stringResource(id = R.string.copy_rules_leader_account_archived_alert_title)}! ${stringResource(id = R.string.copy_rules_leader_account_archived_alert_message)}",
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    )
                )
            }
        }

        // Padding applies on all four sides, so the divider also gets 16dp of space above and
        // below it.
        HorizontalDivider(
            modifier = Modifier.padding(16.dp),
            thickness = 1.dp,
            color = ForexTheme.colors.dividerOnSurfacePrimary,
        )

        // Profit, equity and balance arrive already formatted; the card wraps them as dynamic text
        // and does no number formatting itself.
        CopyLeaderCardStats(
            profitFormatted = UiText.DynamicString(copyRule.profitFormatted),
            color = copyResultColor.getStatColor(),
            isArchived = copyRule.leader.isArchived,
            equityFormatted = UiText.DynamicString(copyRule.equityFormatted),
            balanceFormatted = UiText.DynamicString(copyRule.balanceFormatted),
        )

        // Worked cases: balance 0.0 with an archived leader shows only Delete; balance 300.0 with
        // an archived leader shows Withdraw and Transfer; any balance with an active leader shows
        // Withdraw and Deposit. The zero test is exact equality, so a balance of 0.0001 still
        // takes the Withdraw path.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // An archived rule with nothing left on it can only be deleted
            if (copyRule.balance == 0.0 && copyRule.leader.isArchived) {
                // Weight 1f on a single child makes the Delete button fill the whole row.
                ForexButton(
                    modifier = Modifier.weight(1f),
                    text = UiText.StringResource(R.string.copy_rule_delete_button_title),
                    size = ButtonSize.SMALL,
                    variant = ColorVariant.DANGEROUS_SECONDARY,
                    onClick = onDeleteCopyRuleClicked,
                )
            } else {
                // Withdraw is shown in both non-delete cases; with the 12dp spacer and equal
                // weights it shares the row evenly with its neighbour.
                ForexButton(
                    modifier = Modifier.weight(1f),
                    text = UiText.StringResource(R.string.copy_rules_withdraw_button_title),
                    size = ButtonSize.SMALL,
                    variant = ColorVariant.SECONDARY,
                    onClick = onWithdrawClicked,
                )
                Spacer(modifier = Modifier.width(12.dp))
                // For an archived leader, Transfer takes Deposit's place, so funds can still be
                // moved off the rule but no new money can be added.
                if (copyRule.leader.isArchived) {
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = UiText.StringResource(R.string.copy_rules_transfer_button_title),
                        onClick = onTransferClicked,
                    )
                } else {
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = UiText.StringResource(R.string.copy_rules_deposit_button_title),
                        onClick = onDepositClicked
                    )
                }
            }
        }
    }
}

/**
 * The sample is archived with balance 300.0, so it shows the disabled card, the alert row and the
 * Withdraw and Transfer buttons.
 */
@Composable
private fun Preview() {
    ForexTheme(darkTheme = false) {
        CopyLeaderCard(
            copyRule = CopyRuleListItem.empty().copy(
                id = 1,
                balance = 300.0,
                balanceFormatted = "300$",
                equityFormatted = "300$",
                leader = CopyRuleLeaderInfo(
                    name = "Leader Leader",
                    avatar = "https://st.depositphotos.com/1961377/52329/v/1600/depositphotos_523292558-stock-illustration-male-avatar-profile-picture-vector.jpg",
                    isPublic = true,
                    isArchived = true
                ),
                name = "Lorem ipsum"
            ),
            copyResultColor = StatColor.GREEN,
        )
    }
}

/**
 * Long leader and rule names on an active leader exercise text wrapping in the header, together
 * with the red stat color.
 */
@Composable
private fun PreviewWithLongText() {
    ForexTheme(darkTheme = false) {
        CopyLeaderCard(
            copyRule = CopyRuleListItem.empty().copy(
                id = 1,
                balance = 300.0,
                balanceFormatted = "300$",
                equityFormatted = "300$",
                leader = CopyRuleLeaderInfo(
                    name = "Leader Leader Leader Leader Leader Leader Leader Leader Leader Leader Leader",
                    avatar = "https://st.depositphotos.com/1961377/52329/v/1600/depositphotos_523292558-stock-illustration-male-avatar-profile-picture-vector.jpg",
                    isPublic = true,
                    isArchived = false
                ),
                name = "Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum"
            ),
            copyResultColor = StatColor.RED,
        )
    }
}

/**
 * This is the same active-leader layout as the long-text sample, but with short names and rendered
 * in the dark theme.
 */
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        CopyLeaderCard(
            copyRule = CopyRuleListItem.empty().copy(
                id = 1,
                balance = 300.0,
                balanceFormatted = "300$",
                equityFormatted = "300$",
                leader = CopyRuleLeaderInfo(
                    name = "Leader Leader",
                    avatar = "https://st.depositphotos.com/1961377/52329/v/1600/depositphotos_523292558-stock-illustration-male-avatar-profile-picture-vector.jpg",
                    isPublic = true,
                    isArchived = false
                ),
                name = "Lorem"
            ),
            copyResultColor = StatColor.GREEN,
        )
    }
}
