/*
 * Shows a bottom sheet with an icon, a title and a subtitle chosen by isPhone, and two equal-width
 * buttons that cancel or log in. InUseBottomSheet hosts InUseBottomSheetContent inside
 * ForexBottomSheet and passes isPhone and both callbacks straight through. The content keeps no
 * state of its own; every user action leaves through onCancel or onLogIn. The sheet state comes
 * from the caller or is remembered by default. The preview draws the content alone under
 * ForexTheme, so sheet behaviour is not part of it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.registration.components

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.tools.screenshot.PreviewTest

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The default state sets skipPartiallyExpanded to false, so the sheet may rest half-open. A caller
 * that needs to show or hide the sheet from code must pass its own state.
 */
@Composable
fun InUseBottomSheet(
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    isPhone: Boolean = false,
    onCancel: () -> Unit = {},
    onLogIn: () -> Unit = {},
) {
    // onDismissRequest uses the same onCancel callback as the Cancel button, so closing the sheet and
    // tapping Cancel run the same handler.
    ForexBottomSheet(sheetState = state, showDragHandle = true, onDismissRequest = onCancel) {
        InUseBottomSheetContent(isPhone = isPhone, onCancel = onCancel, onLogIn = onLogIn)
    }
}

/**
 * Renders only the content in light and dark mode, with no-op callbacks, so the email texts are
 * the ones drawn.
 */
@Composable
@PreviewTest
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun InUseBottomSheetPreview() {
    ForexTheme {
        InUseBottomSheetContent(
            isPhone = false,
        )
    }
}

/**
 * Every callback defaults to a no-op, which lets previews call this without wiring.
 */
@Composable
internal fun InUseBottomSheetContent(
    isPhone: Boolean = false,
    onCancel: () -> Unit = {},
    onLogIn: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info_glass),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 24.dp),
        )

        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(
                if (isPhone) {
                    R.string.auth_phone_in_use_error_title
                } else {
                    R.string.auth_email_in_use_error_title
                },
            ),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18,
        )

        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(
                if (isPhone) {
                    R.string.auth_phone_in_use_error_subtitle
                } else {
                    R.string.auth_email_in_use_error_subtitle
                },
            ),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14,
            textAlign = TextAlign.Center,
        )

        // Both buttons use weight(1f), so they split the width left after the spacer equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This button is always enabled and calls the same onCancel that dismissing the sheet
            // triggers.
            ForexButton(
                modifier = Modifier.weight(1f),
                text = UiText.StringResource(R.string.button_cancel),
                enabled = true,
                variant = ColorVariant.SECONDARY,
                onClick = onCancel,
            )
            // The spacer has no size of its own, so padding on both sides gives a 24dp gap. In a
            // 328dp row each button gets (328 − 24) / 2 = 152dp.
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            // The label stays the same whatever isPhone is; only the onLogIn callback decides what
            // follows.
            ForexButton(
                modifier = Modifier.weight(1f),
                text = UiText.StringResource(R.string.auth_login_email_title),
                onClick = onLogIn,
            )
        }
    }
}
