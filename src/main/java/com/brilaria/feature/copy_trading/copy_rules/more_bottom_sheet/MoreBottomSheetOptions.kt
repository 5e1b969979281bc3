/*
 * Builds the option list of a bottom sheet from two icon-and-label pairs. Each row is handed to
 * the private MoreBottomSheetOption helper, which tints its icon and its text with the same
 * colour. The caller supplies drawable ids, UiText labels and colours. Neither row sets a click
 * handler itself; only the caller's modifier reaches the surrounding column.
 */
package com.brilaria.feature.copy_trading.copy_rules.more_bottom_sheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The two rows of the copy rule's "more" sheet: a regular option and a dangerous one, each an icon
 * tinted like its label.
 */
@Composable
fun MoreBottomSheetOptions(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    optionText: UiText,
    optionTextColor: Color,
    @DrawableRes optionIcon: Int,
    optionDangerousText: UiText,
    optionDangerousTextColor: Color,
) {
    // The caller's modifier gets 16 dp side padding and 8 dp vertical padding. Each row then adds
    // 12 dp of vertical padding of its own.
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        MoreBottomSheetOption(icon = icon, text = optionText, color = optionTextColor)
        // The order is fixed: the regular option comes first and the dangerous option sits below
        // it.
        MoreBottomSheetOption(icon = optionIcon, text = optionDangerousText, color = optionDangerousTextColor)
    }
}

@Composable
private fun MoreBottomSheetOption(
    @DrawableRes icon: Int,
    text: UiText,
    color: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services read only the label next to the
        // icon.
        Icon(painter = painterResource(icon), contentDescription = null, tint = color)
        // asString() resolves the UiText during composition. The 12 dp start padding separates the
        // label from the icon.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = text.asString(),
            style = ForexTheme.typography.subtitle1Regular16,
            color = color,
        )
    }
}
