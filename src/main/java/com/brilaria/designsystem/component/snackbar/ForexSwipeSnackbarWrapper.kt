package com.brilaria.designsystem.component.snackbar

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.brilaria.designsystem.theme.ForexTheme

/**
 * When passed content it wraps it with and adds swipe gesture
 * to dismiss the current snackbar.
 *
 * Applies the Forex theme to the snackbar styles.
 *
 * @param content the content of the actual snackbar. Passed with markup similar to compose 'Button' component.
 * @param onDismiss a callback to dismiss current snackbar
 * */
@Composable
fun ForexSwipeSnackbarWrapper(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val state: SwipeToDismissBoxState = rememberSwipeToDismissBoxState()
    val currentState: SwipeToDismissBoxValue = state.currentValue

    // Keyed on the settled value, so this reruns only when a swipe settles; the first run sees
    // Settled and does not dismiss.
    LaunchedEffect(currentState) {
        if (state.currentValue != SwipeToDismissBoxValue.Settled) {
            onDismiss()
        }
    }

    ForexTheme {
        // Empty background: nothing is drawn behind the snackbar while it is swiped in either
        // direction.
        SwipeToDismissBox(
            state = state,
            backgroundContent = {},
            content = { content() },
        )
    }
}
