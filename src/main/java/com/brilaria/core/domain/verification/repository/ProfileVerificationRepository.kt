/*
 * Declares profile verification calls: requesting email or phone codes, changing email or phone
 * with a code, saving a Fatca address and two queries. The code requests and the address save
 * return a ResultObj with a typed error, while changeEmail and changePhone return Unit.
 */
package com.brilaria.core.domain.verification.repository

import com.brilaria.common.ResultObj
import com.brilaria.core.domain.verification.model.AddressVerificationBody
import com.brilaria.core.domain.verification.model.address.Address
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import com.brilaria.core.domain.verification.model.phone.PhoneVerificationErrors

interface ProfileVerificationRepository {

    suspend fun requestEmailVerificationCode(email: String): ResultObj<Unit, EmailVerificationErrors>

    suspend fun requestPhoneVerificationCode(phone: String): ResultObj<Unit, PhoneVerificationErrors>

    suspend fun changeEmail(
        email: String,
        code: String
    )

    suspend fun changePhone(
        phone: String,
        code: String
    )

    suspend fun saveFatcaAddress(data: AddressVerificationBody): ResultObj<Address, AddressVerificationErrors>

    suspend fun shouldShowTinNumber(): Boolean

    /**
     * This is the only member that is not suspending, so implementations must answer without
     * calling a suspend function.
     */
    fun getSumSubToken(): String
}
