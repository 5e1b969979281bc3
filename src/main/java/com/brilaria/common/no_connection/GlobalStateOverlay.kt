/*
 * Picks what a screen shows from two flags: a full-screen no-connection animation with a message,
 * a full-screen loading indicator, or the caller's content. Connection is checked before loading,
 * so a lost connection also hides the loading indicator. The content lambda is invoked only when
 * connected and not loading. The previews cover each of the three branches with a simple
 * placeholder body.
 */
package com.brilaria.common.no_connection

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun GlobalStateOverlay(
    isConnected: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The order of checks matters: isConnected = false with isLoading = true still shows the
    // no-connection view.
    if (!isConnected) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ForexTheme.colors.primaryBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // NoConnectionLoader emits the animation and the Text as siblings, so this Column
            // stacks them vertically and centers them.
            NoConnectionLoader()
        }
    } else if (isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ForexTheme.colors.primaryBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ForexLoadingIndicator()
        }
    } else {
        // Content is composed only in this branch, so any state it remembers is discarded whenever
        // an overlay replaces it.
        content()
    }
}

@Composable
fun NoConnectionLoader() {
    // The light or dark animation file follows the system dark-theme setting.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (isSystemInDarkTheme()) R.raw.no_internet_dark else R.raw.no_internet_light
        )
    )

    // The animation loops forever inside a fixed 178dp height, and Crop scales it to fill that
    // box, trimming any overflow.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.height(178.dp),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Crop
    )

    Text(
        text = stringResource(R.string.general_trying_to_establish_internet_connection),
        color = ForexTheme.colors.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Preview
@Composable
private fun NoConnectionPreview() {
    // Both flags are set to show that no-connection takes priority over loading.
    GlobalStateOverlay(
        isConnected = false,
        isLoading = true
    ) {
        SampleComposable()
    }
}

@Preview
@Composable
private fun IsLoadingPreview() {
    GlobalStateOverlay(
        isLoading = true
    ) {
        SampleComposable()
    }
}

@Preview
@Composable
private fun NoOverlayPreview() {
    // The defaults (connected, not loading) render the content directly.
    GlobalStateOverlay {
        SampleComposable()
    }
}

@Composable
internal fun SampleComposable() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ForexTheme.colors.primaryBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Content", fontSize = 30.sp)
    }
}
