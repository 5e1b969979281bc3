/*
 * Draws one password-requirement line: a status icon followed by the requirement text, both
 * centered in a row. The caller passes whether the rule is met and the string resource to show.
 */
package com.brilaria.feature.auth.shared_data.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Both icons are 16dp, so toggling isDone swaps the image without shifting the text.
 */
@Composable
internal fun PasswordRequirementRow(
    modifier: Modifier = Modifier,
    isDone: Boolean,
    @StringRes requirementTextId: Int
) {
    // The caller's modifier applies only to this row, not to the icon or text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A met rule shows the checkmark, otherwise the dot; neither icon has a content
        // description, so only the text is read aloud.
        if (isDone) {
            Image(
                painter = painterResource(id = R.drawable.ic_round_checkmark),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_password_dot),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        // The 8dp start padding spaces the text from the 16dp icon, so it begins 24dp into the
        // row.
        Text(
            text = stringResource(id = requirementTextId),
            modifier = Modifier.padding(start = 8.dp),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )
    }
}
