/*
 * Wraps a PasscodeViewModel as a zero-argument callback that runs savePasscode each time it is
 * invoked.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SavePasscodeRef13(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "savePasscode", "savePasscode()V", 0),
    Function0<Unit> {
    /**
     * The receiver is cast at call time, so a receiver that is not a PasscodeViewModel fails here.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).savePasscode()
    }
}
