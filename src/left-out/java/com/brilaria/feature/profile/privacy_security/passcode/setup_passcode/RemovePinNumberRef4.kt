/*
 * Wraps a PasscodeViewModel receiver as a zero-argument callback that forwards each invocation to
 * removePinNumber.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class RemovePinNumberRef4(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "removePinNumber", "removePinNumber()V", 0),
    Function0<Unit> {
    /**
     * Because the receiver is cast at call time, a receiver of the wrong type fails only when this
     * runs.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).removePinNumber()
    }
}
