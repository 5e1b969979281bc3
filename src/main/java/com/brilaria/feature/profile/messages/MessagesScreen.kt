/*
 * Shows the user's messages as a scrollable list, using state and one-shot actions supplied by a
 * Hilt-provided view model. MessagesRoute collects that state with lifecycle awareness and listens
 * for OpenWebview actions, which it forwards to the details navigation callback. MessagesScreen
 * receives the state and callbacks and shows one of three things: a loading indicator, an empty
 * screen, or the list. Each list row can ask for the next page and offers a swipe to mark it as
 * read.
 */
package com.brilaria.feature.profile.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.domain.messages.model.Message
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.swipe.SwipeActions
import com.brilaria.designsystem.component.swipe.SwipeActionsConfig
import com.brilaria.designsystem.component.swipe.DefaultSwipeActionsConfig
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.messages.components.MessageItem
import com.brilaria.feature.profile.messages.components.MessagesEmptyScreen
import com.brilaria.feature.profile.messages.navigation.MessageParams

@Composable
fun MessagesRoute(
	onBack: () -> Unit,
	vm: MessagesViewModel = hiltViewModel(),
	navigateToMessageDetails: (MessageParams) -> Unit = {},
) {
	val uiState by vm.uiState.collectAsStateWithLifecycle()

	// The Unit key starts this collector once when the route enters composition, so recompositions
	// do not restart it.
	LaunchedEffect(Unit) {
		vm.uiActions.collect { action ->
			when (action) {
				is MessagesViewModel.UiAction.OpenWebview -> {
					navigateToMessageDetails(action.messageParams)
				}
			}
		}
	}

	// The Scaffold's inner padding is passed down so the content is not drawn under the app bar.
	Scaffold(
		topBar = {
			ForexAppBar(
				title = UiText.StringResource(com.brilaria.core.common.R.string.profile_option_messages),
				onNavigateClicked = onBack,
			)
		},
		containerColor = ForexTheme.colors.primaryBackground,
	) { paddingValues ->
		MessagesScreen(
			modifier = Modifier.padding(paddingValues),
			uiState = uiState,
			canLoadMore = vm::canLoadMore,
			loadMore = vm::loadMore,
			onMessageClick = vm::onMessageClicked,
			onMessageSwiped = vm::onMessageSwiped,
		)
	}
}

@Composable
fun MessagesScreen(
	modifier: Modifier = Modifier,
	uiState: MessagesViewModel.UiState = MessagesViewModel.UiState(),
	canLoadMore: (Int) -> Boolean = { false },
	loadMore: () -> Unit = {},
	onMessageClick: (Message) -> Unit = {},
	onMessageSwiped: (Message) -> Unit = {},
) {
	Column(
		modifier = modifier.fillMaxSize(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The order of the branches matters: loading always wins, so the empty screen appears only
		// after loading ends with no messages.
		when {
			uiState.loading -> ForexFullScreenLoadingIndicator()
			uiState.messages.isEmpty() -> MessagesEmptyScreen()
			else -> {
				LazyColumn(
					modifier = Modifier
						.fillMaxSize()
						.padding(horizontal = 16.dp),
				) {
					// Together with the 8dp spacer after each row, this leaves 8dp above the first
					// row and 16dp below the last one.
					item { Spacer(modifier = Modifier.height(8.dp)) }

					// Each time the row at an index is composed, canLoadMore(index) decides
					// whether loadMore should fetch the next page, so paging depends on how far
					// the user scrolls.
					items(uiState.messages.size) { index ->
						if (canLoadMore(index)) {
							loadMore()
						}
						val message = uiState.messages[index]

						val clickableModifier = Modifier
							.animateItem()
							.clickable {}

						// Unread messages get an end swipe action that marks them as read; because
						// stayDismissed is false, the row does not stay swiped away.
						val config = if (!message.opened) {
							SwipeActionsConfig(
								icon = ImageVector.vectorResource(com.brilaria.designsystem.R.drawable.ic_read_mail_24px),
								iconTint = Color.White,
								text = UiText.StringResource(com.brilaria.designsystem.R.string.messages_mark_as_read),
								background = ForexTheme.colors.successButtonDefault,
								stayDismissed = false,
								onAction = { onMessageSwiped(message) },
							)
						} else {
							// Messages that are already opened use the shared default config
							// instead.
							DefaultSwipeActionsConfig
						}

						SwipeActions(
							modifier = clickableModifier,
							endActionsConfig = config
						) {
							// Tapping the row forwards the message to onMessageClick, which
							// MessagesRoute binds to the view model.
							MessageItem(
								title = UiText.DynamicString(message.subject),
								subtitle = UiText.DynamicString(message.date),
								isRead = message.opened,
								onClick = { onMessageClick(message) }
							)
						}

						Spacer(modifier = Modifier.height(8.dp))
					}

					item { Spacer(modifier = Modifier.height(8.dp)) }
				}
			}
		}
	}
}

@Preview
@Composable
private fun Preview() {
	// Renders the screen with its default state and no-op callbacks inside the app theme.
	ForexTheme {
		MessagesScreen()
	}
}
