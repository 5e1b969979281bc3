/*
 * Draws a vertical wheel picker: a fixed-height box showing numberOfDisplayedItems rows, with a
 * snapping LazyColumn that has one blank row above and below so the first and last items can reach
 * the middle row. After each layout pass, every row works out where its center lands and reports
 * itself through onItemSelected when that center is in the middle row. The shared
 * lastSelectedIndex state picks which row is drawn in selectedTextColor. The two scroll effects
 * also read it, so they skip scrolling to an index that is already selected. The initial scroll
 * runs once on first composition, and later scrolls follow changes to selectedItem.
 */
package com.quararo.common.date_picker.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun <T> CircularList(
    modifier: Modifier = Modifier,
    itemHeight: Dp,
    numberOfDisplayedItems: Int = 3,
    items: List<T>,
    initialItem: T? = null,
    textStyle: TextStyle,
    textColor: Color,
    selectedTextColor: Color,
    onItemSelected: (T, Int) -> Unit = { _, _ -> },
    selectedItem: T? = null,
) {
    val density = LocalDensity.current
    // Layout coordinates from onGloballyPositioned are in pixels, so the row height is converted
    // once here for the range check below.
    val sampleItemHeightPx = with(density) { itemHeight.toPx() }
    val itemHalfHeight = sampleItemHeightPx / 2
    val state = rememberLazyListState()
    // Starts at 0, so the first item is highlighted until a scroll or a layout callback moves it.
    var lastSelectedIndex by remember { mutableIntStateOf(0) }

    // Keyed on Unit, so this runs only on first composition; later changes to initialItem are
    // ignored. If initialItem is not in items, indexOf gives -1 and nothing scrolls.
    LaunchedEffect(Unit) {
        val index = items.indexOf(initialItem)
        if (index != -1) {
            lastSelectedIndex = index
            // Because lazy index 0 is the leading spacer, scrolling to lazy index n puts data item
            // n in the middle row: n = 0 leaves the spacer on top and item 0 in the middle, and n
            // = 5 puts item 4 on top and item 5 in the middle. Any exception thrown by the scroll
            // is discarded.
            runCatching { state.scrollToItem(index) }
        }
    }

    // A null selectedItem starts no effect, so the wheel is left where the user put it.
    if (selectedItem != null) {
        LaunchedEffect(selectedItem) {
            val index = items.indexOf(selectedItem)

            if (index != lastSelectedIndex && index != -1) {
                lastSelectedIndex = index
                runCatching { state.scrollToItem(index) }
            }
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(itemHeight * numberOfDisplayedItems)
    ) {
        Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.Center) {
            // This divider and the next are placed at one and two row heights from the top, which
            // frames the middle row when three rows are shown.
            HorizontalDivider(
                modifier = Modifier.padding(top = itemHeight).width(80.dp),
                thickness = 1.dp,
                color = ForexTheme.colors.primary
            )
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            HorizontalDivider(
                modifier = Modifier.padding(top = itemHeight * 2).width(80.dp),
                thickness = 1.dp,
                color = ForexTheme.colors.primary
            )
        }
        LazyColumn(state = state, flingBehavior = rememberSnapFlingBehavior(state)) {
            item {
                Spacer(modifier = Modifier.height(itemHeight))
            }

            itemsIndexed(items = items) { index, item ->
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            // An item counts as selected while its center is within half an item of the list's middle.
                            val startRange = (itemHalfHeight * numberOfDisplayedItems)
                            // This is the row's vertical center in its parent. For itemHeight 48px
                            // and 3 rows, startRange is 72. A row at y = 48 has center 72 and
                            // falls inside the open range (48, 96), while a row at y = 24 has
                            // center 48 and falls outside it.
                            val currentElementHeight = (it.positionInParent().y + it.size.height + it.positionInParent().y) / 2

                            val checkWithinRange =
                                currentElementHeight > (startRange - (itemHalfHeight)) && currentElementHeight < (startRange + (itemHalfHeight))

                            if (checkWithinRange) {
                                // This runs on every layout pass while the row is in range, so the
                                // same item can be reported many times during a scroll.
                                onItemSelected(item, index)
                            }

                            if (checkWithinRange && lastSelectedIndex != (index + 2)) {
                                lastSelectedIndex = index
                            }
                        },
                    contentAlignment = Alignment.Center) {
                    // The highlight follows lastSelectedIndex, not the current scroll position
                    // directly.
                    Text(
                        text = item.toString(),
                        color = if (lastSelectedIndex == index) selectedTextColor else textColor,
                        style = textStyle
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(itemHeight))
            }
        }
    }
}
