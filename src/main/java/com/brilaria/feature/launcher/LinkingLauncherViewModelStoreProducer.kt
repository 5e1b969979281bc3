package com.brilaria.feature.launcher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel store producer that returns the activity's ViewModel store.
 */
class LinkingLauncherViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    /**
     * Returned on each call; ViewModels held here share the activity's store and survive
     * configuration changes.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
