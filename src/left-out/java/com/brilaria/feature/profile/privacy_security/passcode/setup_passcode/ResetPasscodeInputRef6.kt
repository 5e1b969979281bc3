/*
 * Adapts a PasscodeViewModel into a no-argument callback that forwards each call to
 * resetPasscodeInput, reporting that name and the signature "()V".
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class ResetPasscodeInputRef6(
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
     * Because the cast runs at invocation time, a receiver of the wrong type surfaces only when
     * the callback fires.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).resetPasscodeInput()
    }
}
