/*
 * Fills all the space it is given with a solid background and centers a loading spinner on top of
 * it.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexFullScreenLoadingIndicator(
    modifier: Modifier = Modifier,
    backgroundColor: Color = ForexTheme.colors.primaryBackground
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns children to the top start, so this Center alignment is what puts the
        // spinner mid-screen; its color stays the theme primary whatever backgroundColor is.
        ForexLoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ForexTheme.colors.primary
        )
    }
}
