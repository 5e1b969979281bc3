/*
 * Drives Google Play in-app updates and publishes their progress as an UpdateState flow. In
 * non-debug builds, construction asks Play for update info and picks an immediate or flexible
 * update from the use case's force and optional flags, or reports SKIP. It also registers itself
 * for install-state callbacks. setup needs to register the result launcher before the update-info
 * task succeeds, because startUpdate launches no flow without one. onResume installs downloaded
 * flexible updates and restarts immediate ones already in progress. onDestroy unregisters both the
 * listener and the launcher.
 */
package com.brilaria.data.in_app_update.manager

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.brilaria.common.di.ApplicationScope
import com.brilaria.common.di.IsDebugType
import com.brilaria.core.domain.in_app_update.GetAppUpdateInfoUseCase
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager
import com.brilaria.core.domain.in_app_update.model.UpdateState
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InAppUpdateManagerImpl(
    @ApplicationContext context: Context,
    getAppUpdateInfoUseCase: GetAppUpdateInfoUseCase,
    @ApplicationScope private val appScope: CoroutineScope,
    @IsDebugType isDebug: Boolean,
) : InstallStateUpdatedListener, InAppUpdateManager {

    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(context)
    }

    /**
     * Set by setup and cleared by onDestroy; while null, startUpdate only records the type.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Type of the last started update, read by the result callback and onResume. It starts as
     * IMMEDIATE, so a cancel result before any update reports CLOSE_APP.
     */
    private var currentType: Int = AppUpdateType.IMMEDIATE

    /**
     * null until the first status is emitted.
     */
    private val _updateStatus = MutableStateFlow<UpdateState?>(null)
    override val updateStatus: StateFlow<UpdateState?> = _updateStatus.asStateFlow()

    init {
        if (!isDebug) {
            val params = getAppUpdateInfoUseCase()
            val task = appUpdateManager.appUpdateInfo
            task.addOnSuccessListener { appUpdateInfo ->
                val isAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                // A forced update wins when both flags are set; -1 marks no update, also when Play
                // reports none available.
                val type = when {
                    isAvailable && params.isForceUpdate -> AppUpdateType.IMMEDIATE
                    isAvailable && params.isOptionalUpdate -> AppUpdateType.FLEXIBLE
                    else -> -1
                }
                if (type == -1) {
                    setUpdateStatus(UpdateState.SKIP)
                } else {
                    startUpdate(appUpdateInfo, type)
                }
            }
            // Registered whether or not an update starts, so onStateUpdate sees all install
            // progress.
            appUpdateManager.registerListener(this)
        } else {
            setUpdateStatus(UpdateState.SKIP)
        }
    }

    override fun setup(activity: FragmentActivity) {
        // Only RESULT_CANCELED is handled: a declined flexible update reports CANCELLED and a
        // declined immediate one reports CLOSE_APP; other result codes change nothing.
        activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            if (result.resultCode == RESULT_CANCELED && currentType == AppUpdateType.FLEXIBLE) {
                setUpdateStatus(UpdateState.CANCELLED)
            } else if (result.resultCode == RESULT_CANCELED) {
                setUpdateStatus(UpdateState.CLOSE_APP)
            }
        }
    }

    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        activityResultLauncher?.let { launcher ->
            appUpdateManager.startUpdateFlowForResult(
                info,
                launcher,
                AppUpdateOptions.newBuilder(type).build(),
            )
        }
        // Recorded even without a launcher, so later callbacks still treat the update as this
        // type.
        currentType = type
    }

    override fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when {
                // A flexible update that finished downloading while the app was away is installed
                // now.
                currentType == AppUpdateType.FLEXIBLE &&
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    flexibleUpdateDownloadCompleted()
                }
                // An immediate update that is already in progress gets its update flow started
                // again.
                currentType == AppUpdateType.IMMEDIATE &&
                    appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        // Installs the downloaded update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // A finished download reports FINISHED and installs at once.
            InstallStatus.DOWNLOADED -> {
                setUpdateStatus(UpdateState.FINISHED)
                flexibleUpdateDownloadCompleted()
            }
            InstallStatus.DOWNLOADING -> {
                // DOWNLOADING arrives repeatedly during a download; IN_PROGRESS is emitted only
                // when the current value differs.
                if (_updateStatus.value != UpdateState.IN_PROGRESS) {
                    setUpdateStatus(UpdateState.IN_PROGRESS)
                }
            }
            else -> { }
        }
    }

    /**
     * Pairs with setup and the init registration; after this, startUpdate launches nothing until
     * setup runs again.
     */
    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        activityResultLauncher?.unregister()
        activityResultLauncher = null
    }

    /**
     * Emission runs in a coroutine on the application scope, so the new value may not be visible
     * yet when this returns.
     */
    private fun setUpdateStatus(state: UpdateState?) = appScope.launch {
        _updateStatus.emit(state)
    }
}
