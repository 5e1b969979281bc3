/*
 * Wraps a PasscodeViewModel as a zero-argument callback with arity 0 that runs
 * checkShowErrorOnCompare each time it is invoked.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckShowErrorOnCompareRef11(
    viewModel: Any?,
) : FunctionReferenceImpl(
        0,
        viewModel,
        PasscodeViewModel::class.java,
        "checkShowErrorOnCompare",
        "checkShowErrorOnCompare()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not a PasscodeViewModel throws
     * ClassCastException here.
     */
    override fun invoke() {
        (receiver as PasscodeViewModel).checkShowErrorOnCompare()
    }
}
