/*
 * Holds the label that ForexScrollableTabRow shows for one tab.
 */
package com.brilaria.designsystem.component.tab

import com.brilaria.designsystem.UiText

data class TabItem(
    val text: UiText
)
