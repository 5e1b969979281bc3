/*
 * Draws the follow or unfollow icon button for an instrument inside a row. A click either raises a
 * dialog flag owned by the caller or calls the toggle callback. The icon shown depends on the
 * instrument's subscribed flag.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState

@Composable
internal fun RowScope.FollowButtonContent(
    uiState: State<InstrumentViewModelUiState>,
    onToggleFollowInstrument: () -> Unit,
    openUnsubscribeWarningDialog: MutableState<Boolean>,
) {
    // Unfollowing may need a confirmation first; otherwise the follow state is toggled right away.
    val onClick: () -> Unit = remember(uiState, onToggleFollowInstrument) {
        {
            // The State is read when the click happens, not when the lambda is built, so the
            // remembered lambda sees the latest flag without being rebuilt on each state change.
            if (uiState.value.canShowUnsubscribeConfirmation) {
                openUnsubscribeWarningDialog.value = true
            } else {
                onToggleFollowInstrument()
            }
        }
    }
    IconButton(
        onClick = onClick
    ) {
        // A null instrument and a false subscribed flag both pick the follow icon; only an
        // explicit true shows the unfollow icon.
        Icon(
            painter = painterResource(
                id = if (uiState.value.instrument?.subscribed == true) {
                    R.drawable.ic_unfollow_instrument
                } else {
                    R.drawable.ic_follow_instrument
                }
            ),
            contentDescription = null,
            tint = ForexTheme.colors.primaryOnLight
        )
    }
}
