/*
 * Chooses which splash screen the launcher shows from three flags and hands the finish callback to
 * whichever splash composable is drawn. LauncherRoute forwards its arguments unchanged to
 * LauncherScreen, which checks the flags in a fixed priority and renders exactly one variant.
 */
package com.brilaria.feature.launcher.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilaria.designsystem.R

@Composable
fun LauncherRoute(
    showSplashLogo: Boolean,
    showAnimatedSplash: Boolean,
    showShare4youLogo: Boolean,
    onSplashFinished: () -> Unit = {}
) {
    // Named arguments matter here because LauncherScreen declares showShare4youLogo before
    // showAnimatedSplash, the reverse of this function's order.
    LauncherScreen(
        showSplashLogo = showSplashLogo,
        showAnimatedSplash = showAnimatedSplash,
        showShare4youLogo = showShare4youLogo,
        onSplashFinished = onSplashFinished
    )
}

@Composable
fun LauncherScreen(
    showSplashLogo: Boolean,
    showShare4youLogo: Boolean,
    showAnimatedSplash: Boolean,
    onSplashFinished: () -> Unit = {}
) {
    // showShare4youLogo outranks showSplashLogo, so when both are true only this branch runs,
    // adding centered semibold text as content.
    if (showShare4youLogo) {
        SimplifiedSplashScreen(
            imageRes = R.drawable.img_share4you_logo,
            onAnimationFinished = onSplashFinished,
            content = {
                Text(
                    text = "Powered by Northwind",
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                )
            }
        )
    } else if(showSplashLogo) {
        SimplifiedSplashScreen(
            imageRes = R.drawable.img_splash_logo,
            onAnimationFinished = onSplashFinished
        )
    }else{
        // showAnimatedSplash is read only here, so it has no effect when either logo flag is true.
        AnimatedSplashScreen(
            showAnimation = showAnimatedSplash,
            onAnimationFinished = onSplashFinished
        )
    }
}

/**
 * Although showAnimatedSplash is true, this preview shows the static splash logo because
 * showSplashLogo takes priority.
 */
@Preview(name = "ShowSplashLogo : true ")
@Composable
private fun LauncherScreenPreviewSimple() {
        LauncherScreen(
            showSplashLogo = true,
            showShare4youLogo = false,
            showAnimatedSplash = true
        )
}
@Preview
@Composable
private fun LauncherScreenPreview() {
    LauncherScreen(
        showSplashLogo = false,
        showShare4youLogo = false,
        showAnimatedSplash = true
    )
}
