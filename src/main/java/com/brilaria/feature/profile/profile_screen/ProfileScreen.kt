/*
 * Shows the profile screen and decides what happens when a profile option is tapped. ProfileRoute
 * collects the view model's UI state and passes it to the stateless ProfileScreen, which draws the
 * header and then either a loading indicator or the section list. Taps go from the list into
 * vm::onItemClicked. The route reacts to ids arriving on vm.itemClickFlow: SUPPORT opens a support
 * bottom sheet held in local state, and every other id goes to navigateToProfileItem.
 */
package com.brilaria.feature.profile.profile_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.profile_screen.ProfileViewModel.ProfileState
import com.brilaria.feature.profile.profile_screen.components.ProfileHeader
import com.brilaria.feature.profile.profile_screen.components.ProfileSectionList
import com.brilaria.feature.profile.support.SupportBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ProfileRoute(
    vm: ProfileViewModel,
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    onLiveChatOpen: () -> Unit = {},
    onTradingMethodSwitchNavigate: () -> Unit = {},
    openAccountOverview: () -> Unit,
    changeTradingType: () -> Unit,
    navigateToProfileItem: (ProfileOptionId) -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the UI
    // stops following the flow when it is in the background.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The list state is held here rather than in ProfileSectionList, which leaves composition
    // while loading, so the scroll position survives a loading phase.
    val listState = rememberLazyListState()
    // skipPartiallyExpanded = true makes the sheet open straight to its full height.
    val supportBottomState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag decides whether the sheet is in composition at all; the sheet state above only
    // drives its animation.
    var showSupportBottomSheet by remember { mutableStateOf(false) }

    // Hiding takes two steps: the slide-down animation runs first, and the flag is cleared only
    // when that job finishes. invokeOnCompletion also fires on cancellation, so the flag is reset
    // even if the animation is interrupted.
    val hideSupportBottomSheet: () -> Unit = remember(scope, supportBottomState) {
        {
            scope
                .launch { supportBottomState.hide() }
                .invokeOnCompletion { showSupportBottomSheet = false }
        }
    }

    // With a constant key this collector starts once when the route enters composition and is not
    // restarted on recomposition. It is cancelled when the route leaves.
    LaunchedEffect(key1 = null) {
        vm.itemClickFlow.collect { id ->
            when (id) {
                // SUPPORT never reaches navigateToProfileItem; it only shows the sheet.
                ProfileOptionId.SUPPORT -> {
                    showSupportBottomSheet = true
                }

                else -> {
                    navigateToProfileItem.invoke(id)
                }
            }
        }
    }

    Scaffold(
        containerColor = ForexTheme.colors.primaryBackground
    ) {
        ProfileScreen(
            modifier = modifier.padding(it),
            state = uiState,
            listState = listState,
            onTradingMethodSwitchNavigate = onTradingMethodSwitchNavigate,
            openAccountOverview = openAccountOverview,
            changeTradingType = changeTradingType,
            onItemClicked = vm::onItemClicked,
        )

        // The sheet is composed only while the flag is true, and its onHide callback clears the
        // flag once the hide animation completes.
        if (showSupportBottomSheet) {
            SupportBottomSheet(
                modalSheetState = supportBottomState,
                onLiveChatOpen = onLiveChatOpen,
                onHide = hideSupportBottomSheet
            )
        }
    }
}

@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    state: ProfileState = ProfileState(),
    listState: LazyListState,
    onTradingMethodSwitchNavigate: () -> Unit = {},
    openAccountOverview: () -> Unit = {},
    changeTradingType: () -> Unit = {},
    onItemClicked: (ProfileOptionId) -> Unit = {}
) {
    // The 16dp horizontal padding is shared by the header and by the list or loading indicator
    // below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ProfileHeader(
                showActiveAccount = state.isSelfTrading,
                state = state.headerData,
                onTradingMethodSwitchNavigate = onTradingMethodSwitchNavigate,
                openAccountOverview = openAccountOverview,
                changeTradingType = changeTradingType
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // While loading, the header still renders and only the section list is replaced by the
        // indicator.
        if (state.isLoading) {
            ForexFullScreenLoadingIndicator()
        } else {
            ProfileSectionList(
                profileSections = state.profileItemList,
                profileMainCard = state.profileCardItem,
                listState = listState,
                isKycVisible = state.isKycVisible,
                footerText = state.currentJurisdictionInfo,
                onItemClick = onItemClicked,
            )
        }
    }
}

@Preview
@Composable
fun Preview() {
    // The preview renders the theme with no content inside it.
    ForexTheme {

    }
}
