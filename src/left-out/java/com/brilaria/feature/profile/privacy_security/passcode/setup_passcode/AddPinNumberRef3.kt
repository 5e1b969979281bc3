/*
 * Wraps a PasscodeViewModel receiver as a Function1 callback with arity 1 that hands each pin
 * string to addPinNumber.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class AddPinNumberRef3(
    viewModel: Any?,
) : FunctionReferenceImpl(
        1,
        viewModel,
        PasscodeViewModel::class.java,
        "addPinNumber",
        "addPinNumber(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Unit> {
    /**
     * The receiver is cast at call time, so a receiver of the wrong type fails here with
     * ClassCastException.
     */
    override fun invoke(pin: String) {
        (receiver as PasscodeViewModel).addPinNumber(pin)
    }
}
