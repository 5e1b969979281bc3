package com.brilaria.designsystem.component

import androidx.compose.runtime.Composable

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

@Composable
fun SumSubErrorDialog(
    onDismiss: () -> Unit = { },
) {
    // The action button calls onDismiss, so with the default empty lambda a click has no effect
    // here.
    ForexDialog(
        message = UiText.StringResource(R.string.general_error_message_default),
        header = UiText.StringResource(R.string.smth_went_wrong),
        actionButtonText = UiText.StringResource(R.string.general_got_it),
        secondaryButtonText = null,
        onActionButtonClick = onDismiss,
    )
}
