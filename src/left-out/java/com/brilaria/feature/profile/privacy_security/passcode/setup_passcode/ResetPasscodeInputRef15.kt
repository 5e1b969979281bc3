/*
 * Turns a bound PasscodeViewModel into a zero-argument callback with arity 0 that calls
 * resetPasscodeInput on every invocation.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class ResetPasscodeInputRef15(
    viewModel: Any?,
) : FunctionReferenceImpl(
        0,
        viewModel,
        PasscodeViewModel::class.java,
        "resetPasscodeInput",
        "resetPasscodeInput()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The receiver is cast on each call, so a receiver that is not a PasscodeViewModel throws
     * ClassCastException here.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).resetPasscodeInput()
    }
}
