package com.brilaria.feature.self_trading.home.screen

import androidx.compose.runtime.Composable

/**
 * Every callback here does nothing, and default HomeUiState starts with favourite instruments
 * loading, so the screen ignores input.
 */
object ComposableSingletons {
    // Renders the home screen with the default state and no-op callbacks
    @JvmField
    var lambda1: @Composable () -> Unit = {
        HomeScreen(
            HomeUiState(),
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
            {  },
        )
    }
}
