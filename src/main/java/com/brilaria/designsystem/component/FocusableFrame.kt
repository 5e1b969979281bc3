/*
 * Places a 1dp box with no drawn content that can take focus, so callers can move focus to an
 * unseen target.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

@Composable
fun FocusableFrame(
    focusRequester: FocusRequester,
) {
    // focusRequester comes before focusable so the requester attaches to this box's focus target.
    Box(
        modifier = Modifier
            .size(1.dp)
            .focusRequester(focusRequester)
            .focusable()
    )
}
