/*
 * Shows a modal bottom sheet where the user picks a light, dark or system theme.
 * ForexThemeSwitchBottomSheet places ForexThemeOptionsMenu inside ForexBottomSheet. The menu lays
 * out three ForexThemeOption cards in a row. Each card compares its own Theme with currentTheme to
 * decide whether it is highlighted, and a tap sends that card's Theme up through onThemeSelected
 * unchanged. None of these composables keeps selection state, so the highlight moves only when the
 * caller recomposes with a new currentTheme.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.common.sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R as CommonR
import com.brilaria.core.domain.theme.Theme
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller owns modalSheetState and so controls when the sheet opens. onThemeSelected defaults
 * to a no-op, so unless a handler is passed, tapping a card only calls that empty lambda and
 * nothing changes.
 */
@Composable
fun ForexThemeSwitchBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    onThemeSelected: (Theme) -> Unit = {},
    currentTheme: Theme
) {
    // onDismissRequest is wired to onHide, so dismissing the sheet reaches the caller through
    // onHide. Only the top two corners are rounded.
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
        showDragHandle = true,
        content = {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.settings_theme_picker_title),
                color = ForexTheme.colors.primaryOnLight, style = ForexTheme.typography.heading1Medium20
            )
            ForexThemeOptionsMenu(
                onThemeSelected = { selectedTheme -> onThemeSelected(selectedTheme) },
                currentTheme = currentTheme
            )
        },
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
    )
}

/**
 * Stateless: it renders whatever currentTheme it receives and only forwards taps. The default
 * no-op callback lets the preview call it with a theme alone.
 */
@Composable
fun ForexThemeOptionsMenu(
    onThemeSelected: (Theme) -> Unit = {},
    currentTheme: Theme
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.settings_theme_picker_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title3SemiBold16
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.settings_theme_picker_description),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )
        Spacer(Modifier.height(20.dp))
        // Background is applied before padding, so the 16dp inset falls inside the rounded
        // surface. SpaceBetween pushes the first and last cards to the edges and puts the middle
        // card between them.
        Row(
            modifier = Modifier
                .background(
                    color = ForexTheme.colors.secondarySurface,
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The first two options wrap the callback in a forwarding lambda, while the third
            // passes the reference directly. Both forms call onThemeSelected with the same Theme.
            ForexThemeOption(
                themeName = UiText.StringResource(CommonR.string.theme_option_light),
                R.drawable.img_theme_option_light,
                currentTheme = currentTheme,
                theme = Theme.LIGHT,
            ) {
                onThemeSelected(it)
            }
            ForexThemeOption(
                themeName = UiText.StringResource(CommonR.string.theme_option_dark),
                R.drawable.img_theme_option_dark,
                currentTheme = currentTheme,
                theme = Theme.DARK,
            ) {
                onThemeSelected(it)
            }
            ForexThemeOption(
                themeName = UiText.StringResource(R.string.settings_theme_picker_system_theme),
                R.drawable.img_theme_option_system,
                currentTheme = currentTheme,
                theme = Theme.SYSTEM,
                onThemeSelected = onThemeSelected,
            )
        }
    }
}

@Composable
fun ForexThemeOption(
    themeName: UiText,
    icon: Int,
    currentTheme: Theme,
    theme: Theme,
    onThemeSelected: (Theme) -> Unit,
) {
    // Example: if currentTheme is DARK, only the card built with Theme.DARK gets true. The three
    // cards use distinct themes, so at most one is highlighted.
    val isSelected = theme == currentTheme
    // With indication set to null, a tap shows no ripple, and the whole column, both image and
    // label, is the tap target. Tapping the card that is already selected still calls
    // onThemeSelected.
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onThemeSelected(theme)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The border is added only when the card is selected. The 2dp padding applies in both
        // states, so the image keeps the same size and position whether or not it is highlighted.
        Box(
            modifier = Modifier
                .then(
                    if (isSelected) Modifier.border(
                        width = 1.dp,
                        color = ForexTheme.colors.primary,
                        shape = RoundedCornerShape(size = 20.dp)
                    )
                     else
                        Modifier
                )
                .padding(2.dp)
        ) {
            // A null contentDescription marks the image as decorative, and the label below gives
            // the theme name.
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
        }
        Spacer(Modifier.height(16.dp))
        // The label pill is filled with primary only when selected and is transparent otherwise.
        // widthIn comes before padding, so the 64dp minimum includes the 8dp side padding.
        Box(
            modifier = Modifier
                .background(
                    color = if (isSelected) ForexTheme.colors.primary else Color.Transparent,
                    shape = RoundedCornerShape(20.dp)
                )
                .widthIn(min = 64.dp)
                .padding(horizontal = 8.dp),
        ) {
            // The text color switches to primaryOnDark on the filled pill so the label stands out
            // against the primary fill.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = themeName.asString(),
                color = if (isSelected) ForexTheme.colors.primaryOnDark else ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.body1Regular14
            )
        }
    }
}


@Composable
private fun PreviewForexThemeOptionsMenu() {
    // The menu is wrapped in ForexTheme because its composables read colors and typography from
    // ForexTheme.
    ForexTheme {
        ForexThemeOptionsMenu(currentTheme = Theme.LIGHT)
    }
}
