package com.brilaria.feature.launcher

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel extras producer that uses the given [extrasProducer] when present,
 * falling back to the activity's default creation extras.
 */
class LinkingLauncherViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * A non-null extrasProducer always takes precedence; the activity's defaults are read only
     * when it is null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
