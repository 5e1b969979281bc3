/*
 * Shows a themed modal alert dialog with a required message and confirm button, plus an optional
 * title and an optional dismiss button. Each UiText is turned into a string while the dialog
 * composes, and both button labels are uppercased. onDismiss handles two things: the dismiss
 * button and the dialog's own dismiss request. The preview renders a sample with every slot
 * filled.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexAlertDialog(
    modifier: Modifier = Modifier,
    alertTitle: UiText? = null,
    alertText: UiText,
    confirmText: UiText,
    onConfirm: () -> Unit,
    dismissText: UiText? = null,
    onDismiss: () -> Unit,
) {
    // Compose calls onDismissRequest on back press or an outside tap, so the caller's onDismiss
    // must hide the dialog itself. Turning off the platform default width lets the card's
    // fillMaxWidth fill the window, less 24dp on each side.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(14.dp),
        ) {
            // The surface colour is set on the Column, not the Card, so the card's shape and the
            // rounded corners come from the Card, while the colour comes from the theme.
            Column(
                modifier = Modifier
                    .background(ForexTheme.colors.primarySurface)
                    .wrapContentHeight(align = Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With no title, nothing is drawn here, and the message's 16dp top padding becomes
                // the gap to the dialog's top edge instead of the gap below the title.
                alertTitle?.asString()?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.alertDialogTitle17,
                    )
                }
                Text(
                    text = alertText.asString(),
                    modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.alertDialogText14,
                )
                // Arrangement.End packs the buttons to the right. Because the dismiss button is
                // composed first, confirm is always the rightmost button.
                Row(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // A null dismissText removes the button, but back press and outside taps still
                    // call onDismiss.
                    dismissText?.let {
                        TextButton(onClick = onDismiss) {
                            // Kotlin's String.uppercase() uses invariant-locale rules, so labels
                            // do not change with the device language.
                            Text(
                                text = it.asString().uppercase(),
                                color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                                style = ForexTheme.typography.alertDialogOption14,
                            )
                        }
                    }
                    TextButton(onClick = onConfirm) {
                        Text(
                            text = confirmText.asString().uppercase(),
                            color = ForexTheme.colors.successButtonDefault,
                            style = ForexTheme.typography.alertDialogOption14,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ForexAlertDialogPreview() {
    // The dialog reads ForexTheme colours and typography, so the preview wraps it in the theme.
    ForexTheme {
        ForexAlertDialog(
            alertTitle = UiText.DynamicString("Do you really want to delete the Forex account?"),
            alertText = UiText.DynamicString("The Forex account will be deleted along with all other subaccounts."),
            confirmText = UiText.DynamicString("O.K."),
            onConfirm = {},
            dismissText = UiText.DynamicString("Cancel"),
            onDismiss = {},
        )
    }
}
