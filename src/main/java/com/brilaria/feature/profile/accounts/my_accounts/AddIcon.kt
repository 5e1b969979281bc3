/*
 * Draws the 24dp plus drawable, tinted with whatever colour the caller passes.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brilaria.designsystem.R

/**
 * The plus sign of the add-account button.
 */
@Composable
internal fun AddIcon(
    modifier: Modifier = Modifier,
    tint: Color,
) {
    // contentDescription is null, so screen readers skip the icon and any label has to come from
    // the surrounding element.
    Icon(
        painter = painterResource(R.drawable.ic_plus_24),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
