/*
 * Draws a rounded snackbar with an optional leading icon, a message and an optional action button,
 * all inside a swipe wrapper. The visuals object supplies both UiText values, resolved during
 * composition, and plain string fallbacks, and the composable chooses which to show. Tapping the
 * action runs the dismiss callback and then the action callback. snackbarIcon turns the icon type
 * into a drawable, where null means no icon is drawn.
 */
package com.brilaria.designsystem.component.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun ForexSnackbar(
    visuals: ForexSnackbarVisuals.GenericVisuals,
    values: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
    onDismiss: () -> Unit = {},
    onActionClick: (() -> Unit)? = null,
) {
    // The wrapper gets the same onDismiss that the action button calls, so a swipe and an action
    // tap end in one shared dismissal callback.
    ForexSwipeSnackbarWrapper(
        onDismiss = onDismiss
    ) {
        Snackbar(
            modifier = Modifier
                .padding(values)
                .heightIn(64.dp),
            shape = RoundedCornerShape(16.dp),
            containerColor = ForexTheme.colors.snackbarSurfaceAndroid,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                snackbarIcon(visuals.iconType)?.let { iconRes ->
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                    )
                }

                // Only an empty resolved string falls back to visuals.message. Whitespace-only
                // messageText is shown as is, unlike the isNotBlank check used for the action.
                val message = visuals.messageText.asString().takeIf { it.isNotEmpty() } ?: visuals.message
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    text = message,
                    color = ForexTheme.colors.primaryOnDark,
                    style = ForexTheme.typography.subtitle1Regular16,
                )

                // A blank resolved label falls back to visuals.actionLabel. For example, a
                // resolved "  " uses actionLabel, and if that is null or empty the check below
                // draws no button.
                val action = visuals.actionLabelText.asString().takeIf { it.isNotBlank() } ?: visuals.actionLabel
                if (!action.isNullOrEmpty()) {
                    TextButton(
                        onClick = {
                            onDismiss()
                            onActionClick?.invoke()
                        }
                    ) {
                        Text(
                            text = action,
                            color = forexColors.tertiaryButtonDefault,
                            style = forexTypography.body1Medium14,
                        )
                    }
                }

            }
        }
    }
}

@DrawableRes
private fun snackbarIcon(iconType: ForexSnackbarVisuals.IconType): Int? {
    // Any icon type without a case here returns null, so the row starts straight with the message.
    return when (iconType) {
        ForexSnackbarVisuals.IconType.SUCCESS -> R.drawable.ic_success_32
        ForexSnackbarVisuals.IconType.UPDATED -> R.drawable.ic_updated_32
        ForexSnackbarVisuals.IconType.UNFOLLOWED -> R.drawable.ic_unfavorite_32
        ForexSnackbarVisuals.IconType.FOLLOWED -> R.drawable.ic_favorite_32
        ForexSnackbarVisuals.IconType.ERROR -> R.drawable.ic_error_32
        ForexSnackbarVisuals.IconType.COPIED -> R.drawable.ic_copy_filled_24
        ForexSnackbarVisuals.IconType.BACK -> R.drawable.ic_arrow_back_32
        else -> null
    }
}

@Composable
fun Preview() {
    // The preview passes only an icon and a message, so it uses the default padding and the no-op
    // dismiss callback.
    ForexSnackbar(
        visuals = ForexSnackbarVisuals.GenericVisuals(
            iconType = ForexSnackbarVisuals.IconType.SUCCESS,
            messageText = UiText.DynamicString("PIN created successfully."),
        )
    )
}
