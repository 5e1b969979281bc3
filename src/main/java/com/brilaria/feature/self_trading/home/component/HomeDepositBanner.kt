package com.brilaria.feature.self_trading.home.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * The RowScope receiver lets this fill a Row-based content slot. The icon has no content
 * description because the text next to it already labels it for accessibility.
 */
internal val homeWelcomeBannerTermsButton: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.ic_terms),
        contentDescription = null,
        modifier = Modifier.padding(end = 2.dp),
        tint = forexColors.tertiaryButtonDefault,
    )
    Text(
        text = stringResource(R.string.home_deposit_banner_terms_button),
        color = forexColors.tertiaryButtonDefault,
        style = forexTypography.body2Medium12,
    )
}
