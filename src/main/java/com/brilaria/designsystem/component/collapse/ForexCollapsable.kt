/*
 * Lays out a scrolling list with a collapsing block above it and a pinned block directly beneath
 * that. The blocks are stacked over the list, which is padded so its content starts below both. A
 * nested scroll connection adds the list's consumed vertical scroll into one offset, clamped
 * between minus the collapsing block's height and zero. Both overlaid blocks are shifted by that
 * offset, and the collapsing block also receives a 0-to-1 progress value. Heights come from
 * onSizeChanged, so they read zero until the first measurement.
 */
package com.brilaria.designsystem.component.collapse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun ForexCollapsable(
    modifier: Modifier = Modifier,
    collapsingContent: @Composable (BoxScope.(scrollProgress: Float) -> Unit) = {},
    pinnedContent: @Composable BoxScope.() -> Unit = {},
    bodyContent: @Composable BoxScope.() -> Unit = {},
) {
    // Holds the measured height of the pinned block (the second overlaid Box), not the collapsing
    // one.
    var headerHeightPx by remember { mutableFloatStateOf(0f) }
    val headerHeight = with(LocalDensity.current) { headerHeightPx.toDp() }
    // Holds the measured height of the collapsing block; it is also the distance that block can
    // slide up.
    var toolbarHeightPx by remember { mutableFloatStateOf(0f) }
    val toolbarHeight = with(LocalDensity.current) { toolbarHeightPx.toDp() }

    // A value of zero means fully shown; -toolbarHeightPx means fully slid out of view.
    var toolbarOffsetHeightPx by remember { mutableFloatStateOf(0f) }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Uses consumed, not available, so only scroll the list actually took moves the
                // block; e.g. height 200, offset -150, consumed -80 gives -230, clamped to -200.
                toolbarOffsetHeightPx =
                    (toolbarOffsetHeightPx + consumed.y).coerceIn(-toolbarHeightPx, 0f)
                // Leaves the remaining scroll unclaimed, so outer nested-scroll parents still see
                // it.
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {
        // Composed first so the later Boxes draw on top; the padding is the fixed sum of both
        // heights and does not follow the offset.
        LazyColumn(
            contentPadding = PaddingValues(
                top = toolbarHeight + headerHeight,
            )
        ) {
            item {
                bodyContent()
            }
        }

        Box(
            modifier = Modifier
                .onSizeChanged { size ->
                    toolbarHeightPx = size.height.toFloat()
                }
                .offset {
                    IntOffset(
                        x = 0,
                        y = toolbarOffsetHeightPx.roundToInt()
                    )
                },
        ) {
            collapsingContent(
                if (toolbarOffsetHeightPx == 0f) {
                    0f
                } else {
                    abs(toolbarOffsetHeightPx) / toolbarHeightPx
                }
            )
        }

        Box(
            modifier = Modifier
                .onSizeChanged { size ->
                    headerHeightPx = size.height.toFloat()
                }
                .offset {
                    // Keeps the pinned block just under the collapsing one: offset -50 plus height
                    // 200 puts it at y 150.
                    IntOffset(
                        x = 0,
                        y = toolbarOffsetHeightPx.roundToInt() + toolbarHeightPx.roundToInt()
                    )
                },
        ) {
            pinnedContent()
        }
    }
}
