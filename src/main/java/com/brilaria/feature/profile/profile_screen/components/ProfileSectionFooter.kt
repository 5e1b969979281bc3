package com.brilaria.feature.profile.profile_screen.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Last item of the profile list: the legal information of the user's jurisdiction when it is
 * known, then a bottom gap.
 */
@Composable
internal fun ProfileSectionFooter(footerText: String?) {
    if (!footerText.isNullOrEmpty()) {
        Text(
            text = footerText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, start = 4.dp, end = 4.dp),
            color = ForexTheme.colors.tertiaryOnLight,
            style = ForexTheme.typography.caption2Regular12
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
}
