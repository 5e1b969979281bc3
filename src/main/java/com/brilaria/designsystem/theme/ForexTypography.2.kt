package com.brilaria.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.brilaria.designsystem.R

/**
 * Each file is registered under the weight it is drawn in, so a style asking for
 * FontWeight.Medium, SemiBold or Bold picks the matching file. A weight not listed here has no
 * file of its own. This value must stay declared above defaultForexTypography: top-level
 * properties in a file initialize in textual order, and every style below reads it during that
 * initialization. LocalForexTypography can sit above the default because its factory lambda only
 * runs on first read. That local is static, so providing a different typography recomposes the
 * whole subtree under the provider; this suits a value set once at the theme root. The moneyText
 * styles build their own family from the regular file only and set no weight, so they render at
 * the Normal default. A heavier weight on them has no matching file in that family. Every line
 * height is at or above its font size. For example, 34sp largeTitle text on a 40sp line leaves 6sp
 * of leading, and 17sp headline17 text sits on a 32sp line.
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
    largeTitle = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 40.sp,
    ),
    title = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    headline = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    headlineBold = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
        letterSpacing = 0.4.sp,
    ),
    headlineLarge = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 32.sp,
    ),
    titleBold = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    titleSemibold = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    titleMedium = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    titleSmall = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    titleSmallMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    titleXSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    bodyBold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    body16SemiBold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    body = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp,
    ),
    footnote = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    footnoteRegular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    callout = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    footnoteBold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    subheadBold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp,
    ),
    captionBold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    caption = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    captionRegular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    captionMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp,
    ),
    caption2Medium = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp,
    ),
    caption2Bold = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp,
    ),
    headline17 = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 32.sp,
    ),
    moneyText = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto)),
        lineHeight = 20.sp,
    ),
    moneyTextSecondary = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto)),
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp,
    ),
    headline24 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 32.sp,
    ),
    body14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    body14Medium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp,
    ),
    titleAndroid = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        letterSpacing = 0.41.sp,
        lineHeight = 24.sp,
    ),
)
