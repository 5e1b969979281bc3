/*
 * Passcode length rule: valid only with exactly four characters.
 */
@file:JvmName("PasscodeViewModelKt")

package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

fun String.isValidPasscodeLength(): Boolean = this.length == 4
