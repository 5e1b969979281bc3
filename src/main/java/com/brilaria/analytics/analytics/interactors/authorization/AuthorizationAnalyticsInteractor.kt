/*
 * Turns each authorization and registration action into its own AnalyticsEvent subclass and passes
 * it to ForexEventSender.log. Each method builds a new event on every call and the class keeps no
 * state, so the methods can be called in any order, and repeated calls log repeated events. This
 * class does not choose the providers. The event class's keys choose them: GlobalLoginEvent lists
 * only Firebase, while LoginEvent lists Facebook and AppsFlyer.
 */
package com.brilaria.analytics.analytics.interactors.authorization

import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.interactors.authorization.events.AnalyticsRegistrationType
import com.brilaria.analytics.analytics.interactors.authorization.events.GlobalLoginEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.LoginEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.RegistrationCompletedEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.ViewRegistrationEmailEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.ViewRegistrationEmailHelpPageEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.ViewRegistrationPhoneHelpPageEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.ViewRegistrationPhoneNumberEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.LoginPressedEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.LoginPressedHelpEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.LoginPressedSendLogsEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterCheckedInviteCodeEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterEnabledBiometryEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterFilledPersonalDataEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterPressedCreatePasswordEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterPressedNeedHelpEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterPressedSmsVerifyEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterSelectedResidenceEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterWithEmailPressedEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.RegisterWithPhonePressedEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.TradingMethodChoiceEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.getRegistrationType

class AuthorizationAnalyticsInteractor(private val sender: ForexEventSender) {
    /**
     * A null method still logs af_login; in that case the af_login_method parameter holds null.
     */
    fun onUserLoggedIn(method: LoginEvent.LoginMethod?) {
        sender.log(LoginEvent(method))
    }

    /**
     * Logs ActionLogin to Firebase only, unlike onUserLoggedIn, which targets Facebook and
     * AppsFlyer.
     */
    fun onUserGlobalLoggedIn() {
        sender.log(GlobalLoginEvent())
    }

    fun onRegistrationCompleted(method: AnalyticsRegistrationType) {
        sender.log(RegistrationCompletedEvent(method))
    }

    /**
     * Overload for callers holding only a flag: getRegistrationType maps true to EMAIL and false
     * to PHONE. For example, false logs af_registration_method = "phone".
     */
    fun onRegistrationCompleted(isEmail: Boolean) {
        sender.log(RegistrationCompletedEvent(getRegistrationType(isEmail)))
    }

    /**
     * This method and the three after it each log a Firebase-only event with no parameters, named
     * after the screen in the method name.
     */
    fun onViewRegistrationEmail() {
        sender.log(ViewRegistrationEmailEvent())
    }

    fun onViewRegistrationPhoneNumber() {
        sender.log(ViewRegistrationPhoneNumberEvent())
    }

    fun onViewRegistrationEmailHelpPage() {
        sender.log(ViewRegistrationEmailHelpPageEvent())
    }

    fun onViewRegistrationPhoneHelpPage() {
        sender.log(ViewRegistrationPhoneHelpPageEvent())
    }

    /**
     * This method and the ones that follow through onLoginPressed take no arguments. Each event
     * class sets its own name, parameters and providers.
     */
    fun onRegisterWithEmailPressed() {
        sender.log(RegisterWithEmailPressedEvent())
    }

    fun onRegisterWithPhonePressed() {
        sender.log(RegisterWithPhonePressedEvent())
    }

    fun onRegisterPressedSmsVerify() {
        sender.log(RegisterPressedSmsVerifyEvent())
    }

    fun onRegisterCheckedInviteCode() {
        sender.log(RegisterCheckedInviteCodeEvent())
    }

    fun onRegisterPressedNeedHelp() {
        sender.log(RegisterPressedNeedHelpEvent())
    }

    fun onRegisterPressedCreatePassword() {
        sender.log(RegisterPressedCreatePasswordEvent())
    }

    fun onRegisterEnabledBiometry() {
        sender.log(RegisterEnabledBiometryEvent())
    }

    fun onRegisterSelectedResidence() {
        sender.log(RegisterSelectedResidenceEvent())
    }

    fun onRegisterFilledPersonalData() {
        sender.log(RegisterFilledPersonalDataEvent())
    }

    fun onLoginPressedHelp() {
        sender.log(LoginPressedHelpEvent())
    }

    fun onLoginPressedSendLogs() {
        sender.log(LoginPressedSendLogsEvent())
    }

    fun onLoginPressed() {
        sender.log(LoginPressedEvent())
    }

    /**
     * A null tradingMethod is passed to TradingMethodChoiceEvent unchanged.
     */
    fun onTradingMethodChosen(tradingMethod: TradingMethodChoiceEvent.TradingMethod?) {
        sender.log(TradingMethodChoiceEvent(tradingMethod))
    }
}
