package com.brilaria.feature.auth.registration.personal_data.model

enum class PersonalDataType(val errorId: String) {
    FIRST_NAME(errorId = "firstname"),
    LAST_NAME(errorId = "lastname"),
    EMAIL(errorId = "e-mail"),
    OTHER(errorId = ""),
    ;

    companion object {
        /**
         * Checks run in declaration order and match by substring, so the first hit wins; null or
         * no match gives OTHER.
         */
        fun String?.getErrorType(): PersonalDataType {
            if (this == null) return OTHER
            when {
                this.contains(FIRST_NAME.errorId) -> return FIRST_NAME
                this.contains(LAST_NAME.errorId) -> return LAST_NAME
                this.contains(EMAIL.errorId) -> return EMAIL
            }
            return OTHER
        }

        fun PersonalDataType.isFirstName() = this == FIRST_NAME
        fun PersonalDataType.isLastName() = this == LAST_NAME
        fun PersonalDataType.isEmail() = this == EMAIL
        fun PersonalDataType.isOther() = this == OTHER
    }
}
