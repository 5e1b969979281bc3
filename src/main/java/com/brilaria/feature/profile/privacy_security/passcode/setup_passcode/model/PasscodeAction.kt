/*
 * Lists three passcode actions: create, compare and current.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model

enum class PasscodeAction {
    CREATE,
    COMPARE,
    CURRENT;
}
