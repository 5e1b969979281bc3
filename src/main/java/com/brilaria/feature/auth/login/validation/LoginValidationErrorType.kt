package com.brilaria.feature.auth.login.validation

enum class LoginValidationErrorType {
    PHONE, EMAIL, OTHER;

    /**
     * These accept a null type and return false for null.
     */
    companion object {
        fun isPhone(type: LoginValidationErrorType?): Boolean =
            type == PHONE

        fun isEmail(type: LoginValidationErrorType?): Boolean =
            type == EMAIL

        fun isOther(type: LoginValidationErrorType?): Boolean =
            type == OTHER
    }

}
