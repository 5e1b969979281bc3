package com.brilaria.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The back arrow used as a navigation icon; decorative, the surrounding button handles the click.
 */
@Composable
fun ForexBackNavigationIcon(modifier: Modifier = Modifier) {
    Icon(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = ForexTheme.colors.primaryOnLight,
    )
}
