/*
 * Sets one Compose content root for each activity built on it: the theme wraps a snackbar
 * delegate, which in turn wraps the subclass's ActivityContent. Hilt injection runs inside
 * super.onCreate, so setContent is reached only after the subclass fields are injected.
 */
package com.brilaria.common

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.brilaria.common.snackbar.ForexSnackbarComposition
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.designsystem.theme.ForexTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the Compose activities: sets [ActivityContent] as the content, inside ForexTheme and a
 * snackbar delegate that the screens read through LocalForexSnackbarDelegate.
 */
@AndroidEntryPoint
abstract class ActivityCompose : Hilt_ActivityCompose() {

    @Composable
    abstract fun ActivityContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ForexTheme {
                val coroutineScope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }
                // Keyed on the scope and the host state, which both stay stable for this
                // composition, so recomposition keeps the same delegate and its host state.
                val snackbarDelegate = remember(coroutineScope, snackbarHostState) {
                    ForexSnackbarDelegate(coroutineScope, snackbarHostState)
                }
                ForexSnackbarComposition(state = snackbarDelegate) {
                    ActivityContent()
                }
            }
        }
    }
}
