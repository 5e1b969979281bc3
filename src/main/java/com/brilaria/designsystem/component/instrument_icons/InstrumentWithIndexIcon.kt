/*
 * Draws a drawable resource centered in a 32dp box, with a small rounded badge at its bottom-right
 * that shows a short text in ForexTheme colors; nothing is drawn unless both the icon id and the
 * text are non-null.
 */
package com.brilaria.designsystem.component.instrument_icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun InstrumentWithIndexIcon(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: String?
) {
    if(icon != null && text != null) {
        Box(
            modifier = modifier
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // With no size set, the image takes the painter's own size, capped by the 32dp box,
            // and is centered.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null
            )

            // The badge is drawn after the image, so it sits on top. The clip comes before the
            // background and border, so both get the 2dp rounded corners. Padding comes last, so
            // it only shrinks the text area, to 12 by 11dp.
            Box(
                modifier = Modifier
                    .size(
                        width = 20.dp,
                        height = 13.dp
                    )
                    .clip(RoundedCornerShape(2.dp))
                    .background(ForexTheme.colors.primaryBackground)
                    .border(1.dp, ForexTheme.colors.primarySurface)
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    style = ForexTheme.typography.overlineMedium10.copy(
                        color = ForexTheme.colors.primaryOnLight
                    )
                )
            }
        }
    }
}
