/*
 * Draws a single 40dp row for applying an invitation code: a checkbox, a label and, once a code is
 * applied, a rounded chip holding a clear button and the code text. The row keeps no state of its
 * own. The caller passes isChecked and code and reacts to the two callbacks, so the checked state
 * and the chip only change when the caller recomposes with new values.
 */
package com.brilaria.feature.auth.registration.invitation_code

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.ForexCheckbox
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Marking happens through onCodeChecked from the checkbox. Because the checkbox is disabled once
 * isChecked is true, the only way back is the chip's clear button firing onCodeCleared.
 */
@Composable
fun InvitationCodeRow(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    code: String?,
    onCodeChecked: () -> Unit,
    onCodeCleared: () -> Unit,
) {
    Row(
        modifier = modifier.height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox gets the negated flag as enabled and the raw flag as checked. Keep both in
        // step if isChecked changes meaning.
        ForexCheckbox(
            Modifier.padding(end = 8.dp),
            enabled = !isChecked,
            checked = isChecked,
            onClick = onCodeChecked,
        )

        Text(
            text = stringResource(id = R.string.auth_register_invite_code),
            style = ForexTheme.typography.body1Regular14
                .copy(color = ForexTheme.colors.secondaryOnLight),
        )
        // Takes all leftover width, pushing the chip to the row's end.
        Spacer(Modifier.weight(1f))
        // The applied code chip with a clear button is shown only while a code is set
        if (isChecked) {
            // The chip is 32dp tall inside the 40dp row. Its background is applied before the
            // padding, so the rounded fill also covers the 14dp side padding.
            Row(
                modifier = Modifier
                    .background(
                        color = ForexTheme.colors.primarySurface,
                        shape = RoundedCornerShape(24.dp),
                    )
                    .padding(horizontal = 14.dp)
                    .height(32.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The clickable area is the 16dp box itself, the same size as the cross icon it
                // centers.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onCodeCleared() },
                    contentAlignment = Alignment.Center,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_cross_with_bg_12),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(ForexTheme.colors.tertiaryOnLight),
                        )
                    },
                )
                Spacer(Modifier.width(4.dp))
                // A null code shows as empty text, so a checked row with no code shows a chip
                // containing only the cross.
                Text(
                    text = code ?: "",
                    style = ForexTheme.typography.body2Medium12
                        .copy(color = ForexTheme.colors.primaryOnLight),
                )
            }
        }
    }
}

@Composable
@Preview
private fun InvitationCodeRowPreview() {
    // Unchecked, so the preview shows only the checkbox and label; the chip and the empty code are
    // not rendered.
    InvitationCodeRow(
        isChecked = false,
        code = "",
        onCodeChecked = {},
        onCodeCleared = {},
    )
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_YES)
private fun InvitationCodeRowPreviewDark() {
    // Shows the same unchecked row under the night UI mode, wrapped in ForexTheme with false as
    // its first argument.
    ForexTheme(
        false,
        content = {
            InvitationCodeRowPreview()
        },
    )
}
