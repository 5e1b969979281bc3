/*
 * Tags each sign-up or login path with an integer code shared by its channel: phone 0, email 1,
 * invalid -1.
 */
package com.brilaria.feature.auth.shared_data.model

enum class AuthorizationType(val value: Int) {
    REG_PHONE(0), REG_EMAIL(1), LOGIN_PHONE(0), LOGIN_EMAIL(1), INVALID_METHOD(-1);

    companion object {

        fun isRegPhone(type: AuthorizationType?) = type == REG_PHONE

        fun isRegEmail(type: AuthorizationType?) = type == REG_EMAIL

        fun isLoginPhone(type: AuthorizationType?) = type == LOGIN_PHONE

    }
}
