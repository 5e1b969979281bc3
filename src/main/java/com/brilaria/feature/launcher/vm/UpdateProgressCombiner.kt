package com.brilaria.feature.launcher.vm

import com.brilaria.core.domain.in_app_update.model.UpdateState

/**
 * For example, loadingProlonged true with d and other both true yields false.
 */
internal val updateProgressCombiner: (UpdateState, Boolean, Boolean, Boolean) -> Boolean = {
    s, d, loadingProlonged, other ->
    // Progress is shown while an update is running, or when loading is prolonged
    // unless both of the other two flags are set.
    s == UpdateState.IN_PROGRESS || (loadingProlonged && (!d || !other))
}
