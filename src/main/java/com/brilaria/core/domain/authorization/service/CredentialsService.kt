/*
 * Declares remote calls for verification codes, registration, and password, email or phone
 * changes. Each method returns an Rx type. Only createUser emits a value, a UserInfo; every other
 * method returns a Completable that either completes or fails. Several calls take a code alongside
 * the phone, email or identifier it belongs to.
 */
package com.brilaria.core.domain.authorization.service

import com.brilaria.core.domain.user.model.UserInfo

import io.reactivex.Completable
import io.reactivex.Single

interface CredentialsService {
    fun createVerificationCode(
        phoneNumber: String
    ): Completable

    fun createVerificationCodeEmail(
        email: String
    ): Completable

    fun sendPasswordVerificationCode(id: String): Completable

    fun validatePhoneVerificationCode(
        phoneNumber: String,
        code: String
    ): Completable

    fun validateEmailVerificationCode(
        email: String,
        code: String
    ): Completable

    fun validatePersonalData(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        affid: String?,
        code: String,
        isEmailReg: Boolean,
        password: String? = null,
    ): Completable

    fun validateInvitationCode(code: String): Completable

    fun changeEmail(
        email: String,
        code: String
    ): Completable

    fun changePhone(
        phone: String,
        code: String
    ): Completable

    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Completable

    fun createUser(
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
        appsflyerId: String
    ): Single<UserInfo>

    fun validateResetVerificationCode(
        id: String,
        code: String
    ): Completable

    /**
     * confirm is a separate argument, but CreateNewPasswordUseCase passes the same value for both
     * password and confirm.
     */
    fun setPassword(
        identifier: String,
        code: String,
        password: String,
        confirm: String
    ): Completable
}
