package com.brilaria.feature.auth.login.validation

enum class LoginValidationErrorType {
    PHONE, EMAIL, OTHER;

    /**
     * These extensions accept a null receiver and return false for null.
     */
    companion object {
        fun LoginValidationErrorType?.isPhone(): Boolean =
            this == PHONE

        fun LoginValidationErrorType?.isEmail(): Boolean =
            this == EMAIL

        fun LoginValidationErrorType?.isOther(): Boolean =
            this == OTHER
    }

}
