/*
 * Supplies the jurisdictions company info to the profile domain by passing the call straight to
 * the remote config wrapper, with no caching or changes.
 */
package com.brilaria.data.profile.repository

import com.brilaria.core.domain.profile.profile_details.repository.ProfileRepository
import com.brilaria.remote_config.FireBaseRemoteConfig

class ProfileRepositoryImpl(
    private val fireBaseRemoteConfig: FireBaseRemoteConfig
) : ProfileRepository {
    override fun getJurisdictionsCompanyInfo(): String {
        return fireBaseRemoteConfig.getJurisdictionsCompanyInfo()
    }
}
