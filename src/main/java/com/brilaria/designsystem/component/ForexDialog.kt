/*
 * Lays out a rounded card inside a platform dialog: the title always comes first, then the
 * description if one is given, then a right-aligned row of text buttons. Every button goes through
 * ForexDialogButton, so all of them share one typography and uppercase their labels.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Modal dialog with a title, an optional description and up to three buttons: buttonText and
 * cancelButtonText call onDismiss, confirmButtonText calls onConfirm. Back press and outside taps
 * call onDismiss.
 */
@Composable
fun ForexDialog(
    modifier: Modifier = Modifier,
    title: UiText,
    description: UiText? = null,
    buttonText: UiText? = null,
    confirmButtonText: UiText? = null,
    cancelButtonText: UiText? = null,
    confirmButtonColor: Color = ForexTheme.colors.primary,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // usePlatformDefaultWidth = false lifts the platform width limit, so the card's own
    // fillMaxWidth and 24dp horizontal padding decide the width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The caller's modifier comes before fillMaxWidth and padding, so it acts on the outer
        // bounds of the card.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(14.dp),
        ) {
            // The surface colour is painted by this column rather than set on the card, and the
            // card's 14dp rounded shape bounds it.
            Column(
                modifier = Modifier
                    .background(ForexTheme.colors.primarySurface)
                    .wrapContentHeight(align = Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title.asString(),
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.alertDialogTitle17,
                )
                // Without a description the title is followed directly by the button row and its
                // 24dp padding.
                description?.let {
                    Text(
                        text = it.asString(),
                        modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                        color = ForexTheme.colors.secondaryOnLight,
                        style = ForexTheme.typography.alertDialogText14,
                    )
                }
                // Buttons appear in call order from the left: cancel, plain, confirm, so a confirm
                // button is always the rightmost. If all three texts are null the row is empty,
                // but its 24dp padding still adds height under the title.
                Row(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    cancelButtonText?.let {
                        // Cancel is drawn in secondaryOnLight, while the plain button below uses
                        // primary; both of them call onDismiss.
                        ForexDialogButton(text = it, color = ForexTheme.colors.secondaryOnLight, onClick = onDismiss)
                    }
                    buttonText?.let {
                        ForexDialogButton(text = it, color = ForexTheme.colors.primary, onClick = onDismiss)
                    }
                    confirmButtonText?.let {
                        // Only this button takes confirmButtonColor and calls onConfirm.
                        ForexDialogButton(text = it, color = confirmButtonColor, onClick = onConfirm)
                    }
                }
            }
        }
    }
}

/**
 * Kotlin's uppercase() uses the invariant locale, so a label such as "ok" is shown as "OK"
 * whatever the device language.
 */
@Composable
private fun ForexDialogButton(text: UiText, color: Color, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = text.asString().uppercase(),
            color = color,
            style = ForexTheme.typography.alertDialogOption14,
        )
    }
}
