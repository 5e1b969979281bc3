/*
 * Shows a paged, scrollable list of copy-trading leaders made of a top spacer, one row per leader
 * and a footer. Placeholder leaders render as shimmer cards. Other leaders render as swipeable
 * cards that report copy, open, follow and unfollow through callbacks. The list keeps only its
 * scroll state, which is shared by a scroll-to-top effect, the paging effect and the LazyColumn.
 * The footer shows a loading indicator while more items load, or an empty state chosen by the
 * search status when there are no leaders.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.common.customeffects.PagingEffect
import com.brilaria.core.common.R as CoreCommonR
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexEmptyState
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.swipe.SwipeActions
import com.brilaria.designsystem.component.swipe.SwipeActionsConfig
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel
import com.brilaria.feature.copy_trading.leaders.filters.model.SearchStatus

import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds no data of its own: items, loading flag and status come from the caller, and every action
 * leaves through a callback whose default does nothing.
 */
@Composable
fun LeadersList(modifier: Modifier = Modifier,
                leaderItems: List<Leader>,
                monthText : String,
                isLoadingMore: Boolean,
                onLoadMore: () -> Unit = {},
                onCopy: (leaderId: Int, userAccountId: Int) -> Unit = { _, _ ->  },
                onLeaderClick: (leaderId: Int) -> Unit = {},
                onFollow: (leaderId: Int) -> Unit = {},
                onUnfollow: (leaderId: Int) -> Unit = {},
                onSearchPrivate: () -> Unit = {},
                showCopyButton : Boolean,
                status: SearchStatus = SearchStatus.NotEmpty,
                 flow: SharedFlow<LeadersBaseListViewModel.UiAction>? = null) {

    // Remembered across recompositions so that scroll position survives updates to leaderItems,
    // and so that the two effects below and the LazyColumn act on the same list.
    val lazyListState = rememberLazyListState()


    // The key is a constant null, so this coroutine starts once when the list enters composition
    // and is not restarted if a different flow is passed later. Every emitted UiAction, of any
    // kind, scrolls to the first item. With a null flow nothing is collected and the coroutine
    // simply ends.
    LaunchedEffect(null) {
        flow?.collect {
            lazyListState.scrollToItem(0)
        }
    }

    // The count passed is the LazyColumn's total item count: the top spacer, one item per leader
    // and the footer. For example, 20 leaders gives 22.
    PagingEffect(lazyListState = lazyListState, leaderItems.size+2) {
        onLoadMore()
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState
    ) {
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Placeholder and real rows both get the trailing 8dp spacer, so the gaps stay the same
        // when shimmer cards are replaced by real ones.
        items(leaderItems) { leader ->
            if(leader.isShimmerPlaceholder) {
                LeaderShimmerCard(showAction =showCopyButton)
            }else {
                LeaderSwipeContentCard(leader, showCopyButton, monthText, onCopy, onLeaderClick, onFollow, onUnfollow)
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        item {
            // The loading indicator takes priority. The empty state appears only when nothing is
            // loading and the list is empty. A non-empty list that is not loading leaves the
            // footer blank.
            if (isLoadingMore) {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    ForexLoadingIndicator()
                }
            } else if (leaderItems.isEmpty()) {
                Spacer(Modifier.height(20.dp))
                ForexEmptyState(
                    modifier = Modifier.padding(top = 20.dp),
                    iconRes = R.drawable.img_empty_state_archive,
                    titleEmptyState = if(status == SearchStatus.EmptyWithButton) {
                        // Only EmptyWithButton selects the private-search title, description and
                        // button. The default NotEmpty and every other status fall back to the
                        // trending texts with no button.
                        UiText.StringResource(CoreCommonR.string.leader_private_empty_state_title)
                    }else {
                        UiText.StringResource(CoreCommonR.string.leader_trending_empty_state_title)
                    },
                    descriptionEmptyState = if(status == SearchStatus.EmptyWithButton) {
                        UiText.StringResource(CoreCommonR.string.leader_private_empty_state_description)
                    }else {
                        UiText.StringResource(CoreCommonR.string.leader_trending_empty_state_description)
                    },
                    content = {
                        if(status == SearchStatus.EmptyWithButton)
                        {
                            ForexButton(modifier = Modifier.padding(top = 20.dp),
                                text = UiText.StringResource(CoreCommonR.string.leader_private_empty_state_button_title),
                                variant = ColorVariant.SECONDARY,
                                onClick = {
                                    onSearchPrivate()
                                })
                        }
                    })
            }
        }
    }

}

/**
 * Wraps one leader's card in a swipe action whose icon colours and background reflect
 * leader.following. Follow, unfollow and open callbacks each receive leader.userAccountId, while
 * onCopy receives both leader.id and userAccountId.
 */
@Composable
private fun LazyItemScope.LeaderSwipeContentCard(leader: Leader,
                                                 showCopyButton : Boolean,
                                                 monthText: String,
                                                 onCopy: (leaderId: Int, userAccountId: Int) -> Unit = { _, _ ->  },
                                                 onLeaderClick: (leaderId: Int) -> Unit = {},
                                                 onFollow: (leaderId: Int) -> Unit = {},
                                                 onUnfollow: (leaderId: Int) -> Unit = {}
) {
    // Swiping the card to the start follows the leader, or unfollows one already followed; the
    // card snaps back and the list shows the new state once the view model confirms it.
    SwipeActions(
        endActionsConfig = SwipeActionsConfig(
            icon = Icons.Filled.Favorite,
            iconTint = if (leader.following) ForexTheme.colors.primary else ForexTheme.colors.constantWhite,
            background = if (leader.following) ForexTheme.colors.secondarySurface else ForexTheme.colors.primary,
            stayDismissed = false,
            onAction = {
                if (leader.following) onUnfollow(leader.userAccountId) else onFollow(leader.userAccountId)
            },
        ),
    ) {
    // The subtitle is the name with a leading '#' only when name is not null. followers serves as
    // both the plural quantity and the format argument, so 1 selects the singular form and prints
    // 1. expectedProfit is null when there is no calculation.
    LeaderCard(
        modifier = Modifier.clickable {
            // Tapping the card body reports userAccountId. LeaderCard's own onClick is routed to
            // onCopy instead.
            onLeaderClick(leader.userAccountId)
        },
        onClick = {
            onCopy(leader.id, leader.userAccountId)
        },
        showButton = showCopyButton,
        gain = leader.gainLast30days,
        title = UiText.DynamicString("${leader.displayName}"),
        subtitle = if(leader.name != null) UiText.DynamicString("#${leader.name}") else  null,
        followersCount = UiText.PluralsResource(
            CoreCommonR.plurals.leader_follower_fmt,
            leader.followers,
            leader.followers
        ),
        isActive = leader.following,
        risk= leader.risk,
        avatarUrl = leader.avatarUrl,
        monthText = monthText,
        chartPoints = leader.chartPoints,
        expectedProfit = leader.expectedProfitCalculation?.expectedProfit
    )
    }
}
