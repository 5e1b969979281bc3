/*
 * Binds a PasscodeViewModel into a zero-argument callback with arity 0 that triggers
 * checkShowErrorOnCurrent each time it is invoked.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckShowErrorOnCurrentRef16(
    viewModel: Any?,
) : FunctionReferenceImpl(
        0,
        viewModel,
        PasscodeViewModel::class.java,
        "checkShowErrorOnCurrent",
        "checkShowErrorOnCurrent()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The receiver is cast on every invocation, so a receiver that is not a PasscodeViewModel
     * throws ClassCastException.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).checkShowErrorOnCurrent()
    }
}
