package com.brilaria.common

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.brilaria.common.snackbar.ForexSnackbarComposition
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Base of the Compose activities: sets [ActivityContent] as the content, inside ForexTheme and a
 * snackbar delegate that the screens read through LocalForexSnackbarDelegate.
 */
abstract class ActivityCompose : AppCompatActivity() {

    @Composable
    abstract fun ActivityContent()

    /**
     * Overridden by the Hilt_ subclasses, which inject the activity's fields.
     */
    protected open fun inject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ForexTheme {
                val coroutineScope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }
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
