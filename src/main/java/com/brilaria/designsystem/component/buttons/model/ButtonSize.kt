/*
 * Lists the four ForexButton sizes, each pairing a fixed height with content padding, and maps
 * each size to one of two theme text styles.
 */
package com.brilaria.designsystem.component.buttons.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Defines the size variants for ForexButton.
 *
 * @param height Button height
 * @param paddingValues Content padding
 */
public enum class ButtonSize(
    public val height: Dp,
    public val paddingValues: PaddingValues
) {
    LARGE(
        height = 48.dp,
        paddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ),
    MEDIUM(
        height = 40.dp,
        paddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
    ),
    SMALL(
        height = 32.dp,
        paddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    ),
    EXTRA_SMALL(
        height = 24.dp,
        paddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    );

    /**
     * The style is read from the current theme, so it can be read only inside composition. LARGE
     * and MEDIUM share the 14 style, SMALL and EXTRA_SMALL the 12 style.
     */
    public val textStyle: TextStyle
        @Composable
        get() = when (this) {
            LARGE, MEDIUM -> ForexTheme.typography.buttonLargeMedium14
            SMALL, EXTRA_SMALL -> ForexTheme.typography.buttonSmallMedium12
        }
}
