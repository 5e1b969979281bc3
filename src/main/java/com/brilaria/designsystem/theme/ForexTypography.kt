/*
 * Defines the app's named text styles and the Roboto font family behind them, and fills them in as
 * a single default set. `ForexTypography` holds one `TextStyle` per role. `defaultForexTypography`
 * builds each style with a size, weight and line height. `LocalForexTypography` hands that set to
 * composables that read it when no provider overrides it. Its lambda reads
 * `defaultForexTypography` only when the local is first resolved, so the local may be declared
 * above it. The font family must stay above `defaultForexTypography`, because top-level properties
 * in a file are initialized in textual order and a later family would still be unset when the
 * styles are built.
 */
package com.brilaria.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brilaria.designsystem.R

/**
 * Holds one complete set of text styles, with every role required, so a new role must be added
 * both here and in `defaultForexTypography` or it will not compile. As a data class it supports
 * `copy`, so a theme can replace a few roles and keep the rest, for example
 * `defaultForexTypography.copy(title2Bold18 = ...)`. In the default set, each name's trailing
 * number equals that style's `fontSize` in sp, as with `alertDialogTitle17` at 17.sp. The `m3`
 * roles carry no number. Because `LocalForexTypography` is a static local, providing a different
 * instance recomposes everything under the provider, not only the readers.
 */
data class ForexTypography(
    val largeTitleSemiBold34: TextStyle,
    val headingSemiBold22: TextStyle,
    val heading1Medium20: TextStyle,
    val heading1Bold20: TextStyle,
    val title1Medium28: TextStyle,
    val title2Bold18: TextStyle,
    val title2SemiBold18: TextStyle,
    val title2Medium18: TextStyle,
    val title3SemiBold16: TextStyle,
    val title3Medium16: TextStyle,
    val title4SemiBold14: TextStyle,
    val subtitle1Bold16: TextStyle,
    val subtitle1SemiBold16: TextStyle,
    val subtitle1Regular16: TextStyle,
    val subtitle2Medium14: TextStyle,
    val body1Regular14: TextStyle,
    val body1Medium14: TextStyle,
    val body2Medium12: TextStyle,
    val buttonLargeMedium14: TextStyle,
    val buttonSmallMedium12: TextStyle,
    val caption1Regular14: TextStyle,
    val caption2Regular12: TextStyle,
    val caption2Medium12: TextStyle,
    val overlineMedium10: TextStyle,
    val overlineBold10: TextStyle,
    val alertDialogTitle17: TextStyle,
    val alertDialogText14: TextStyle,
    val alertDialogOption14: TextStyle,
    val m3HeadlineSmall: TextStyle,
    val m3BodyMedium: TextStyle,
    val m3LabelLarge: TextStyle,
    val bannerSemiBold22: TextStyle
)

/**
 * Maps four weights to separate Roboto resource files, so a `TextStyle` that uses this family gets
 * the file whose weight it asks for. For example, `heading1Bold20` asks for `FontWeight.Bold`
 * (700) and gets `roboto_bold`, while `subtitle1Regular16` asks for `Normal` (400) and gets
 * `roboto`. The weights present are 400, 500, 600 and 700, so any other weight is resolved by
 * Compose's matching rules rather than by an exact file. `alertDialogText14` and
 * `alertDialogOption14` do not use this family. Each builds its own one-font family from
 * `R.font.roboto` and sets no weight.
 */
val robotoFontFamily = FontFamily(
    Font(R.font.roboto, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_semibold, FontWeight.SemiBold),
    Font(R.font.roboto_bold, FontWeight.Bold),
)

/**
 * CompositionLocal for accessing the current typography.
 * Default is the Forex typography definition.
 */
val LocalForexTypography = staticCompositionLocalOf { defaultForexTypography }

/**
 * Default typography used by the theme. Uses [robotoFontFamily] for most styles.
 */
val defaultForexTypography = ForexTypography(
    largeTitleSemiBold34 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 40.sp,
    ),
    headingSemiBold22 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    heading1Medium20 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    heading1Bold20 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
        letterSpacing = 0.4.sp,
    ),
    title1Medium28 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 32.sp,
    ),
    title2Bold18 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    title2SemiBold18 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    title2Medium18 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    title3SemiBold16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    title3Medium16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    title4SemiBold14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    subtitle1Bold16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    subtitle1SemiBold16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    subtitle1Regular16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp,
    ),
    subtitle2Medium14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    body1Regular14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    body1Medium14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    body2Medium12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    buttonLargeMedium14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    buttonSmallMedium12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    caption1Regular14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    caption2Regular12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    caption2Medium12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    overlineMedium10 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp,
    ),
    overlineBold10 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp,
    ),
    alertDialogTitle17 = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 32.sp,
    ),
    alertDialogText14 = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto)),
        lineHeight = 20.sp,
    ),
    alertDialogOption14 = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto)),
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp,
    ),
    m3HeadlineSmall = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 32.sp,
    ),
    m3BodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    m3LabelLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    bannerSemiBold22 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        letterSpacing = 0.41.sp,
        lineHeight = 24.sp,
    ),
)
