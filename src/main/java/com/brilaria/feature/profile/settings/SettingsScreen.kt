/*
 * Builds the settings page. SettingsRoute connects a SettingsViewModel to the stateless
 * SettingsScreen and owns two bottom sheets. State flows downward: the view model's uiState is
 * collected and passed into the screen, and row taps go back up as view-model calls or local
 * flags. Language and chart-cache taps go through the view model, which replies with one-off
 * uiActions. The route turns those actions into showing the language sheet or calling
 * navigateToChartCache. The theme row opens its sheet directly without asking the view model.
 */
package com.brilaria.feature.profile.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.common.sheets.ForexThemeSwitchBottomSheet
import com.brilaria.feature.profile.settings.components.ForexSettingItem
import com.brilaria.feature.profile.settings.components.ForexTimeZoneSettingItem
import com.brilaria.feature.profile.settings.language.LanguageBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SettingsRoute(
    onBack: () -> Unit,
    vm: SettingsViewModel = hiltViewModel(),
    scope: CoroutineScope = rememberCoroutineScope(),
    navigateToChartCache: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so the screen
    // may show the last value until then.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val themeSheetState = rememberModalBottomSheetState()
    var showThemeSheet by remember { mutableStateOf(false) }

    // The language sheet opens straight to full height, while the theme sheet keeps the default
    // partially expanded step.
    val languageSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showLanguageSheet by remember { mutableStateOf(false) }

    // The constant key makes the collector start once on entering composition and stop on leaving,
    // and recomposition never restarts it.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                // The language sheet is shown only in answer to this action, not directly from the
                // row tap.
                SettingsViewModel.UiAction.NavigateToChangeLanguage -> showLanguageSheet = true
                SettingsViewModel.UiAction.NavigateToChartCacheScreen -> navigateToChartCache()
            }
        }
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(com.brilaria.core.common.R.string.profile_option_settings),
                onNavigateClicked = onBack,
            )
        },
        content = { paddingValues ->
            SettingsScreen(
                modifier = Modifier.padding(paddingValues),
                state = uiState,
                onThemeClick = { showThemeSheet = true },
                onLanguageClick = vm::onChangeLanguage,
                onChartCacheClick = vm::onChartCache,
                onUseLocalTimeZoneChanged = vm::onUseLocalTimeZoneChanged,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
    )

    // Animate the sheet away first, then remove it from the composition.
    val hideThemeSheet: () -> Unit = remember(scope, themeSheetState) {
        {
            // invokeOnCompletion also runs if hide() is cancelled, so the flag is cleared and the
            // sheet leaves composition even when the animation is interrupted.
            scope
                .launch { themeSheetState.hide() }
                .invokeOnCompletion { showThemeSheet = false }
        }
    }

    // The sheet exists in composition only while the flag is true, and themeSheetState keeps its
    // place across recompositions.
    if (showThemeSheet) {
        ForexTheme {
            ForexThemeSwitchBottomSheet(
                modalSheetState = themeSheetState,
                onHide = hideThemeSheet,
                onThemeSelected = vm::onThemeChange,
                currentTheme = uiState.currentTheme,
            )
        }
    }

    if (showLanguageSheet) {
        // Unlike the theme sheet, onHide here only drops the flag and does not call hide() on
        // languageSheetState itself.
        LanguageBottomSheet(
            modalSheetState = languageSheetState,
            onHide = { showLanguageSheet = false },
        )
    }
}

/**
 * Holds no state of its own and only renders what it is given. Every parameter has a default, so
 * it can be called with none, as the preview does.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    state: SettingsViewModel.State = SettingsViewModel.State(),
    onThemeClick: () -> Unit = {},
    onLanguageClick: () -> Unit = {},
    onChartCacheClick: () -> Unit = {},
    onUseLocalTimeZoneChanged: (Boolean) -> Unit = {},
) {
    // The column adds 16dp of horizontal padding, and each row adds 16dp above itself.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        ForexSettingItem(
            modifier = Modifier.padding(top = 16.dp),
            title = UiText.StringResource(R.string.change_language),
            value = state.language,
            icon = R.drawable.ic_language_24px,
            onClick = onLanguageClick,
        )

        // The screen keeps no toggle state, so the switch only moves when a new state arrives with
        // isUseLocalTimeZone changed.
        ForexTimeZoneSettingItem(
            modifier = Modifier.padding(top = 16.dp),
            checked = state.isUseLocalTimeZone,
            onCheckedChange = onUseLocalTimeZoneChanged,
        )

        ForexSettingItem(
            modifier = Modifier.padding(top = 16.dp),
            title = UiText.StringResource(R.string.menu_theme),
            value = state.currentThemeText,
            icon = R.drawable.ic_theme_24px,
            onClick = onThemeClick,
        )

        ForexSettingItem(
            modifier = Modifier.padding(top = 16.dp),
            title = UiText.StringResource(R.string.settings_chart_cache),
            value = state.chartCacheText,
            icon = R.drawable.ic_chart_cache_24px,
            onClick = onChartCacheClick,
        )
    }
}

@Composable
private fun Preview() {
    // Renders the screen with a default State and no-op callbacks, so nothing reacts to taps.
    ForexTheme() {
        Surface {
            SettingsScreen()
        }
    }
}
