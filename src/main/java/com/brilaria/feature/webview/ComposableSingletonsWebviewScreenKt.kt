package com.brilaria.feature.webview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the cached composable lambda instance for the WebviewScreen content.
internal object ComposableSingletonsWebviewScreenKt {

    /**
     * Built once on object initialization and cast so callers can invoke it as (Composer, Int).
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -999394966,
        tracked = false,
        block = webviewScreenContent
    ) as (Composer, Int) -> Unit
}
