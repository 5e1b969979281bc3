package com.brilaria.feature.launcher.passcode

/**
 * Internal, so only code in this module can read this limit.
 */
internal const val ALLOWED_INCORRECT_PASSCODE_ATTEMPTS = 5 // Количество доступных попыток до заблокировки
