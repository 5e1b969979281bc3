/*
 * Shows the support contact screen. CallUsRoute collects the view model's state, creates one
 * LazyListState that both the app bar and the list use, and turns contact requests into Android
 * intents. CallUsScreen holds no state of its own: it draws two header texts, an optional
 * suggested contact that stays expanded, a section title, then one card per country item,
 * expanding only the card whose index equals expandedItemIndex. Header taps are passed back to the
 * view model through onItemClicked or onSuggestedClicked.
 */
package com.brilaria.feature.profile.call_us

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBarAnimated
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.call_us.components.CallUsItem

@Composable
fun CallUsRoute(
    onBack: () -> Unit,
    model: CallUsViewModel = hiltViewModel(),
    context: Context = LocalContext.current
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state is not collected while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // The app bar title appears once the list is scrolled past its first item
    val showTitle = remember {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // frame. Example: first visible index 0 gives false, index 2 gives true, and an empty
        // visible list falls back to 0, which gives false.
        derivedStateOf {
            (listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0) != 0
        }
    }
    // The Scaffold's paddings are applied to the list below so its content starts below the app
    // bar.
    Scaffold(
        topBar = {
            ForexAppBarAnimated(
                onNavigationClick = onBack,
                title = UiText.StringResource(com.brilaria.core.common.R.string.profile_option_support),
                showTitle = showTitle.value
            )

        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddings ->
        CallUsScreen(
            modifier = Modifier.padding(paddings),
            uiState = uiState,
            listState = listState,
            onItemClicked = model::onItemClicked,
            onSuggestedClicked = model::onSuggestedClicked,
            onRequestEmail = { email ->
                context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto URI opens an app that handles mailto, with the
                    // address filled in; the address is put into the URI as given.
                    data = Uri.parse("mailto:$email")
                })
            },
            onRequestPhoneCall = { contact ->
                context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    // Uri.fromParts encodes the contact as the scheme-specific part, so characters
                    // such as '#' stay part of the number instead of being read as a fragment.
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    data = Uri.fromParts("tel", contact, null)
                })
            },
            onRequestInternetCall = { contact ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contact)))
            }
        )
    }
}

/**
 * listState is required rather than created here because the route reads the same state to decide
 * when to show the app bar title.
 */
@Composable
fun CallUsScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: CallUsViewModel.State = CallUsViewModel.State(),
    onItemClicked: (Int) -> Unit = {},
    onSuggestedClicked: () -> Unit = {},
    onRequestEmail: (String) -> Unit = {},
    onRequestPhoneCall: (String) -> Unit = {},
    onRequestInternetCall: (String) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = listState
    ) {
        // Keeping the title as its own first item means showTitle becomes true once this item
        // scrolls off, because the first visible index is then no longer 0.
        item {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.feature_profile_call_us_message_title),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.m3HeadlineSmall
            )
        }

        // The subtitle is a separate item, so it is not part of the first item's height.
        item {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.feature_profile_call_us_message_subtitle),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.m3BodyMedium
            )
        }

        // The suggested card is emitted only when suggestedItem is non-null. It is always expanded
        // with its arrow hidden, and a header tap calls onSuggestedClicked instead of passing an
        // index.
        uiState.suggestedItem?.let { suggestedItem ->
            item {
                CallUsItem(
                    hideArrow = true,
                    iconRes = suggestedItem.flagIcon,
                    title = UiText.DynamicString(suggestedItem.title),
                    workingHours = suggestedItem.workingHours,
                    phoneNumber = suggestedItem.phone,
                    email = suggestedItem.email,
                    onPhoneNumber = { onRequestPhoneCall(suggestedItem.phone) },
                    onCallInternet = { onRequestInternetCall(suggestedItem.internetCallUrl) },
                    onEmail = { onRequestEmail(suggestedItem.email) },
                    onHeaderClick = onSuggestedClicked,
                    expanded = true
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.feature_profile_call_us_all_countries_title),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.m3LabelLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Items are keyed by position, so index is both the lookup into uiState.items and the
        // value compared with expandedItemIndex. For example, expandedItemIndex 2 expands the
        // third card, and a value that matches no index leaves every card collapsed.
        items(uiState.items.size) { index ->
            val item = uiState.items[index]
            val expanded = uiState.expandedItemIndex == index
            CallUsItem(
                iconRes = item.flagIcon,
                title = UiText.DynamicString(item.title),
                workingHours = item.workingHours,
                phoneNumber = item.phone,
                email = item.email,
                onPhoneNumber = { onRequestPhoneCall(item.phone) },
                onCallInternet = { onRequestInternetCall(item.internetCallUrl) },
                onEmail = { onRequestEmail(item.email) },
                onHeaderClick = { onItemClicked(index) },
                expanded = expanded
            )
            // This spacer is inside each item, so every card, including the last, is followed by
            // an 8dp gap.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * The preview has one item with expandedItemIndex 0, so that item renders expanded. The domain
 * CallUsItem is written with its full package name because the imported CallUsItem composable has
 * the same simple name.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        CallUsScreen(
            uiState = CallUsViewModel.State(
                loading = false,
                items = listOf(
                    com.brilaria.core.domain.config.model.call_us.CallUsItem(
                        lang = "en",
                        locale = "en",
                        workingHours = "Working Hours",
                        flagIcon = 0,
                        title = "Title",
                        phone = "Phone",
                        email = "Email",
                        internetCallUrl = "Internet Calling Url"
                    )
                ),
                expandedItemIndex = 0
            ),
            listState = rememberLazyListState()
        )
    }
}
