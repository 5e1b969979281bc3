/*
 * Joins a user's address, city, zip code and country name into one comma-separated line, skipping
 * parts that are null or blank.
 */
package com.brilaria.core.domain.verification.transform

import com.brilaria.core.domain.user.model.UserInfo

object UserAddressFormatter {

    fun address(user: UserInfo): String {
        return listOf(
            user.address,
            user.city,
            user.zipCode,
            user.country?.name
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString()
    }

}
