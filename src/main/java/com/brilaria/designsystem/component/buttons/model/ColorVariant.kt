/*
 * Maps each button color variant to the colors it needs when enabled, disabled and pressed. Each
 * mapping is a Composable extension property declared in the companion object, so callers must
 * bring the companion members into scope and read them during composition. Most colors come from
 * ForexTheme.colors, while WHITE takes its content colors from defaultForexColors. A variant
 * without a branch in a property resolves to Color.Unspecified.
 */
package com.brilaria.designsystem.component.buttons.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.defaultForexColors

/**
 * Each property below handles a new constant through its else branch, so a variant added here gets
 * Color.Unspecified everywhere until branches are added for it.
 */
public enum class ColorVariant {
    PRIMARY,
    SECONDARY,
    DANGEROUS,
    DANGEROUS_SECONDARY,
    WHITE,
    ;

    public companion object {
        public val ColorVariant.containerColor: Color
            @Composable
            get() = when (this) {
                PRIMARY -> ForexTheme.colors.primary
                SECONDARY -> ForexTheme.colors.secondaryButtonDefault
                DANGEROUS -> ForexTheme.colors.dangerousPrimaryButtonDefault
                DANGEROUS_SECONDARY -> ForexTheme.colors.dangerousSecondaryButtonDefault
                WHITE -> Color.White
                else -> Color.Unspecified
            }

        /**
         * WHITE has no branch here, so its disabled container is Color.Unspecified; pressedColor
         * and disabledIconColor treat WHITE the same way.
         */
        public val ColorVariant.disabledContainerColor: Color
            @Composable
            get() = when (this) {
                PRIMARY -> ForexTheme.colors.primaryButtonDisabled
                SECONDARY -> ForexTheme.colors.secondaryButtonDisabled
                DANGEROUS -> ForexTheme.colors.dangerousPrimaryButtonDisabled
                DANGEROUS_SECONDARY -> ForexTheme.colors.dangerousSecondaryButtonDisabled
                else -> Color.Unspecified
            }

        public val ColorVariant.contentColor: Color
            @Composable
            get() = when (this) {
                PRIMARY -> ForexTheme.colors.primaryOnDark
                SECONDARY -> ForexTheme.colors.primary
                DANGEROUS -> ForexTheme.colors.constantWhite
                DANGEROUS_SECONDARY -> ForexTheme.colors.dangerousPrimaryButtonDefault
                // Reads defaultForexColors instead of ForexTheme.colors, which the other branches
                // use.
                WHITE -> defaultForexColors.primary
                else -> Color.Unspecified
            }

        public val ColorVariant.disabledContentColor: Color
            @Composable
            get() = when (this) {
                // Disabled content keeps the enabled content color and only lowers alpha, by a
                // different amount per variant; for example, SECONDARY uses the theme primary at
                // 0.3 alpha, 30% opacity.
                PRIMARY -> ForexTheme.colors.primaryOnDark.copy(alpha = 0.5f)
                SECONDARY -> ForexTheme.colors.primary.copy(alpha = 0.3f)
                DANGEROUS -> ForexTheme.colors.constantWhite.copy(alpha = 0.5f)
                DANGEROUS_SECONDARY -> ForexTheme.colors.dangerousPrimaryButtonDefault.copy(alpha = 0.4f)
                WHITE -> defaultForexColors.primary.copy(alpha = 0.4f)
                else -> Color.Unspecified
            }

        public val ColorVariant.pressedColor: Color
            @Composable
            get() = when (this) {
                PRIMARY -> ForexTheme.colors.primaryButtonPressed
                SECONDARY -> ForexTheme.colors.secondaryButtonPressed
                DANGEROUS -> ForexTheme.colors.dangerousPrimaryButtonPressed
                DANGEROUS_SECONDARY -> ForexTheme.colors.dangerousSecondaryButtonPressed
                else -> Color.Unspecified
            }

        public val ColorVariant.disabledIconColor: Color
            @Composable
            get() = when (this) {
                // Unlike disabledContentColor, PRIMARY and DANGEROUS keep full opacity here, so
                // disabled icon and text colors can differ.
                PRIMARY -> ForexTheme.colors.primaryOnDark
                SECONDARY -> ForexTheme.colors.primary.copy(alpha = 0.6f)
                DANGEROUS -> ForexTheme.colors.constantWhite
                DANGEROUS_SECONDARY -> ForexTheme.colors.dangerousPrimaryButtonDefault.copy(alpha = 0.6f)
                else -> Color.Unspecified
            }
    }
}
