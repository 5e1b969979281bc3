/*
 * Lays a header over body content and places a spacer above the body whose height is the header's
 * measured pixel height plus the connector's header offset, converted to dp. After layout the
 * header reports its height, which rebuilds the connector and recomputes the spacer height. The
 * same offset shifts the header vertically. The dp height is also passed to headerContent as a
 * plain Float.
 */
package com.brilaria.designsystem.component.collapse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
fun ForexCollapsingHeaderScreen(
    modifier: Modifier = Modifier,
    headerContent: @Composable (dpHeight: Float) -> Unit,
    collapsable: Boolean = false,
    bodyContent: @Composable () -> Unit,
) {
    // Null until the header's first layout reports a size.
    val headerPx = remember { mutableStateOf<Int?>(null) }
    val headerHeightChangeCount = remember { mutableStateOf(0) }
    
    val behavior = remember(
        headerPx.value, headerHeightChangeCount.value
    ) {  // 当header高度发生改变时，重新生成behavior对象
        // Falls back to 0, so before the first measurement the connector is built around a
        // zero-height header.
        CollapsableHeaderConnector(headerPx.value ?: 0)
    }
    
    val density = LocalDensity.current
    val headerDpHeight = remember { mutableStateOf(0.dp) }
    
    LaunchedEffect(
        headerPx,
        behavior.headerOffset,
        headerHeightChangeCount.value
    ) {
        // For example, a 300 px height with offset -100 at density 2 gives a 100 dp spacer.
        headerDpHeight.value = with(density) {
            ((headerPx.value ?: 0) + behavior.headerOffset).toDp()
        }
    }
    
    
    Box(
        modifier = modifier.then(
            if (collapsable) {
                Modifier
            } else {
                // The connector receives nested scroll events only when collapsable is false.
                Modifier.nestedScroll(behavior)
            }
        )
    ) {
        
        //body
        Column {
            //设置header高度
            Spacer(modifier = Modifier.height(headerDpHeight.value))
            
            //body内容
            bodyContent.invoke()
        }
        
        //header
        Box(modifier = Modifier
            .onGloballyPositioned { coordinates ->
                coordinates.let { layoutCoordinates ->
                    if (headerPx.value != layoutCoordinates.size.height) {
                        // This size is measured outside the bottom padding, so it includes those
                        // 16 dp.
                        headerPx.value = layoutCoordinates.size.height
                        // The inequality check keeps repeated layouts with an unchanged height
                        // from rebuilding the connector.
                        headerHeightChangeCount.value++
                    }
                }
            }
            .padding(bottom = 16.dp)
            .offset {
                // 设置位置
                IntOffset(0, behavior.headerOffset)
            }
            .fillMaxWidth()) {
            //头部内容
            headerContent.invoke(headerDpHeight.value.value)
        }
        
    }
    
}
