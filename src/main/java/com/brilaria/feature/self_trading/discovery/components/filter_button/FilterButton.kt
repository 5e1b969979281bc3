/*
 * Wraps the design-system ForexFilterButton in this feature's fixed styling: a 16 dp chevron-down
 * end icon set 4 dp from the label, and theme colors that switch with the selected flag.
 */
package com.brilaria.feature.self_trading.discovery.components.filter_button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexFilterButton
import com.brilaria.designsystem.theme.forexColors

/**
 * When selected, content uses primaryOnDark on the primary container; otherwise it uses
 * primaryOnLight on primarySurface. The optional endSlot is passed through as the button content,
 * and a null text is forwarded unchanged.
 */
@Composable
internal fun FilterButton(
    text: UiText?,
    selected: Boolean,
    endSlot: @Composable (RowScope.() -> Unit)? = null,
    onClick: () -> Unit
) {
    ForexFilterButton(
        text = text,
        isSelected = selected,
        endIconModifier = Modifier
            .size(16.dp)
            .padding(start = 4.dp),
        contentColor = if (selected) forexColors.primaryOnDark else forexColors.primaryOnLight,
        selectedContainerColor = forexColors.primary,
        unselectedContainerColor = forexColors.primarySurface,
        endIcon = R.drawable.ic_chevron_down_24,
        content = endSlot,
        onClick = onClick
    )
}
