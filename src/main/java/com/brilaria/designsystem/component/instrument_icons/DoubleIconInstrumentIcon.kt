/*
 * Draws two drawable resources as overlapping 24dp images in a 32dp box, one at top-left and one
 * at bottom-right, and draws nothing unless both ids are given.
 */
package com.brilaria.designsystem.component.instrument_icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun DoubleIconInstrumentIcon(
    modifier: Modifier = Modifier,
    icon1: Int?,
    icon2: Int?
) {
    // If either id is null, nothing is emitted, so the icon takes up no space.
    if(icon1 != null && icon2 != null) {
        Box(
            modifier = modifier.size(32.dp)
        ) {
            Image(
                painter = painterResource(id = icon1),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(24.dp)
            )

            // Later Box children draw on top, so icon2 covers icon1 where they overlap, from 8dp
            // to 24dp on each axis.
            Image(
                painter = painterResource(id = icon2),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(24.dp)
            )
        }
    }
}
