/*
 * Exposes PasscodeViewModel.setPasscode as a zero-argument callback, bound to the viewModel given
 * to the constructor.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SetPasscodeRef8(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "setPasscode", "setPasscode()V", 0),
    Function0<Unit> {
    /**
     * Each invocation casts the stored receiver, so a receiver of the wrong type fails with
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).setPasscode()
    }
}
