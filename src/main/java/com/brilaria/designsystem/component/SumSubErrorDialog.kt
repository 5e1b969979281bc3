/*
 * Shows a fixed error dialog through ForexDialog, with title, description and button label from
 * string resources and cancelButtonText null; callers choose only the dismiss action.
 */
package com.brilaria.designsystem.component

import androidx.compose.runtime.Composable

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

@Composable
fun SumSubErrorDialog(
    onDismiss: () -> Unit = { },
) {
    ForexDialog(
        description = UiText.StringResource(R.string.general_error_message_default),
        title = UiText.StringResource(R.string.smth_went_wrong),
        buttonText = UiText.StringResource(R.string.general_got_it),
        cancelButtonText = null,
        onDismiss = onDismiss,
    )
}
