/*
 * Declares one lookup for jurisdiction company info, which may be null.
 */
package com.brilaria.core.domain.profile.profile_details.repository

interface ProfileRepository {
    fun getJurisdictionsCompanyInfo(): String?
}
