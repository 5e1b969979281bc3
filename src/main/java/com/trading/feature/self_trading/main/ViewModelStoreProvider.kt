/*
 * Supplies the activity's view model store on demand, fetching it at each invocation.
 */
package com.trading.feature.self_trading.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
