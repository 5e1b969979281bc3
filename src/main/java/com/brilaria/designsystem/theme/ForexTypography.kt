package com.brilaria.designsystem.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every style is a required constructor parameter with no default, so adding a property breaks
 * each place that builds this. As a data class, copy() can replace single styles, and equality
 * compares all of them.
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
