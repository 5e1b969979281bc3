/*
 * Wraps ForexAppBar in a Crossfade keyed on showTitle, so toggling the flag fades between a bar
 * with the title and a bar with an empty title, while the back button stays in both.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.designsystem.component

import androidx.compose.animation.Crossfade
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * ForexAppBar with a back button whose title fades in while showTitle is true, for screens that
 * show the title in their content until it scrolls away.
 */
@Composable
fun ForexAppBarAnimated(
    modifier: Modifier = Modifier,
    title: UiText = UiText.Empty,
    showTitle: Boolean = true,
    onNavigationClick: () -> Unit = {},
) {
    // During the fade Crossfade composes this lambda for both the old and the new state, so
    // titleShown is used rather than showTitle and the outgoing bar keeps its own title while it
    // fades.
    Crossfade(targetState = showTitle, label = "ForexAppBarAnimatedTitle") { titleShown ->
        ForexAppBar(
            modifier = modifier,
            title = if (titleShown) title else UiText.Empty,
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    // Same arrow drawable as ForexBackNavigationIcon, but tinted secondaryOnLight;
                    // the click goes to onNavigationClick through the surrounding IconButton.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        tint = ForexTheme.colors.secondaryOnLight,
                    )
                }
            },
        )
    }
}
