/*
 * Renders the copy-rules screen as a collapsing header over a lazy list of copy-rule cards. The
 * header shows CopyRulesHeader once uiState.haveCopyRulesLoaded is true and a shimmer header until
 * then. Each list entry is either a shimmer placeholder or a loaded card, and a loaded card's
 * actions forward the rule's id or follower id to the caller's callbacks. An empty list shows an
 * empty-state view instead of cards.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState
import com.brilaria.designsystem.component.collapse.ForexCollapsingHeaderScreen
import com.brilaria.feature.copy_trading.copy_rules.CopyRulesViewModel
import com.brilaria.feature.copy_trading.copy_rules.StatColor.Companion.assignStatColor
import com.brilaria.feature.copy_trading.copy_rules.model.CopyRuleItem

@Composable
fun CopyLeadersList(
    modifier: Modifier = Modifier,
    copyRuleLeaderItems: List<CopyRuleItem>,
    onDeposit: (String) -> Unit,
    onWithdraw: (String) -> Unit,
    onTransfer: (String) -> Unit = {},
    onDeleteCopyRule: (CopyRuleItem.CopyRuleLoadedItem) -> Unit = {},
    onLeaderCardClicked: (Int) -> Unit,
    uiState: CopyRulesViewModel.CopyRulesState,
) {

    ForexCollapsingHeaderScreen(
        modifier = modifier.fillMaxSize(),
        headerContent = {
            if (uiState.haveCopyRulesLoaded)
                CopyRulesHeader(state = uiState)
            else
                CopyRulesShimmerHeader()
        },
        bodyContent = {

            LazyColumn {
                // Entries are built by index, so placeholders and loaded rules keep the order they
                // have in copyRuleLeaderItems.
                items(copyRuleLeaderItems.size) { index ->
                    val item = copyRuleLeaderItems[index]
                    // The when has only these two branches, so any other CopyRuleItem subtype
                    // would render nothing but its spacer.
                    when (item) {
                        is CopyRuleItem.CopyRulePlaceholderItem -> {
                            CopyLeaderShimmerCard()
                        }

                        is CopyRuleItem.CopyRuleLoadedItem -> {
                            val copyRule = item.copyRule
                            val profit = copyRule.profit
                            // The card's result color is derived from the rule's profit by
                            // assignStatColor.
                            val color = profit.assignStatColor()

                            // Card clicks are dropped when copyRule.id is null, and deposit,
                            // withdraw and transfer clicks are dropped when followerTrId is null;
                            // followerTrId is passed on as a string.
                            CopyLeaderCard(
                                copyRule = copyRule,
                                copyResultColor = color,
                                onCardClick = { copyRule.id?.let { id -> onLeaderCardClicked(id) } },
                                onDepositClicked = { copyRule.followerTrId?.let {  onDeposit(it.toString()) } },
                                onWithdrawClicked = { copyRule.followerTrId?.let { onWithdraw(it.toString()) } },
                                onTransferClicked = { copyRule.followerTrId?.let { onTransfer(it.toString()) } },
                                onDeleteCopyRuleClicked = {onDeleteCopyRule(item)},
                            )
                        }
                    }

                    // This 8dp gap follows every entry, including placeholders and the last card.
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                }

                // This trailing item is always added but draws nothing unless the list is empty,
                // so the empty state sits below the header in the body.
                item {
                    if(copyRuleLeaderItems.isEmpty()) {
                        ForexEmptyState(
                            modifier = Modifier.fillMaxSize(),
                            iconRes = com.brilaria.designsystem.R.drawable.img_empty_state_archive,
                            titleEmptyState = UiText.StringResource(com.brilaria.core.common.R.string.copy_rules_default_empty_state_title),
                            descriptionEmptyState = UiText.StringResource(com.brilaria.core.common.R.string.copy_rules_default_empty_state_description),
                        )
                    }
                }

            }

        }
    )

}
