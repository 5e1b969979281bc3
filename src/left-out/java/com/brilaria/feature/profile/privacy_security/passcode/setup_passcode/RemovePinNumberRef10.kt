/*
 * Adapts a bound PasscodeViewModel into a no-argument callback that calls removePinNumber each
 * time it is invoked.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class RemovePinNumberRef10(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "removePinNumber", "removePinNumber()V", 0),
    Function0<Unit> {
    /**
     * Casts the stored receiver per call, so a receiver of the wrong type throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).removePinNumber()
    }
}
