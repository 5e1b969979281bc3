/*
 * Draws a row of three calendar filter buttons (date, country, volatility) from a
 * CalendarFiltersState, sending each click out through its own callback and holding no state
 * itself. The country button shows a plain label when every country is selected. When only some
 * are selected, it shows overlapping flags plus a "+N" count instead. The volatility button adds
 * one colored dot per enabled level, but only while volatilityPicked is true. Light and dark
 * previews render the row with a state that sets only the date text.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar_filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.discovery.components.filter_button.FilterButton

/**
 * Every label, highlight and decoration is worked out again from state on each recomposition.
 * spacing adds an empty gap after the last button and is zero by default.
 */
@Composable
fun CalendarFilters(
    state: CalendarFiltersState,
    onDateClick: () -> Unit,
    onCountryClick: () -> Unit,
    onVolatilityClick: () -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FilterButton(
            text = state.dateText,
            selected = state.datePicked,
            onClick = onDateClick,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Label and highlight never show together. If the selected icon count equals
        // totalCountries, takeIf keeps the label and selected is false. Otherwise text is null and
        // the button is highlighted: for example, 3 of 40 selected gives no label and a
        // highlighted button.
        FilterButton(
            text = UiText.StringResource(R.string.calendar_country)
                .takeIf { state.selectedCountriesIcons.size == state.totalCountries },
            selected = state.selectedCountriesIcons.size != state.totalCountries,
            endSlot = {
                if (state.selectedCountriesIcons.size != state.totalCountries) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // Flags overlap, each shifted further to the right; drawing stops after index 7
                        run {
                            // Each flag is 14dp wide but offset by only 11dp, so neighbours
                            // overlap by 3dp, and later flags draw over earlier ones inside the
                            // Box.
                            state.selectedCountriesIcons.forEachIndexed { idx, icon ->
                                FlagIcon(icon, startPadding = 11.dp * idx)
                                // The check runs after the flag is drawn, so indices 0 through 7
                                // appear, which caps the row at eight flags.
                                if (idx > 6) return@run
                            }
                        }
                    }
                    // This matches the eight-flag cap: with 11 selected, eight flags show and the
                    // text reads +3, while exactly 8 shows no count.
                    if (state.selectedCountriesIcons.size > 8) {
                        Text(
                            text = "+${state.selectedCountriesIcons.size - 8}",
                            modifier = Modifier.padding(start = 4.dp),
                            color = forexColors.primaryOnDark,
                            style = forexTypography.body2Medium12,
                        )
                    }
                }
            },
            onClick = onCountryClick,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Dots follow the fixed order low, medium, high, and when volatilityPicked is false none
        // are drawn, whatever the enable flags say.
        FilterButton(
            text = UiText.StringResource(R.string.calendar_volatility),
            selected = state.volatilityPicked,
            endSlot = {
                VolatilityIcon(state.volatilityEnableLow && state.volatilityPicked, forexColors.successButtonDefault)
                VolatilityIcon(state.volatilityEnableMedium && state.volatilityPicked, forexColors.warning)
                VolatilityIcon(state.volatilityEnableHigh && state.volatilityPicked, forexColors.dangerousPrimaryButtonDefault)
            },
            onClick = onVolatilityClick,
        )
        Spacer(modifier = Modifier.width(spacing))
    }
}

@Composable
private fun VolatilityIcon(enable: Boolean, color: Color) {
    // Returning early emits nothing, so a disabled level takes no space, including its 4dp leading
    // padding.
    if (!enable) return
    Box(
        modifier = Modifier
            .padding(start = 4.dp)
            .size(8.dp)
            .background(color, shape = CircleShape)
    )
}

/**
 * The image is cropped to a 14dp circle with a 1dp border. contentDescription is null, so the flag
 * counts as decorative.
 */
@Composable
private fun FlagIcon(flagRes: Int, startPadding: Dp = 0.dp) {
    Box(
        modifier = Modifier
            .padding(start = startPadding)
            .clip(CircleShape)
            .size(14.dp)
            .border(1.dp, forexColors.secondaryOnLight, CircleShape)
    ) {
        Image(
            painter = painterResource(flagRes),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Uses the default theme, and every state field except dateText keeps CalendarFiltersState's
 * defaults.
 */
@Preview
@Composable
private fun PreviewLight() {
    ForexTheme {
        CalendarFilters(
            state = CalendarFiltersState(
                dateText = UiText.StringResource(R.string.calendar_filter_button_date_all)
            ),
            onDateClick = {},
            onCountryClick = {},
            onVolatilityClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same state as PreviewLight, rendered with darkTheme = true to show the dark palette.
    ForexTheme(darkTheme = true) {
        CalendarFilters(
            state = CalendarFiltersState(
                dateText = UiText.StringResource(R.string.calendar_filter_button_date_all)
            ),
            onDateClick = {},
            onCountryClick = {},
            onVolatilityClick = {}
        )
    }
}
