/*
 * Holds two composable lambdas, each rendering CopyRuleSettings called with no arguments.
 */
package com.quararo.copy_trading.rule_edit_copy

import androidx.compose.runtime.Composable

internal val lambda1: @Composable (() -> Unit) = {
    CopyRuleSettings()
}

internal val lambda2: @Composable (() -> Unit) = {
    CopyRuleSettings()
}
