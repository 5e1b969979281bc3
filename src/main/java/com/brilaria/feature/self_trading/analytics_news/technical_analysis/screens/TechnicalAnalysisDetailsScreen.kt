/*
 * Shows one technical-analysis article: it reads the article's header and story, builds a source
 * line from two string resources, the parsed date and the hour, and lays out a chart image
 * followed by titled text sections. One isFullScreen flag is flipped by either ModeToggleButton
 * and cleared by the system back handler. That flag drives both the animated zoom and rotation
 * values and an overlay that draws the chart above the Scaffold. InfoSection draws each titled
 * block, and getEventDate turns the parsed date back into text with slashes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.analytics_news.technical_analysis.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.brilaria.core.domain.trade.Article
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.buttons.ForexIconButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.buttons.model.IconButtonSize
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
fun TechnicalAnalysisDetailsScreen(
    modifier: Modifier = Modifier,
    instrumentName: String,
    articleName: String,
    article: Article?,
    onBack: () -> Unit,
) {
    // The safe-call chain gives null when the article itself is null, not only when a nested part
    // is missing.
    val header = article?.analysis?.content?.header
    val story = article?.analysis?.content?.story
    // The screen needs both header and story. If either is missing, it asks to go back once from
    // a side effect and draws nothing.
    if (header == null || story == null) {
        // onBack runs from the effect after composition rather than during it. The return skips
        // every remember and state call below, so none of that state exists until valid data
        // arrives.
        LaunchedEffect(Unit) { onBack() }
        return
    }
    // The formatter is remembered, so it is built once while the screen stays in composition. Text
    // in yyyyMMdd form parses to midnight UTC of that day, and getEventDate also prints in UTC, so
    // the day shown never shifts with the device time zone.
    val format = remember {
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
    val chartUrl = header.media
    // A null date gives an empty string. A non-null date that doesn't match yyyyMMdd makes
    // SimpleDateFormat.parse throw ParseException. The text is parsed in UTC, then reformatted in
    // UTC by getEventDate.
    val eventDate = header.date?.let { date -> format.parse(date) }?.let { getEventDate(date = it) } ?: ""
    // The result is the formatted source label, a space, the event date, a comma and space, then
    // the hour. With a null date the space and comma stay around an empty date.
    val source = stringResource(
        R.string.analytics_news_source_fmt,
        stringResource(R.string.discovery_screen_trading_central)
    ) + " " + eventDate + ", " + header.hour
    // Plain remember keeps the flag only while the screen is in composition. It is not restored
    // after the activity is recreated.
    var isFullScreen by remember { mutableStateOf(false) }
    // Zoom moves between 1 and 1.4 over 500 ms. Only the overlay image reads it.
    val zoom by animateFloatAsState(
        targetValue = if (isFullScreen) 1.4f else 1f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        ),
        label = "Scale Animation",

        )
    // Rotation moves between 0 and 90 degrees over 300 ms, so it finishes before the zoom does. A
    // wide chart ends up sideways, using the screen height.
    val rotate by animateFloatAsState(
        targetValue = if (isFullScreen) 90f else 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        ),
        label = "Rotation Animation",

        )
    // Back leaves full screen first, otherwise closes the screen
    val closeScreenFullScreenCallBack = remember(onBack) {
        {
            // isFullScreen is a delegated state read when the lambda runs, so the callback always
            // sees the current flag. Keying remember on onBack alone is therefore enough.
            if (isFullScreen) isFullScreen = false else onBack()
        }
    }
    // Only the system back gesture goes through this handler. The app bar's navigate action calls
    // onBack directly.
    BackHandler(onBack = closeScreenFullScreenCallBack)

    // The overlay is declared after the Scaffold inside this Box, so it draws on top of it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Scaffold(
            topBar = {
                ForexAppBar(
                    title = UiText.DynamicString(instrumentName),
                    onNavigateClicked = onBack,
                )
            },
            containerColor = forexColors.primaryBackground,
            content = { innerPadding ->
                Column(
                    modifier
                        .padding(innerPadding)
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // BottomStart alignment puts the toggle button over the lower-left corner of
                    // the chart.
                    Box(contentAlignment = Alignment.BottomStart) {
                        // FillWidth scales the chart to the column width, and its height follows
                        // the image's aspect ratio.
                        AsyncImage(
                            model = chartUrl,
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier.clipToBounds()
                        )
                        // A tap flips the flag, which starts both float animations and the
                        // overlay's enter or exit transition.
                        ModeToggleButton(
                            modifier = Modifier,
                            isFullScreen = isFullScreen,
                            padding = PaddingValues(8.dp)
                        ) { isFullScreen = !isFullScreen }
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = articleName,
                            style = forexTypography.subtitle1Bold16.copy(
                                color = forexColors.primaryOnLight
                            ),
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = source,
                            style = forexTypography.caption2Regular12.copy(
                                color = forexColors.primaryOnLight,
                                textDecoration = TextDecoration.Underline
                            ),
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    // InfoSection draws nothing for a null body, and market_snapshot is passed as
                    // it is. The later sections pass orEmpty(), so a missing value there still
                    // shows its title above an empty body.
                    InfoSection(
                        Modifier,
                        title = stringResource(R.string.analytics_news_technical_analysis_screen_title_market_overview),
                        body = story.market_snapshot
                    )
                    // Traded Instruments
                    InfoSection(
                        Modifier,
                        title = stringResource(R.string.analytics_news_technical_analysis_screen_title_traded_instruments),
                        body = story.entry_price.orEmpty()
                    )
                    // Technical Analysis
                    InfoSection(
                        Modifier,
                        title = stringResource(R.string.analytics_news_technical_analysis_screen_title_technical_analysis),
                        body = story.analysis.orEmpty()
                    )
                    // Trade Scenarios
                    InfoSection(
                        Modifier,
                        title = stringResource(R.string.analytics_news_technical_analysis_screen_title_trade_scenarios),
                        body = story.scenario_content.orEmpty()
                    )
                    // Data And Events
                    InfoSection(
                        Modifier,
                        title = stringResource(R.string.analytics_news_technical_analysis_screen_title_data_and_events),
                        body = story.data_events.orEmpty()
                    )
                    val commentAuthor = story.commentAuthor
                    val commentRole = story.commentRole
                    // Every "-" is removed first, including any inside words or numbers. For
                    // example, "-level -above-" becomes "level above". Because of that order, the
                    // second replace only affects the en dash followed by a space.
                    val commentContent = story.commentContent?.replace("-", "")?.replace("– ", "")
                    // The title is built with string templates from author and role, and the body
                    // falls back to an empty string. This section is therefore always drawn.
                    InfoSection(
                        Modifier,
                        title = "$commentAuthor ($commentRole)",
                        body = commentContent.orEmpty()
                    )
                }
            },
        )
        // The overlay enters with a 450 ms fade and a scale up from 0.8. It leaves with a 100 ms
        // fade and a scale down to 0.8. These run separately from the zoom and rotation on the
        // image inside.
        AnimatedVisibility(
            visible = isFullScreen,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 450)
            ) + scaleIn(
                animationSpec = tween(durationMillis = 450),
                initialScale = 0.8f
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 100),
            ) + scaleOut(
                animationSpec = tween(durationMillis = 100),
                targetScale = 0.8f,
            )
        ) {
            // The Box fills the outer Box and paints the background colour, so it hides the
            // Scaffold behind the enlarged chart.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(forexColors.primaryBackground),
                contentAlignment = Alignment.BottomStart
            ) {
                // graphicsLayer scales and rotates only at draw time, so the image's measured size
                // and its place in the layout do not change. fillMaxHeight with Fit sizes the
                // image before the 1.4 zoom and the 90 degree turn are applied.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(chartUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(
                            scaleX = zoom,
                            scaleY = zoom,
                            rotationZ = rotate
                        )
                        .fillMaxHeight(),
                    contentScale = ContentScale.Fit,
                )
                // During the exit transition the flag is already false, so this button shows the
                // open icon while it fades out.
                ModeToggleButton(
                    modifier = Modifier,
                    isFullScreen = isFullScreen,
                    padding = PaddingValues(24.dp)
                ) { isFullScreen = !isFullScreen }
            }
        }
    }

}

@Composable
private fun InfoSection(
    modifier: Modifier = Modifier,
    title: String,
    body: String?,
) {
    // An early return here emits nothing, so the title is hidden too. Only a null body does this.
    // An empty string still draws the title and spacer.
    if (body == null) return
    Column(modifier = modifier) {
        Text(
            text = title,
            style = forexTypography
                .title4SemiBold14.copy(color = forexColors.primaryOnLight)
                .copy(color = forexColors.primaryOnLight)
        )

        Spacer(Modifier.height(8.dp))

        // The second copy replaces the colour, so the body is drawn in secondaryOnLight.
        Text(
            text = body,
            style = forexTypography
                .body1Regular14.copy(color = forexColors.primaryOnLight)
                .copy(color = forexColors.secondaryOnLight)
        )
    }
}


@Composable
private fun TechnicalAnalysisDetailsScreenPreview() {
    ForexTheme {
    }
}

/**
 * The button does not own the flag. It picks the close or open icon from isFullScreen and reports
 * taps through onToggle. The caller's padding goes on the wrapping Box, so it shifts the button
 * away from the corner it is aligned to.
 */
@Composable
internal fun ModeToggleButton(
    modifier: Modifier,
    isFullScreen: Boolean,
    padding: PaddingValues,
    onToggle: () -> Unit,
) {
    Box(modifier = modifier.padding(padding)) {
        ForexIconButton(
            icon = if (isFullScreen) R.drawable.ic_full_screen_close else R.drawable.ic_full_screen_open,
            contentDescription = "Toggle Full Screen",
            isCircle = true,
            colorVariant = ColorVariant.SECONDARY,
            buttonSize = IconButtonSize.MEDIUM,
            onClick = onToggle
        )
    }
}

@Composable
private fun ModeToggleButtonPreview() {
    ForexTheme {
    }
}

/**
 * A new formatter is built on each call. It uses UTC to match the parse in the screen, so the
 * printed day equals the day in the source text.
 */
private fun getEventDate(date: Date): String {
    val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(date)
}
