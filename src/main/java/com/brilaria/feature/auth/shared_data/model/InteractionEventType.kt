/*
 * Lists named user actions on the registration and login screens.
 */
package com.brilaria.feature.auth.shared_data.model

enum class InteractionEventType {
    REGISTER_WITH_EMAIL,
    REGISTER_WITH_PHONE,
    REGISTER_PRESSED_NEED_HELP,
    REGISTER_ENABLED_BIOMETRY,
    LOGIN_PRESSED_HELP,
    LOGIN_PRESSED_SEND_LOGS
}
