/*
 * Turns a bound PasscodeViewModel into a one-argument String callback that passes each pin on to
 * addPinNumber.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class AddPinNumberRef17(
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
     * The receiver is cast on every call, so a receiver that is not a PasscodeViewModel throws
     * ClassCastException here.
     */
    override fun invoke(pin: String) {
        (receiver as PasscodeViewModel).addPinNumber(pin)
    }
}
