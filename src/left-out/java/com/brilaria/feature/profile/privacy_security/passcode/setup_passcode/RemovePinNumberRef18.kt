/*
 * Exposes PasscodeViewModel.removePinNumber as a zero-argument callback with arity 0 and the
 * signature "()V", bound to one viewModel instance.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class RemovePinNumberRef18(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "removePinNumber", "removePinNumber()V", 0),
    Function0<Unit> {
    /**
     * The cast runs on every invocation and throws if the receiver is not a PasscodeViewModel.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).removePinNumber()
    }
}
