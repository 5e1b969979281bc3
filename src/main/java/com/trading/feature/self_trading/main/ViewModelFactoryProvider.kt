/*
 * Supplies the activity's default view model factory on demand, reading it from the activity each
 * time it is invoked.
 */
package com.trading.feature.self_trading.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
