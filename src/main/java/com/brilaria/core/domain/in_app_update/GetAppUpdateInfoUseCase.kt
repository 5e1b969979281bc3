/*
 * Use case that returns the repository's app update info unchanged and is called like a function
 * through its invoke operator.
 */
package com.brilaria.core.domain.in_app_update

import com.brilaria.core.domain.in_app_update.repository.InAppUpdateRepository

import javax.inject.Inject

class GetAppUpdateInfoUseCase @Inject constructor(
    private val inAppUpdateRepository: InAppUpdateRepository
) {

    operator fun invoke(): AppVersionInfo {
        return inAppUpdateRepository.getAppUpdateInfo()
    }
}
