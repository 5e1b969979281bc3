/*
 * Collapses a header during nested scrolling by taking each scroll delta before the child sees it,
 * and keeps the offset in observable Compose state that layout can read.
 */
package com.brilaria.designsystem.component.collapse

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class CollapsableHeaderConnector(
    private val headerMaxHeight: Int
) : NestedScrollConnection {
    var headerOffset by mutableIntStateOf(0)
        private set

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val previousOffset = headerOffset
        // Header offset stays between fully collapsed (-headerMaxHeight) and fully expanded (0)
        headerOffset = (headerOffset + available.y.toInt()).coerceIn(-headerMaxHeight, 0)
        // Reports only the consumed part. For example, with a max of 100 and the offset at 0, a
        // delta of -150 clamps to -100, so -100 is returned and the child gets the remaining -50.
        return Offset(0f, (headerOffset - previousOffset).toFloat())
    }
}
