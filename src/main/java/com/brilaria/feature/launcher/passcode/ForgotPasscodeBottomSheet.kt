/*
 * Shows a modal bottom sheet that tells a user who forgot their passcode to sign out and sign in
 * again, with Cancel and sign-out buttons. ForgotPasscodeBottomSheet provides the sheet frame and
 * passes both callbacks down to ForgotPasscodeBottomSheetContent, which stacks an icon, a title,
 * an explanation and the button row. The sheet keeps no state of its own, so closing and logging
 * out happen only through the onHide and onLogOut lambdas the caller supplies. Two previews render
 * the content alone in the light and dark themes.
 */
package com.brilaria.feature.launcher.passcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The default state comes from rememberModalBottomSheetState, and nothing here calls hide on it,
 * so a caller that wants an animated close should pass its own state.
 */
@Composable
fun ForgotPasscodeBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    onLogOut: () -> Unit = {},
    onHide: () -> Unit = {}
) {
    // A swipe down or a tap outside goes to onHide, the same callback as Cancel, so both ways of
    // dismissing behave alike.
    ForexBottomSheet(
        sheetState = state,
        onDismissRequest = onHide,
        showDragHandle = true,
        content = {
            ForgotPasscodeBottomSheetContent(
                onLogOut = onLogOut,
                onHide = onHide,
            )
        }
    )
}

/**
 * This is kept apart from the sheet so previews can render it without a SheetState; with the
 * default no-op callbacks, neither button does anything.
 */
@Composable
fun ForgotPasscodeBottomSheetContent(
    onLogOut: () -> Unit = {},
    onHide: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_info_glass),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = "Forgot your passcode?",
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18
        )
        // TextAlign.Center centres each wrapped line, which the Column's horizontal alignment
        // alone would not do.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = "To reset your passcode, sign out and sign in to your account using the " +
                    "authentication method that's most convenient for you.",
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14,
            textAlign = TextAlign.Center,
        )

        // Both buttons have weight 1f and split the width left after the spacer: a 328 dp row
        // gives (328 − 12) / 2 = 158 dp each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ForexButton(
                modifier = Modifier
                    .weight(1f),
                text = UiText.StringResource(R.string.general_cancel),
                variant = ColorVariant.SECONDARY,
                onClick = onHide
            )

            Spacer(Modifier.width(12.dp))

            // loading is fixed to false, so this button never shows progress while logout runs.
            ForexButton(
                modifier = Modifier
                    .weight(1f),
                loading = false,
                text = UiText.StringResource(R.string.profile_logout_yes),
                onClick = onLogOut
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    ForexTheme {
        // The default theme is used, and the sheet frame and drag handle are not shown.
        ForgotPasscodeBottomSheetContent()
    }
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFF171717,
)
private fun PreviewDark() {
    // The dark preview background shows the content against a dark backdrop.
    ForexTheme(darkTheme = true) {
        ForgotPasscodeBottomSheetContent()
    }
}
