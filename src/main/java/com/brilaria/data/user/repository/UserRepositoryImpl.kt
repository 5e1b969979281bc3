/*
 * Keeps the current user in a BehaviorProcessor that starts as an empty Optional, fills it from
 * REST calls and copies each stored user into the session repository through setUser. The Single
 * and Flowable methods load or change the user (fetch, email, phone, FATCA address read) and store
 * the result on the way out. The FATCA address write and the email-code request are suspend calls
 * through the forex client that turn a success or error body into ResultObj. Address changes are
 * merged into the cached user only when one is already cached, via updateUserAddress.
 */
package com.brilaria.data.user.repository

import com.brilaria.common.ResultObj
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserAddress
import com.brilaria.core.domain.user.model.UserEmail
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.model.UserTaxInfo
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.verification.model.FatcaAddressModel
import com.brilaria.core.domain.verification.model.address.Address
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.rest.model.UserEmailBody
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.flowable
import com.brilaria.core.util.rx.optional
import com.brilaria.data.utils.extension.toAddress
import com.brilaria.data.utils.extension.toApp
import com.brilaria.data.utils.extension.toBody
import com.brilaria.data.utils.extension.toModel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.withLatestFrom

internal class UserRepositoryImpl(
    @LocaleQualifier private val locale: () -> String,
    private val api: RestService,
    private val sessionRepository: SessionRepository,
    private val forexNetworkClient: ForexNetworkClient
) : UserRepository {

    /**
     * Starts with none so subscribers and withLatestFrom always have a value at once; none means
     * no user is loaded yet, and each later onNext replaces the replayed value.
     */
    private val userProcessor: BehaviorProcessor<Optional<UserInfo>> = BehaviorProcessor.createDefault(Optional.none())

    override fun fetchUser(locale: String, token: String): Single<UserInfo> =
        api.user(locale, token)
            .map { it.toModel() }
            .doAfterSuccess { setUser(it) }

    override fun user(): Flowable<UserInfo> = userProcessor.optional()

    /**
     * Unlike user(), this exposes the empty state too, so observers can tell that no user is
     * loaded.
     */
    fun userOptional(): Flowable<Optional<UserInfo>> = userProcessor.hide()

    /**
     * The cached user is returned without a network call; firstOrError cancels the processor
     * subscription after the first item, so later user changes don't reach this Single.
     */
    override fun user(locale: String, token: String): Single<UserInfo> =
        userProcessor
            .flatMap {
                if (it.isPresent) {
                    it.flowable()
                } else {
                    // fetchUser stores the result, so the processor emits again while this inner
                    // Flowable is still running; firstOrError still stops after one result.
                    fetchUser(locale, token)
                        .map { info -> Optional.of(info) }
                        .toFlowable()
                }
            }
            .optional().firstOrError()

    override suspend fun setFatcaAddress(
        locale: String,
        token: String,
        addressBody: FatcaAddressModel
    ): ResultObj<Address, AddressVerificationErrors> = with(forexNetworkClient) {
        setFatcaAddress(locale, token, addressBody.toBody()).run {
            // Snapshot taken after the request returns, so the merge below starts from whatever
            // user was cached at that moment.
            val userInfo = userProcessor.value

            // The cache changes only on success, and updateUserAddress does nothing when no user
            // is cached. Tax info is carried over from the cached user because the response body
            // here doesn't supply it.
            successResult?.let {
                // Fall back to the "ZZ" country code when the server returns none
                val country = it.country.let { address ->
                    address.copy(code = address.code?.takeIf { code -> code.isNotEmpty() } ?: "ZZ")
                }

                updateUserAddress(
                    currentUser = userInfo?.valueOrNull(),
                    address = it.address.orEmpty(),
                    city = it.city.orEmpty(),
                    zipCode = it.zipCode.orEmpty(),
                    taxInfo = userInfo?.valueOrNull()?.taxInfo,
                    country = Country(country.id, country.name, country.code),
                    birthday = it.birthday
                )
            }

            val address = successResult?.toAddress()
            val addressError = errorResult?.toApp()

            if (address != null) {
                ResultObj.Success(address)
            } else {
                // Any response that maps to no address becomes an Error with a plain Exception;
                // the typed error is null when the response also had no error body.
                ResultObj.Error(Exception(), addressError)
            }
        }
    }

    override suspend fun createEmailVerificationCode(
        locale: String,
        token: String,
        email: String
    ): ResultObj<Unit, EmailVerificationErrors> = with(forexNetworkClient) {
        // Same success-or-error mapping as setFatcaAddress, with no cache update.
        createEmailVerificationCode(locale, token, email).run {
            val result = successResult
            val error = errorResult?.toApp()

            if (result != null) {
                ResultObj.Success(result)
            } else {
                ResultObj.Error(Exception(), error)
            }
        }
    }

    /**
     * setUser runs inside map, so the cache and session already hold the new user before
     * subscribers get it.
     */
    override fun setUserEmail(locale: String, token: String, userEmail: UserEmail): Single<UserInfo> =
        api.setUserEmail(locale, token, UserEmailBody(userEmail.email, userEmail.emailVerificationCode))
            .map {
                val info = it.toModel()
                setUser(info)
                info
            }

    /**
     * Takes its locale from the injected provider on each call instead of from a parameter.
     */
    override fun setUserPhone(token: String, phone: String, code: String): Single<UserInfo> =
        api.setUserPhone(locale(), token, phone, code)
            .map {
                val info = it.toModel()
                setUser(info)
                info
            }

    override fun fetchFatcaAddress(locale: String, token: String): Single<UserAddress> =
        api.fatcaAddress(locale, token)
            .map {
                // Fall back to the "ZZ" country code when the server returns none
                val userFatcaAddress = it.user.let { address ->
                    address.copy(country = address.country.copy(code = address.country.code?.takeIf { code -> code.isNotEmpty() } ?: "ZZ"))
                }

                // Replaces only the first constructor field of the response with the address whose
                // country code was normalised.
                it.copy(userFatcaAddress)
            }
            .toFlowable()
            .withLatestFrom(userProcessor)
            .doAfterNext {
                val (fatcaAddress, user) = it

                fatcaAddress.user.let { address ->
                    updateUserAddress(
                        currentUser = user.valueOrNull(),
                        address = address.address.orEmpty(),
                        city = address.city.orEmpty(),
                        zipCode = address.zipCode.orEmpty(),
                        taxInfo = address.taxInfo.toModel(),
                        country = address.country.toModel(),
                        birthday = address.birthday
                    )
                }
            }
            .map { it.first }.firstOrError()
            .map { it.toModel() }

    override fun updateUserAddress(
        currentUser: UserInfo?,
        address: String,
        city: String,
        zipCode: String,
        taxInfo: UserTaxInfo?,
        country: Country,
        birthday: String?
    ) {
        // With no cached user there is nothing to merge into, so no user is created from address
        // data alone.
        currentUser ?: return
        setUser(currentUser.copy(country = country, birthday = birthday, address = address, city = city, zipCode = zipCode, taxInfo = taxInfo))
    }

    /**
     * Serialises onNext calls on the processor and keeps the processor and the session repository
     * updated in the same order when several threads store users.
     */
    @Synchronized
    override fun setUser(user: UserInfo) {
        userProcessor.onNext(Optional.of(user))
        sessionRepository.updateUser(user)
    }
}
