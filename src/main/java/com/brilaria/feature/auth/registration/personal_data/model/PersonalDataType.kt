/*
 * Maps an error identifier string to the registration field it concerns by substring match, with
 * OTHER as the fallback; the companion's predicates also accept null, which never equals any
 * entry.
 */
package com.brilaria.feature.auth.registration.personal_data.model

enum class PersonalDataType(val errorId: String) {
    FIRST_NAME(errorId = "firstname"),
    LAST_NAME(errorId = "lastname"),
    EMAIL(errorId = "e-mail"),
    OTHER(errorId = ""),
    ;

    companion object {
        fun getErrorType(errorId: String?): PersonalDataType {
            if (errorId == null) return OTHER
            when {
                // Checks run in this order and the first match wins, so "invalid_lastname" becomes
                // LAST_NAME, while null returns OTHER before any check.
                errorId.contains(FIRST_NAME.errorId) -> return FIRST_NAME
                errorId.contains(LAST_NAME.errorId) -> return LAST_NAME
                errorId.contains(EMAIL.errorId) -> return EMAIL
            }
            return OTHER
        }

        fun isFirstName(type: PersonalDataType?) = type == FIRST_NAME
        fun isLastName(type: PersonalDataType?) = type == LAST_NAME
        fun isEmail(type: PersonalDataType?) = type == EMAIL
        fun isOther(type: PersonalDataType?) = type == OTHER
    }
}
