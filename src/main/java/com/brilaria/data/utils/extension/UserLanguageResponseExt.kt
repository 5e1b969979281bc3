/*
 * Copies the legacy code, name and code from a language response into a UserLanguage.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.user.model.UserLanguage
import com.brilaria.core.network.model.user.response.UserLanguageResponse

fun UserLanguageResponse.toModel(): UserLanguage {
    return UserLanguage(legacyCode = legacyCode, name = name, code = code)
}
