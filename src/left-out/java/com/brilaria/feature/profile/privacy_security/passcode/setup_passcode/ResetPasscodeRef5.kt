/*
 * Exposes PasscodeViewModel.resetPasscode as a no-argument callback with arity 0, bound to the
 * given viewModel.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class ResetPasscodeRef5(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "resetPasscode", "resetPasscode()V", 0),
    Function0<Unit> {
    /**
     * Each call casts the stored receiver, so a receiver of the wrong type throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).resetPasscode()
    }
}
