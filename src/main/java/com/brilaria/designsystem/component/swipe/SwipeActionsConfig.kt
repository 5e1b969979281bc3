/*
 * Wraps swipeable content in a Material 3 SwipeToDismissBox that runs a configured action for each
 * side and paints a colored background with an icon and optional label under the dragged content.
 * SwipeActions builds the box state. Its confirmation callback runs the action for the swiped
 * direction and returns whether the box stays dismissed, and a flag blocks repeat runs until the
 * dismiss direction is back at Settled. A side is enabled only when its config differs from
 * DefaultSwipeActionsConfig. SwipeBackground picks the color, alignment and config from the
 * current dismiss direction and hands that config to BackgroundContent, which draws the icon and
 * text.
 */
package com.brilaria.designsystem.component.swipe

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brilaria.designsystem.UiText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Describes one swipe side: the background and icon tint drawn while swiping that way, an optional
 * label drawn in iconTint, the callback run on confirmation, and whether the box keeps the
 * dismissed value afterwards.
 */
data class SwipeActionsConfig(
    val icon: ImageVector,
    val iconTint: Color,
    val text: UiText? = null,
    val background: Color,
    val stayDismissed: Boolean,
    val onAction: () -> Unit
)

/**
 * Serves as the no-action marker: SwipeActions compares each config with it by data-class
 * equality, and an equal config leaves that direction disabled. Lambdas compare by reference, so a
 * config built with its own onAction lambda never equals it, even when every other field matches.
 */
val DefaultSwipeActionsConfig = SwipeActionsConfig(
    icon = Icons.Default.Menu,
    iconTint = Color.Transparent,
    background = Color.Transparent,
    stayDismissed = false,
    onAction = {}
)

/**
 * Компонент свайпа для действий (относительно Material версии)
 *
 * @param modifier модификатор
 * @param threshold пороговое значение для срабатывания действия
 * @param startActionsConfig конфигурация для действий слева
 * @param endActionsConfig конфигурация для действий справа
 * @param content контент, который будет свайпаться
 */
@Composable
fun SwipeActions(
    modifier: Modifier = Modifier,
    threshold: Float = 0.4f,
    startActionsConfig: SwipeActionsConfig = DefaultSwipeActionsConfig,
    endActionsConfig: SwipeActionsConfig = DefaultSwipeActionsConfig,
    content: @Composable (swipeState: SwipeToDismissBoxState) -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // onAction runs inside confirmValueChange. The returned stayDismissed decides the outcome:
        // true keeps the dismissed value, false makes the box snap back to Settled after the
        // action.
        // The state is remembered once, so it reads the configs of the latest drawing.
        // confirmValueChange is asked on each drag step past half way and again when the swipe
        // settles, so the action runs on the first ask only, until the box is back at rest.
        var acted by remember { mutableStateOf(false) }
        val currentStartActionsConfig by rememberUpdatedState(startActionsConfig)
        val currentEndActionsConfig by rememberUpdatedState(endActionsConfig)
        // positionalThreshold receives the total swipe distance, so with threshold 0.4 and a 400
        // px distance the drag must pass 160 px to dismiss. The Settled branch answers false, so
        // the confirmation callback never accepts Settled.
        val state = rememberSwipeToDismissBoxState(
            confirmValueChange = { direction ->
                when (direction) {
                    SwipeToDismissBoxValue.EndToStart -> {
                        if (!acted) currentEndActionsConfig.onAction()
                        acted = true
                        currentEndActionsConfig.stayDismissed
                    }

                    SwipeToDismissBoxValue.StartToEnd -> {
                        if (!acted) currentStartActionsConfig.onAction()
                        acted = true
                        currentStartActionsConfig.stayDismissed
                    }

                    else -> false
                }
            },
            positionalThreshold = { it * threshold }
        )
        // Keyed on state, so one collector runs for the whole life of the state. Clearing acted at
        // Settled lets the next swipe, in either direction, run its action again.
        LaunchedEffect(state) {
            snapshotFlow { state.dismissDirection }.collect { if (it == SwipeToDismissBoxValue.Settled) acted = false }
        }
        val feedback = LocalHapticFeedback.current

        // Restarts on every change of targetValue, so a long-press vibration fires once when the
        // drag crosses the threshold toward a side. The change back to Settled restarts the effect
        // without vibrating.
        LaunchedEffect(state.targetValue) {
            if (state.targetValue != SwipeToDismissBoxValue.Settled)
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        // Remember keys compare by equality, so the set is rebuilt only when a config changes. For
        // example, passing only endActionsConfig yields {EndToStart}, which enables swiping toward
        // the start edge alone.
        val directions by remember(startActionsConfig, endActionsConfig) {
            derivedStateOf {
                buildSet {
                    if (startActionsConfig != DefaultSwipeActionsConfig)
                        add(SwipeToDismissBoxValue.StartToEnd)
                    if (endActionsConfig != DefaultSwipeActionsConfig)
                        add(SwipeToDismissBoxValue.EndToStart)
                }
            }
        }
        val enableDismissFromStartToEnd = SwipeToDismissBoxValue.StartToEnd in directions
        val enableDismissFromEndToStart = SwipeToDismissBoxValue.EndToStart in directions

        // The background reads dismissDirection rather than targetValue, so a side's color and
        // icon show while dragging, not only after the threshold is crossed.
        SwipeToDismissBox(
            state = state,
            backgroundContent = {
                SwipeBackground(
                    value = state.dismissDirection,
                    startActionsConfig = startActionsConfig,
                    endActionsConfig = endActionsConfig
                )
            },
            modifier = Modifier,
            enableDismissFromStartToEnd = enableDismissFromStartToEnd,
            enableDismissFromEndToStart = enableDismissFromEndToStart,
            content = {
                content.invoke(state)
            }
        )
    }
}

//todo  как делать правильно иконки,toto общий класс для тех кто может иметь иконку и текст
@Composable
private fun SwipeBackground(
    value: SwipeToDismissBoxValue?,
    startActionsConfig: SwipeActionsConfig,
    endActionsConfig: SwipeActionsConfig
) {
    // Settled or null gives a transparent fill, so nothing shows while the content is at rest.
    val color = when (value) {
        SwipeToDismissBoxValue.StartToEnd -> startActionsConfig.background
        SwipeToDismissBoxValue.EndToStart -> endActionsConfig.background
        else -> Color.Transparent
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = color,
                shape = RoundedCornerShape(20.dp)
            ),
        contentAlignment = when (value) {
            // Content sits at the edge the drag uncovers: the leading edge for StartToEnd, and the
            // trailing edge for EndToStart. Settled also falls to the trailing edge, but nothing
            // is drawn in that case.
            SwipeToDismissBoxValue.StartToEnd -> Alignment.CenterStart
            else -> Alignment.CenterEnd
        }
    ) {
        when (value) {
            SwipeToDismissBoxValue.EndToStart ->
                BackgroundContent(endActionsConfig)

            SwipeToDismissBoxValue.StartToEnd ->
                BackgroundContent(startActionsConfig)

            else -> {
                //nothing
            }
        }
    }
}

@Composable
private fun BackgroundContent(
    actionsConfig: SwipeActionsConfig
) {
    Column(
        modifier = Modifier.padding(horizontal = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon takes iconTint and has no content description, so accessibility services treat
        // it as decorative.
        Image(
            painter = rememberVectorPainter(image = actionsConfig.icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = actionsConfig.iconTint)
        )

        // text is a val of a class in this module, so the null check smart-casts it for asString.
        // The label uses the same tint as the icon.
        if (actionsConfig.text != null)
            Text(
                text = actionsConfig.text.asString(),
                modifier = Modifier.padding(top = 4.dp),
                style = ForexTheme.typography.body2Medium12,
                color = actionsConfig.iconTint
            )
    }
}
