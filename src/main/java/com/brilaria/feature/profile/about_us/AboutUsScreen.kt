/*
 * Renders an "about" screen in Compose from a single state object that the view model publishes.
 * The route collects that state with lifecycle awareness and hosts the screen in a scaffold whose
 * app bar calls the supplied back callback. The screen shows one of two things. While the state
 * reports loading, it shows only a loading indicator. Otherwise it shows a scrollable column with
 * a chart, four statistic cards in two rows, and the description paragraphs. The screen holds no
 * data of its own beyond its scroll position.
 */
package com.brilaria.feature.profile.about_us

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.util.extension.formatNumberWithAbbreviation
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.chart.AboutUsChart
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.about_us.components.AboutUsStatsCard

/**
 * The view model defaults to a Hilt-provided instance, so callers usually pass only onBack.
 * Because onBack is the last parameter, it can be given as a trailing lambda.
 */
@Composable
internal fun AboutUsRoute(
    model: AboutUsViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new emission replaces uiState
    // and recomposes the scaffold content with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The padding values the scaffold passes to its content are applied to the screen, so the
    // content starts below the top app bar instead of under it.
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                title =
                    UiText.StringResource(
                        com.brilaria.designsystem.R.string.about_toolbar_title,
                    ),
                onNavigateClicked = onBack,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
        content = { paddingValues ->
            AboutUsScreen(modifier = Modifier.padding(paddingValues), state = uiState)
        },
    )
}

/**
 * The screen is stateless and takes everything from its parameters. The default state lets the
 * preview call it with no arguments.
 */
@Composable
internal fun AboutUsScreen(
    modifier: Modifier = Modifier,
    state: AboutUsViewModel.AboutUsState = AboutUsViewModel.AboutUsState(),
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The loading flag takes priority. While it is true, no chart, cards or text are drawn,
        // even if other fields in the state already hold data.
        when {
            state.loading -> {
                Box(modifier = Modifier) {
                    ForexFullScreenLoadingIndicator()
                }
            }

            else -> {
                // The scroll state is remembered only inside this branch. If loading turns true
                // and then false again, the branch leaves composition and the scroll position
                // restarts at the top.
                Column(
                    modifier =
                        Modifier
                            .padding(
                                horizontal = 16.dp,
                            ).fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        text = stringResource(id = com.brilaria.designsystem.R.string.about_chart_header),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.title2SemiBold18,
                    )
                    Spacer(Modifier.height(16.dp))
                    // The chart bounds and the x and y collections are passed straight from the
                    // state. Nothing here checks that they are consistent with each other.
                    AboutUsChart(
                        modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                        maxY = state.userChartMaxValue,
                        minY = state.userChartMinValue,
                        yCollection = state.userChartData,
                        xCollection = state.userChartKeys,
                    )
                    Text(
                        text = stringResource(id = com.brilaria.designsystem.R.string.about_statistics_header),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.title2SemiBold18,
                    )
                    Spacer(Modifier.height(16.dp))
                    // Each card gets weight 1f, so the two cards split the row width equally. The
                    // second card's 8dp start padding falls inside its own half, leaving its
                    // visible content 8dp narrower than the first card's.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        AboutUsStatsCard(
                            cardDescription =
                                UiText.StringResource(
                                    com.brilaria.designsystem.R.string.about_statistics_total_accounts_title,
                                ),
                            cardValue = UiText.DynamicString(formatNumberWithAbbreviation(state.openedAccounts)),
                            modifier = Modifier.weight(1f),
                        )
                        AboutUsStatsCard(
                            cardDescription =
                                UiText.StringResource(
                                    com.brilaria.designsystem.R.string.about_statistics_total_orders_title,
                                ),
                            cardValue = UiText.DynamicString(formatNumberWithAbbreviation(state.totalOrders)),
                            modifier = Modifier.padding(start = 8.dp).weight(1f),
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    Row(modifier = Modifier.fillMaxWidth()) {
                        AboutUsStatsCard(
                            cardDescription =
                                UiText.StringResource(
                                    com.brilaria.designsystem.R.string.about_statistics_opened_orders_title,
                                ),
                            cardValue = UiText.DynamicString(formatNumberWithAbbreviation(state.openedOrders)),
                            modifier = Modifier.weight(1f),
                        )
                        AboutUsStatsCard(
                            cardDescription =
                                UiText.StringResource(
                                    com.brilaria.designsystem.R.string.about_statistics_total_additional_criteria_title,
                                ),
                            cardValue = UiText.DynamicString(state.yearsInTheMarket.toString()),
                            modifier = Modifier.padding(start = 8.dp).weight(1f),
                        )
                    }

                    Spacer(Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = com.brilaria.core.common.R.string.profile_option_about_trade4you),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.title2SemiBold18,
                    )

                    Spacer(Modifier.height(16.dp))

                    // Every paragraph is followed by a 16dp spacer, so the last paragraph also
                    // leaves space below it. An empty list draws nothing after the header's
                    // spacer.
                    state.descriptionParagraphList.forEach {
                        Text(
                            text = it.asString(),
                            color = ForexTheme.colors.secondaryOnLight,
                            style = ForexTheme.typography.body1Regular14,
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(true) {
        // The preview renders the screen with the default state and no view model, so it needs no
        // dependency injection.
        AboutUsScreen()
    }
}
