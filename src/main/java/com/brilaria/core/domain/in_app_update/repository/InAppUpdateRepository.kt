/*
 * Source contract for the app's current update requirement flags.
 */
package com.brilaria.core.domain.in_app_update.repository

import com.brilaria.core.domain.in_app_update.AppVersionInfo

interface InAppUpdateRepository {
    fun getAppUpdateInfo(): AppVersionInfo
}
