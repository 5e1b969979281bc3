/*
 * Shows a modal bottom sheet of support options from a Hilt-provided view model and routes each
 * tap. The view model's uiState flows into SupportLayout, which draws a title, a description and
 * one row per option. A tap returns through a callback: live chat goes to the caller's
 * onLiveChatOpen, and any other option opens its link in a view intent. The previews render
 * SupportLayout alone with a default UiState, so they need neither the sheet nor the view model.
 */
package com.brilaria.feature.profile.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.support.component.SupportItem
import com.brilaria.feature.profile.support.model.SupportOptions

/**
 * The caller owns modalSheetState and decides when the sheet shows; dismissal is reported only
 * through onHide. context defaults to the composition's LocalContext and is used to start external
 * activities.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportBottomSheet(
    modalSheetState: SheetState,
    model: SupportBottomSheetViewModel = hiltViewModel(),
    context: Context = LocalContext.current,
    onLiveChatOpen: () -> Unit = {},
    onHide: () -> Unit
) {
    // Collection follows the lifecycle, so updates pause while the owner is below the started
    // state and the last value is kept.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
        dragHandle = {},
        containerColor = ForexTheme.colors.primarySurface
    ) {
        SupportLayout(uiState = uiState) {
            // Live chat is handled by the caller; every other option opens its link externally
            if (it == SupportOptions.LIVE_CHAT) {
                onLiveChatOpen()
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it.link)
                // If no installed app can handle the link, resolveActivity returns null and the
                // tap does nothing, so startActivity is not called and cannot throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    ContextCompat.startActivity(context, intent, null)
                }
            }
        }
    }
}

/**
 * Stateless, so it can be previewed. It only renders uiState and forwards the tapped option to
 * onClickedItem, whose default ignores taps.
 */
@Composable
private fun SupportLayout(
    modifier: Modifier = Modifier,
    uiState: SupportBottomSheetViewModel.UiState = SupportBottomSheetViewModel.UiState(),
    onClickedItem: (SupportOptions) -> Unit = {}
) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.profile_support_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title3SemiBold16
        )
        Text(
            text = stringResource(R.string.profile_support_description),
            modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )
        LazyColumn(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are looked up by position, so rows follow the order of uiState.options. An
            // empty list shows only the title and description.
            items(uiState.options.size) { position ->
                val option = uiState.options[position]
                SupportItem(
                    modifier = Modifier,
                    name = UiText.StringResource(option.titleRes),
                    icon = option.iconRes,
                    onClicked = { onClickedItem(option) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        SupportLayout(
            uiState = SupportBottomSheetViewModel.UiState()
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same as Preview, except that true is passed as ForexTheme's first argument.
    ForexTheme(true) {
        SupportLayout(
            uiState = SupportBottomSheetViewModel.UiState()
        )
    }
}
