/*
 * Shows a Material 3 alert dialog coloured from ForexTheme, with a title, body text, a required
 * primary button and optional secondary and dismiss buttons. Each optional button is drawn only
 * when its text is non-null. The secondary button sits in the confirm slot's Row beside the
 * primary one, and getDismissButton fills the dismiss slot. onDismiss handles both the dismiss
 * button and the dialog's own dismiss request, such as a back press or a tap outside.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun SimpleDialog(
    title: String,
    text: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    dismissButtonText: String? = null,
    onDismiss: () -> Unit = { },
    onPrimaryClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { },
) {
    // Title and body use textColor, while every button label uses secondaryColor.
    val textColor = ForexTheme.colors.primaryOnLight
    val secondaryColor = ForexTheme.colors.secondary

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                // With a null secondaryButtonText the Row holds only the primary button.
                secondaryButtonText?.let {
                    TextButton(onClick = onSecondaryClick) {
                        Text(text = it, color = secondaryColor)
                    }
                }

                TextButton(onClick = onPrimaryClick) {
                    Text(text = primaryButtonText, color = secondaryColor)
                }
            }
        },
        dismissButton = getDismissButton(dismissButtonText, secondaryColor, onDismiss),
        title = {
            Text(text = title, color = textColor)
        },
        text = {
            Text(text = text, color = textColor)
        },
        containerColor = ForexTheme.colors.primarySurface,
    )
}

// Without a dismiss text the dialog gets no dismiss button at all.
@Composable
fun getDismissButton(
    text: String?,
    color: Color,
    onDismiss: () -> Unit,
): (@Composable () -> Unit)? =
    if (text != null) {
        {
            // The returned lambda captures text, color and onDismiss, so it draws with the values
            // passed in.
            TextButton(onClick = onDismiss) {
                Text(text = text, color = color)
            }
        }
    } else {
        null
    }

@PreviewDynamicColor
@Composable
private fun SimpleDialogPreview() {
    SimpleDialog(
        title = "Big title!!",
        text = "Some text",
        primaryButtonText = "Primary",
        dismissButtonText = "Dismiss",
        onDismiss = { },
        onPrimaryClick = { },
        onSecondaryClick = { },
    )
}

/**
 * Only this preview sets secondaryButtonText, so it is the one showing all three buttons.
 */
@PreviewDynamicColor
@Composable
private fun SimpleDialogThreeButtonPreview() {
    SimpleDialog(
        title = "Big title!!",
        text = "Some text",
        primaryButtonText = "Primary",
        secondaryButtonText = "Secondary",
        dismissButtonText = "Dismiss",
        onDismiss = { },
        onPrimaryClick = { },
        onSecondaryClick = { },
    )
}

@PreviewDynamicColor
@Composable
private fun SimpleDialogPreviewDark() {
    // This preview leaves the three callbacks at their no-op defaults.
    ForexTheme(true) {
        SimpleDialog(
            title = "Big title!!",
            text = "Some text",
            primaryButtonText = "Primary",
            dismissButtonText = "Dismiss",
        )
    }
}
