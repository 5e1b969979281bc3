/*
 * Renders a small pill-shaped label that shows an account type's enum name, with the background
 * and text colors chosen per type from the theme. The composable calls two private lookup helpers.
 * They map DEMO, LEADER, PARTNER and ARCHIVED to theme colors and return Color.Unspecified for any
 * other type.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountType

@Composable
fun AccountCardTag(
    myAccountType: MyAccountType
) {
    Row(
        modifier = Modifier
            .height(18.dp)
            .clip(RoundedCornerShape(360.dp))
            .background(getAccountBgColor(myAccountType))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = myAccountType.name,
            style = ForexTheme.typography.overlineMedium10.copy(getTextColor(myAccountType))
        )
    }
}

@Composable
private fun getAccountBgColor(type: MyAccountType): Color = when (type) {
    MyAccountType.DEMO -> ForexTheme.colors.greenBackground
    MyAccountType.LEADER -> ForexTheme.colors.yellowBackground
    MyAccountType.PARTNER -> ForexTheme.colors.redBackground
    MyAccountType.ARCHIVED -> ForexTheme.colors.secondarySurface
    else -> Color.Unspecified
}

@Composable
private fun getTextColor(type: MyAccountType): Color = when (type) {
    MyAccountType.DEMO -> ForexTheme.colors.successButtonDefault
    MyAccountType.LEADER -> ForexTheme.colors.warning
    MyAccountType.PARTNER -> ForexTheme.colors.dangerousPrimaryButtonDefault
    MyAccountType.ARCHIVED -> ForexTheme.colors.secondaryOnLight
    else -> Color.Unspecified
}
