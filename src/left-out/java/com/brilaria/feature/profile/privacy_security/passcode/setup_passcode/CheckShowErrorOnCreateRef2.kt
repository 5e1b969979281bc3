/*
 * Turns a bound PasscodeViewModel into a no-argument callback that calls checkShowErrorOnCreate,
 * reporting that name and the signature "()V".
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckShowErrorOnCreateRef2(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, PasscodeViewModel::class.java, "checkShowErrorOnCreate", "checkShowErrorOnCreate()V", 0),
    Function0<Unit> {
    /**
     * Because the receiver is cast at call time, a receiver of the wrong type fails only when the
     * callback runs.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).checkShowErrorOnCreate()
    }
}
