package com.brilaria.core.domain.user.repository

import com.brilaria.common.ResultObj
import com.brilaria.core.domain.user.model.UserAddress
import com.brilaria.core.domain.user.model.UserEmail
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.model.UserTaxInfo
import com.brilaria.core.domain.verification.model.FatcaAddressModel
import com.brilaria.core.domain.verification.model.address.Address
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Low level access to user profile
 */
interface UserRepository {

    /**
     * User model stream
     */
    fun user(): Flowable<UserInfo>

    /**
     * Fetch user by remote
     * @return Single with success or error
     */
    fun user(locale: String, token: String): Single<UserInfo>

    /**
     * Fetch new user
     */
    fun fetchUser(locale: String, token: String): Single<UserInfo>


    /**
     * Update user information
     */
    fun setUser(user: UserInfo)

    /**
     * Update 'Address', 'City, zip code' fields
     */
    fun updateUserAddress(currentUser: UserInfo?,
                          address: String,
                          city: String,
                          zipCode: String,
                          taxInfo: UserTaxInfo?,
                          country: Country,
                          birthday: String?
    )

    /**
     * Update user email
     * @param userEmail - user email structure
     * @return Single user modal with error or success handler
     */
    fun setUserEmail(
        locale: String,
        token: String,
        userEmail: UserEmail
    ): Single<UserInfo>

    /**
     * Request to remote for email verification code
     * */
    suspend fun createEmailVerificationCode(
        locale: String,
        token: String,
        email: String
    ): ResultObj<Unit, EmailVerificationErrors>


    /**
     * Update user phone
     * @param phone - new phone number
     * @return Single user modal with error or success handler
     */
    fun setUserPhone(token: String, phone: String, code: String): Single<UserInfo>


    /**
     * Fetch FATCA address
     */
    fun fetchFatcaAddress(locale: String, token: String): Single<UserAddress>


    /**
     * Update FATCA address
     */
    suspend fun setFatcaAddress(locale: String, token: String, addressBody: FatcaAddressModel): ResultObj<Address, AddressVerificationErrors>
}
