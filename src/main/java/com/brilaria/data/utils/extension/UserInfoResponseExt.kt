/*
 * Converts a user info response into the UserInfo domain model, copying plain fields and passing
 * nested parts to their own converters.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.network.model.user.response.UserInfoResponse

fun UserInfoResponse.toModel(): UserInfo {
    // Tax info, country and subscriptions are converted only when present and stay null otherwise,
    // while language is converted with no null check.
    return UserInfo(
        city = city,
        zipCode = zipCode,
        taxInfo = taxInfo?.toModel(),
        birthday = birthday,
        language = language.toModel(),
        isVerified = this.isVerified,
        id = id,
        email = email,
        phone = phone,
        name = name,
        phoneNumberVerified = phoneNumberVerified,
        emailVerified = emailVerified,
        lang = lang,
        address = address,
        country = country?.toModel(),
        login = login,
        firstName = firstName,
        lastName = lastName,
        isBlock = isBlock,
        hasDeposits = hasDeposits,
        hasDemoAccount = hasDemoAccount,
        hasTradingAccount = hasTradingAccount,
        hasLeaderAccount = hasLeaderAccount,
        hasFollowerAccount = hasFollowerAccount,
        subscriptions = subscriptions?.toModel(),
        jurisdiction = jurisdiction,
        isReverification = isReverification,
        isKycQuestionnaire = isKycQuestionnaire,
        isKycDocuments = isKycDocuments
    )
}
