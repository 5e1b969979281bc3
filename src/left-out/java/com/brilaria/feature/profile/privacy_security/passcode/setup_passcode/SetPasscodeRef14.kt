/*
 * Adapts a PasscodeViewModel receiver into a zero-argument callback that calls setPasscode,
 * reporting the signature "()V".
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SetPasscodeRef14(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "setPasscode", "setPasscode()V", 0),
    Function0<Unit> {
    /**
     * The receiver is cast per call and throws if it is not a PasscodeViewModel.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).setPasscode()
    }
}
