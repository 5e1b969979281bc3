/*
 * Turns credential, verification and registration requests into calls on the REST service and user
 * repository, passing the current locale to each request that takes one. Calls that need a
 * signed-in user read the token from the session repository inside Completable.defer, so the
 * session is checked when the caller subscribes. Email and phone changes send a notification only
 * after the repository call succeeds. The validate methods share one positional API call and
 * differ only in which slots they fill.
 */
package com.brilaria.data.credentials.service

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.authorization.service.CredentialsService
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserEmail
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel

import io.reactivex.Completable
import io.reactivex.Single

class CredentialsServiceImpl(
    @LocaleQualifier private val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val api: RestService,
    private val notificator: Notificator,
    private val userRepository: UserRepository
) : CredentialsService {

    override fun setPassword(
        identifier: String,
        code: String,
        password: String,
        confirm: String
    ): Completable {
        // Because of defer, locale() is read and the request is built only when the caller
        // subscribes, and again on each resubscription.
        return Completable.defer {
            api.setPassword(
                locale = locale(),
                identifier = identifier,
                code = code,
                password = password,
                confirm = confirm
            )
        }
    }

    override fun changePassword(oldPassword: String, newPassword: String): Completable {
        return Completable.defer {
            // Throwing inside defer turns a missing session or token into an onError signal
            // instead of an exception when the method is called.
            val token = sessionRepository.session?.traderroomToken ?: throw IllegalArgumentException("No active session")
            api.changePassword(
                locale = locale(),
                token = token,
                oldPassword = oldPassword,
                newPassword = newPassword
            )
        }
    }

    override fun changeEmail(email: String, code: String): Completable {
        return Completable.defer {
            val token = sessionRepository.session?.traderroomToken ?: throw IllegalArgumentException("No active session")
            userRepository.setUserEmail(
                locale = locale(),
                token = token,
                userEmail = UserEmail(email, code)
            ).flatMapCompletable {
                // This runs only after setUserEmail emits; if that Single fails, no notification
                // is sent and the error passes through.
                Completable.fromAction {
                    notificator.notifyEmailValidated()
                }
            }
        }
    }

    override fun changePhone(phone: String, code: String): Completable {
        return Completable.defer {
            val token = sessionRepository.session?.traderroomToken ?: throw IllegalArgumentException("No active session")
            userRepository.setUserPhone(
                token = token,
                phone = phone,
                code = code
            ).flatMapCompletable  {
                // As in changeEmail, the phone-changed notification fires only when setUserPhone
                // succeeds.
                Completable.fromAction {
                    notificator.notifyPhoneChanged()
                }
            }
        }
    }

    override fun sendPasswordVerificationCode(id: String): Completable {
        // This call is not deferred, so locale() is read when the method is called, not when the
        // Completable is subscribed.
        return api.sendVerificationCode(locale(), id)
    }

    override fun validateResetVerificationCode(id: String, code: String): Completable {
        return api.validateVerificationCode(locale(), id, code)
    }

    override fun createVerificationCode(phoneNumber: String): Completable {
        return api.createVerificationCode(locale(), phoneNumber)
    }

    override fun createVerificationCodeEmail(email: String): Completable {
        return api.createVerificationCodeEmail(locale(), email = email)
    }

    override fun validatePhoneVerificationCode(phoneNumber: String, code: String): Completable {
        // the last argument (action) is left at its default
        return api.validate(locale(), null, null, null, null, null, null, phoneNumber, null, null, code)
    }

    override fun validateEmailVerificationCode(email: String, code: String): Completable {
        // The email goes in the fourth slot and the action is "email". The phone check uses the
        // eighth slot and the default action instead.
        return api.validate(locale(), null, null, email, null, null, null, null, null, null, code, "email")
    }

    override fun validatePersonalData(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        affid: String?,
        code: String,
        isEmailReg: Boolean,
        password: String?
    ): Completable {
        // This fills the same slots as the single-field checks, plus the names, affiliate id and
        // password; the action is "email" only for email registration and null otherwise.
        return api.validate(
            locale(),
            firstName,
            lastName,
            email,
            null,
            null,
            null,
            phone,
            affid,
            password,
            code,
            if (isEmailReg) "email" else null
        )
    }

    override fun validateInvitationCode(code: String): Completable {
        // The invitation code goes in the ninth slot, which validatePersonalData fills with affid,
        // and the verification-code slot stays null.
        return api.validate(locale(), null, null, null, null, null, null, null, code, null, null, null)
    }

    override fun createUser(
        firstName: String,
        lastName: String,
        email: String,
        countryId: String,
        phone: String,
        password: String,
        affid: String?,
        code: String,
        refererFirst: String?,
        refererLast: String?,
        isEmailReg: Boolean,
        jurisdiction: String,
        appsflyerId: String,
    ): Single<UserInfo> {
        // The leading arguments follow the same order as validatePersonalData, with countryId
        // added after email; the response is converted to UserInfo by toModel.
        return api.createUser(
            locale(),
            firstName,
            lastName,
            email,
            countryId,
            null,
            null,
            phone,
            affid,
            password,
            code,
            refererFirst,
            refererLast,
            if (isEmailReg) "email" else null,
            jurisdiction,
            appsflyerId
        ).map { it.toModel() }
    }
}
