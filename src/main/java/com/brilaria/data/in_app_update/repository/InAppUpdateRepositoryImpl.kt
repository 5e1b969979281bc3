/*
 * Builds the app's update status by comparing the installed version name with two versions read
 * from remote config: the recommended version and the minimum version.
 */
package com.brilaria.data.in_app_update.repository

import com.brilaria.common.di.AppVersionName
import com.brilaria.core.domain.in_app_update.AppVersionInfo
import com.brilaria.core.domain.in_app_update.model.toVersion
import com.brilaria.core.domain.in_app_update.repository.InAppUpdateRepository
import com.brilaria.remote_config.FireBaseRemoteConfig

class InAppUpdateRepositoryImpl(
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    @AppVersionName private val appVersion: String
) : InAppUpdateRepository {
    /**
     * Both remote values are read again on each call, and AppVersionInfo receives them by
     * position, so the recommended flag must stay first and the minimum flag second.
     */
    override fun getAppUpdateInfo(): AppVersionInfo {
        return AppVersionInfo(
            isUpdateAvailable(expectedVersion = fireBaseRemoteConfig.getRecommendedVersion()),
            isUpdateAvailable(expectedVersion = fireBaseRemoteConfig.getMinimumVersion())
        )
    }

    private fun isUpdateAvailable(expectedVersion: String): Boolean {
        // The comparison is strict, so when the remote version equals the installed one, no update
        // is flagged.
        return expectedVersion.toVersion() > appVersion.toVersion()
    }

}
