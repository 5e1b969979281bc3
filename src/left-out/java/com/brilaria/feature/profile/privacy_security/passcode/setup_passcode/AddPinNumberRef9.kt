/*
 * Exposes PasscodeViewModel.addPinNumber as a String callback with arity 1, bound to the viewModel
 * passed to the constructor.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class AddPinNumberRef9(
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
     * Each invocation casts the stored receiver and forwards the pin, so a receiver of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(pin: String) {
        (receiver as PasscodeViewModel).addPinNumber(pin)
    }
}
