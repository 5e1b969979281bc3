/*
 * Shows a modal bottom sheet with a title and an explanatory text. AlreadyOpenBottomSheet passes
 * the caller's SheetState to ForexBottomSheet and forwards dismiss requests to onHide.
 * AlreadyOpenLayout draws the texts, so previews can render them outside a sheet. The file-wide
 * opt-in covers SheetState, an experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quararo.copy_trading.rule_edit_copy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AlreadyOpenBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
) {
    // Dismiss requests go only to onHide, so hiding the sheet or removing it is left to the
    // caller.
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
    ) {
        AlreadyOpenLayout()
    }
}

@Composable
internal fun AlreadyOpenLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is upper-cased in code with locale-invariant rules, so its translations need
        // not be stored in capitals.
        Text(
            text = stringResource(id = R.string.copy_rule_settings_copy_open_trades)
                .uppercase(),
            style = ForexTheme.typography.subtitle1Bold16.copy(
                color = ForexTheme.colors.primaryOnLight,
            ),
        )

        // The 12dp top padding separates this text from the title. Its colour is passed directly,
        // while the title puts its colour in the style.
        Text(
            text = stringResource(id = R.string.copy_rule_settings_copy_open_info),
            modifier = Modifier.padding(top = 12.dp),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        AlreadyOpenLayout()
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // The same layout with darkTheme true checks the dark theme colours.
    ForexTheme(darkTheme = true) {
        AlreadyOpenLayout()
    }
}
