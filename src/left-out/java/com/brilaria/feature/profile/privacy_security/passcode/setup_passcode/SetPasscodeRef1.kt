/*
 * Turns a bound PasscodeViewModel into a no-argument callback with arity 0 that forwards each call
 * to setPasscode.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SetPasscodeRef1(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "setPasscode", "setPasscode()V", 0),
    Function0<Unit> {
    /**
     * Casting on every invocation means a receiver of the wrong type throws ClassCastException
     * only when this runs.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).setPasscode()
    }
}
