/*
 * Draws an optional drawable centered in a fixed 32dp square, and draws nothing when no resource
 * id is given.
 */
package com.brilaria.designsystem.component.instrument_icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun SingleIconInstrumentIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null
) {
    // With a null id no Box is composed, so the caller's modifier is unused and the icon takes no
    // layout space.
    if (iconRes != null) {
        Box(modifier.size(32.dp), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(
                    iconRes
                ), contentDescription = null
            )
        }
    }
}
