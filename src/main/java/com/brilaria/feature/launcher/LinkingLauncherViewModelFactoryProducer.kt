package com.brilaria.feature.launcher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel factory producer that returns the activity's default
 * ViewModel provider factory.
 */
class LinkingLauncherViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    /**
     * Read on each call rather than at construction, so creating this producer does not touch the
     * activity's factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
