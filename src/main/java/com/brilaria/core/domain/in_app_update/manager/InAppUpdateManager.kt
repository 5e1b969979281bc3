/*
 * Contract for in-app updates: set it up with a FragmentActivity, forward resume and destroy
 * lifecycle calls, and observe a nullable update state.
 */
package com.brilaria.core.domain.in_app_update.manager

import androidx.fragment.app.FragmentActivity

import com.brilaria.core.domain.in_app_update.model.UpdateState

import kotlinx.coroutines.flow.StateFlow

interface InAppUpdateManager {

    val updateStatus: StateFlow<UpdateState?>

    fun onResume()

    fun onDestroy()

    fun setup(activity: FragmentActivity)
}
