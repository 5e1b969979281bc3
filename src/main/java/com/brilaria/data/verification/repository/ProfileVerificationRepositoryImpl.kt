/*
 * Implements the profile verification operations (email, phone, FATCA address and the SumSub
 * token) by combining the session, user, config and network sources. Most calls first resolve a
 * locale string and a bearer token built from the trader room token, then hand off to the user
 * repository, the API client or the REST service. The FATCA path changes form data before it is
 * sent: ISO country codes become config country ids and the birthday is reformatted. Phone
 * verification requests turn the client's success or error fields into a ResultObj here, while
 * email requests return the user repository's result directly.
 */
package com.brilaria.data.verification.repository

import com.brilaria.common.ResultObj
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.config.model.country.CountryDescriptionModel
import com.brilaria.core.domain.config.repository.ConfigRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserEmail
import com.brilaria.core.domain.user.model.UserTaxInfo
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.verification.model.AddressVerificationBody
import com.brilaria.core.domain.verification.model.FatcaAddressModel
import com.brilaria.core.domain.verification.model.ForeignAccountTaxComplianceModel
import com.brilaria.core.domain.verification.model.address.Address
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import com.brilaria.core.domain.verification.model.phone.PhoneVerificationErrors
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.toBearer
import com.brilaria.data.utils.extension.toVerificationErrors
import com.brilaria.remote_config.FireBaseRemoteConfig

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The locale is a function, so every operation reads the current locale at call time rather than a
 * value fixed when the repository was built.
 */
internal class ProfileVerificationRepositoryImpl @Inject constructor(
    @LocaleQualifier private val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val apiClient: ForexNetworkClient,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val configRepository: ConfigRepository,
    private val restService: RestService
) : ProfileVerificationRepository {

    override suspend fun requestEmailVerificationCode(email: String): ResultObj<Unit, EmailVerificationErrors> {
        val locale = locale()
        val token = getToken()
        return userRepository.createEmailVerificationCode(locale, token, email)
    }

    override suspend fun changePhone(phone: String, code: String) {
        val token = getToken()
        userRepository.setUserPhone(token, phone, code).await()
    }

    override suspend fun changeEmail(email: String, code: String) {
        val locale = locale()
        val token = getToken()
        userRepository.setUserEmail(locale, token, UserEmail(email = email, emailVerificationCode = code)).await()
    }

    /**
     * Success depends only on successResult being non-null. Otherwise the error is mapped through
     * toVerificationErrors and wrapped with an empty Exception. If errorResult is also null, the
     * error payload is null.
     */
    override suspend fun requestPhoneVerificationCode(phone: String): ResultObj<Unit, PhoneVerificationErrors> {
        val locale = locale()
        val token = getToken()
        val result = apiClient.createPhoneVerificationCode(locale, token, phone)

        return when {
            result.successResult != null -> ResultObj.Success(Unit)
            else -> {
                val error = result.errorResult?.toVerificationErrors()
                ResultObj.Error(Exception(), error)
            }
        }
    }

    override suspend fun shouldShowTinNumber(): Boolean {
        // Reads the session by blocking on its Rx source and takes the user's country name. A
        // missing session, user, country or name leaves this null.
        val nationalities = sessionRepository.getSessionRx().blockingGet().valueOrNull()?.user?.country?.name
        // The country name is matched case-insensitively against the remote-config list. A null
        // name gives false, because only an exact true result passes the comparison.
        return nationalities?.let {
            fireBaseRemoteConfig.getCountriesWithTinNumberRequired().contains(nationalities, ignoreCase = true)
        } == true
    }

    override suspend fun saveFatcaAddress(
        data: AddressVerificationBody
    ): ResultObj<Address, AddressVerificationErrors> {
        // Empty ISO codes are replaced first, so a blank code in the config list cannot match an
        // empty residence or citizenship code.
        val countries = configRepository.getCountriesDescriptions().mapAndReplaceEmptyStrings()
        // The first config entry whose ISO code matches, ignoring case, supplies the id. If
        // nothing matches, the call throws instead of returning a ResultObj error.
        val countryOfResidenceId = countries.firstOrNull { it.isoCountryCode.equals(data.residenceIso, ignoreCase = true)}?.id
            ?: throw IllegalArgumentException("Could not find code for the country of residence: ${data.residenceIso}")
        val countryOfCitizenshipId = countries.firstOrNull {it.isoCountryCode.equals(data.citizenshipIso, ignoreCase = true) }?.id
            ?: throw IllegalArgumentException("Could not find code for the country of residence: ${data.citizenshipIso}")
        // The birthday must be in dd/MM/yyyy form and is sent as yyyy-MM-dd, so 05/03/1990 becomes
        // 1990-03-05. Other input makes LocalDate.parse throw. The tax info is only set when a TIN
        // number is present.
        val fatcaAddressModel = FatcaAddressModel(
            address = data.street,
            city = data.city,
            fatca = ForeignAccountTaxComplianceModel(
                citizenship = countryOfCitizenshipId,
                resident = data.resident,
                politician = data.politician,
                totalInvestment = data.totalInvestment,
                amountInvestment = data.amountInvestment,
                sourceInvestment = data.sourceInvestment
            ),
            zipCode = data.zip,
            taxInfo = data.tinNumber?.let {UserTaxInfo(it)},
            country = countryOfResidenceId,
            plannedInvestment = data.plannedInvestment,
            birthday = LocalDate.parse(data.birthday, DateTimeFormatter.ofPattern("dd/MM/yyyy")).format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        )
        return userRepository.setFatcaAddress(locale(), getToken() ,fatcaAddressModel)
    }

    /**
     * Blocks the calling thread until the token arrives. With no session or no trader room token,
     * an empty string is sent as the token.
     */
    override fun getSumSubToken(): String {
        return restService.getSumSubToken(
            locale = locale(),
            token = sessionRepository.session?.traderroomToken?.toBearer().orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
            .token
    }

    /**
     * Waits for the session's trader room token and turns it into a bearer string. The cast
     * assumes the source always emits TokenInfo.TraderRoom; any other subtype throws
     * ClassCastException.
     */
    private suspend fun getToken(): String {
        val token = sessionRepository.getTraderRoomToken().await()
        return (token as TokenInfo.TraderRoom).token.toBearer()
    }

    /** Copies each country, replacing an empty ISO country code with "ZZ".
     */
    private fun List<CountryDescriptionModel>.mapAndReplaceEmptyStrings(): List<CountryDescriptionModel> {
        return map {
            val iso = if (it.isoCountryCode.isEmpty()) "ZZ" else it.isoCountryCode
            it.copy(isoCountryCode =  iso)
        }
    }
}
