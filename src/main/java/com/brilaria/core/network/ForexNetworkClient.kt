/*
 * Wraps the endpoints of ForexNetworkApi in suspend methods that callers use with an authorization
 * token and locale passed on every call, so the client keeps no session state of its own. Most
 * methods get an API instance from the factory at call time and run the request inside
 * ApiRequestExecutor, using execute when a typed body comes back and executeVoid when it does not.
 * The email, phone and FATCA address methods skip the executor's request wrapper and read the
 * Retrofit response themselves. A server error body there comes back as the error side of a
 * NetworkResult, and any other failure is logged and rethrown as a NetworkException.
 */
package com.brilaria.core.network

import com.brilaria.core.domain.network.NetworkResult
import com.brilaria.core.network.model.ApplicableAccountResponse
import com.brilaria.core.network.model.LeaderEntity
import com.brilaria.core.network.model.authorization.RequestEmailCodeBody
import com.brilaria.core.network.model.authorization.RequestPhoneCodeBody
import com.brilaria.core.network.model.chart.ChartResponseEntity
import com.brilaria.core.network.model.common.NetworkException
import com.brilaria.core.network.model.copyrules.CopyRuleUpdateBodyEntity
import com.brilaria.core.network.model.copyrules.CopyRulesGeneralInfoResponse
import com.brilaria.core.network.model.copyrules.CopyRulesListResponse
import com.brilaria.core.network.model.copyrules.DetailedCopyRuleResponse
import com.brilaria.core.network.model.country.CountryEntity
import com.brilaria.core.network.model.leader.TradedInstrumentEntity
import com.brilaria.core.network.model.leader_other_accounts.LeaderOtherAccountsResponse
import com.brilaria.core.network.model.messages.MessageResponse
import com.brilaria.core.network.model.messages.UnreadMessageCountResponse
import com.brilaria.core.network.model.notifications.EmailNotificationsBody
import com.brilaria.core.network.model.notifications.InternalNotificationsBody
import com.brilaria.core.network.model.notifications.SmsNotificationsBody
import com.brilaria.core.network.model.notifications.push.LinkFcmTokenBody
import com.brilaria.core.network.model.notifications.push.PushCurrentUserBody
import com.brilaria.core.network.model.notifications.push.PushNotificationBody
import com.brilaria.core.network.model.notifications.push.PushNotificationResponse
import com.brilaria.core.network.model.notifications.push.SubscriptionResponse
import com.brilaria.core.network.model.review.LeaderReviewBody
import com.brilaria.core.network.model.review.ReviewEntity
import com.brilaria.core.network.model.review.ReviewsResponseEntity
import com.brilaria.core.network.model.statistics.AboutUsStatisticsEntity
import com.brilaria.core.network.model.verification.KycData
import com.brilaria.core.network.model.verification.KycDataPutRequestBody
import com.brilaria.core.network.model.verification.KycDocumentResponse
import com.brilaria.core.network.model.verification.UploadDocumentResponse
import com.brilaria.core.network.model.verification.KycUploadDocumentResponse
import com.brilaria.core.network.model.verification.address.errors.AddressVerificationErrorsResponse
import com.brilaria.core.network.model.verification.address.phone.PhoneVerificationErrorsResponse
import com.brilaria.core.network.model.verification.address.request.FatcaAddressBody
import com.brilaria.core.network.model.verification.address.response.FatcaAddressResponse
import com.brilaria.core.network.model.verification.email.EmailVerificationErrorsResponse
import com.brilaria.core.network.retrofit.ForexNetworkApi

import java.util.concurrent.CancellationException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Holds only its two collaborators. The API factory is internal rather than private so that other
 * classes in this module, such as SaveKycDataCall, which receives this client, can reach it.
 */
class ForexNetworkClient(
    internal val forexNetworkApi: ForexNetworkApi.Factory,
    private val apiRequestExecutor: ApiRequestExecutor,
) {
    //region Copy Rules
    suspend fun getCopyRulesList(authorization: String, locale: String, search: String?): CopyRulesListResponse=
        apiRequestExecutor.execute {
            // The nullable search term is forwarded unchanged, null included, so filtering is left
            // entirely to the endpoint.
            forexNetworkApi.get().getCopyRulesList(authorization, locale, search)
        }

    suspend fun getCopyRulesGeneralInfo(authorization: String, locale: String): CopyRulesGeneralInfoResponse =
        apiRequestExecutor.execute {
            // A read-only summary request that takes no identifier, only token and locale.
            forexNetworkApi.get().getCopyRulesGeneralInfo(authorization, locale)
        }

    suspend fun getDetailedCopyRule(authorization: String, locale: String, id: Int): DetailedCopyRuleResponse =
        apiRequestExecutor.execute {
            // The id selects one copy rule, and its full details are mapped to
            // DetailedCopyRuleResponse by the executor.
            forexNetworkApi.get().getDetailedCopyRule(authorization, locale, id)
        }

    suspend fun pauseCopyRule(authorization: String, locale: String, copyRuleId: Int) =
        apiRequestExecutor.executeVoid {
            // No body is expected, so the call runs through executeVoid, and this method returns
            // whatever executeVoid returns.
            forexNetworkApi.get().pauseCopyRule(authorization, locale, copyRuleId)
        }

    suspend fun deleteCopyRule(authorization: String, locale: String, copyRuleId: Int) =
        apiRequestExecutor.executeVoid {
            // Same shape as pauseCopyRule. Only the target endpoint differs, and the rule is
            // identified by copyRuleId.
            forexNetworkApi.get().deleteCopyRule(authorization, locale, copyRuleId)
        }

    suspend fun updateCopyRule(authorization: String, locale: String, copyRuleId: Int, copyRule: CopyRuleUpdateBodyEntity) =
        apiRequestExecutor.executeVoid {
            // Arguments are passed positionally with locale ahead of authorization, unlike the
            // getters above, so this order must stay aligned with ForexNetworkApi.updateCopyRule
            // if either side changes.
            forexNetworkApi.get().updateCopyRule(locale, authorization, copyRuleId, copyRule)
        }

    suspend fun followLeader(authorization: String, locale: String, accountId: Int) =
        apiRequestExecutor.executeVoid {
            // Also passes locale before authorization. The leader is identified by its account id
            // rather than a copy rule id.
            forexNetworkApi.get().followLeader(locale, authorization, accountId)
        }

    suspend fun unFollowLeader(authorization: String, locale: String, accountId: Int) =
        apiRequestExecutor.executeVoid {
            // Note that the API method is spelled unfollowLeader while this wrapper is
            // unFollowLeader, so searches need both spellings.
            forexNetworkApi.get().unfollowLeader(locale, authorization, accountId)
        }

    suspend fun getLeaderApplicableAccounts(authorization: String, locale: String, accountId: Int): ApplicableAccountResponse =
        apiRequestExecutor.execute {
            // Looks up the accounts that can follow a leader, keyed by the leader's account id.
            forexNetworkApi.get().getLeaderApplicableAccounts(authorization, locale, accountId)
        }

    suspend fun getCopyRuleApplicableAccounts(authorization: String, locale: String, ruleId: Int): ApplicableAccountResponse =
        apiRequestExecutor.execute {
            // Returns the same response type as the leader variant, but keyed by an existing copy
            // rule's id.
            forexNetworkApi.get().getCopyRuleApplicableAccounts(authorization, locale, ruleId)
        }
    //endregion

    //region Leader
    suspend fun getLeader(authorization: String, locale: String, id: Int): LeaderEntity =
        apiRequestExecutor.execute { forexNetworkApi.get().getLeader(authorization, locale, id) }

    /**
     * The date range and precision are plain strings passed through without parsing or validation,
     * so their format is whatever the server accepts.
     */
    suspend fun loadLeaderChartData(
        authorization: String,
        locale: String,
        accountId: Int,
        chartType: String,
        precision: String,
        startDate: String,
        endDate: String
    ): ChartResponseEntity =
        apiRequestExecutor.execute { forexNetworkApi.get().loadLeaderChartData(locale, accountId, chartType, precision, endDate, startDate) }

    /**
     * The parameters map is forwarded unchanged, so an empty map sends no extra options. The
     * result is a bare list rather than a wrapper object.
     */
    suspend fun getTradedInstruments(
        authorization: String,
        locale: String,
        accountId: Int,
        parameters: Map<String, String>
    ): List<TradedInstrumentEntity> =
        apiRequestExecutor.execute { forexNetworkApi.get().tradedInstruments(locale, authorization, accountId, parameters) }

    /**
     * Paging is driven by the caller's limit and offset. For example, limit 10 with offset 20 asks
     * for the third page of ten.
     */
    suspend fun leaderReviews(
        locale: String,
        token: String,
        accountId: Int,
        limit: Int,
        offset: Int,
        parameters: Map<String, String>
    ): ReviewsResponseEntity =
        apiRequestExecutor.execute { forexNetworkApi.get().leaderReviews(locale, token, accountId, limit, offset, parameters) }

    /**
     * Rating and content are packed into LeaderReviewBody here without any range or length check,
     * and the created review is returned.
     */
    suspend fun submitLeaderReview(
        locale: String,
        token: String,
        accountId: Int,
        rating: Int,
        content: String
    ): ReviewEntity =
        apiRequestExecutor.execute {
            forexNetworkApi.get().submitLeaderReview(locale, token, accountId, LeaderReviewBody(rating, content))
        }

    /**
     * Like and unlike share one argument order, token before locale, and return no body.
     */
    suspend fun removeLikeFromReview(token: String, locale: String, leaderId: Int, reviewId: Int) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().removeLikeFromReview(token, locale, leaderId, reviewId) }

    suspend fun likeReview(token: String, locale: String, leaderId: Int, reviewId: Int) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().likeReview(token, locale, leaderId, reviewId) }
    //endregion

    //region Other accounts
    suspend fun getCountries(locale: String): List<CountryEntity> =
        apiRequestExecutor.execute { forexNetworkApi.get().getCountries(locale) }

    /**
     * Arguments are forwarded with offset ahead of limit, the reverse of this method's own
     * parameter order, so callers' named order and the API's order differ.
     */
    suspend fun getOtherAccounts(token: String, locale: String, leaderId: Int, limit: Int, offset: Int, subset: String): LeaderOtherAccountsResponse =
        apiRequestExecutor.execute {
            forexNetworkApi.get().getOtherAccounts(token, locale, leaderId, offset, limit, subset)
        }
    //endregion

    //region StatisticsData
    suspend fun getForexStatisticsData(): AboutUsStatisticsEntity = apiRequestExecutor.execute {
        // Public statistics: no token or locale is sent.
        forexNetworkApi.get().getForexStatistics()
    }
    //endregion

    //region Messages
    suspend fun getUserMessages(token: String, locale: String, offset: Int): MessageResponse =
        apiRequestExecutor.execute { forexNetworkApi.get().getUserMessages(locale, token, offset) }

    /**
     * The message is identified by a string recipientId, not a numeric id, and nothing is
     * returned.
     */
    suspend fun openMessage(token: String, locale: String, recipientId: String) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().openMessage(locale, token, recipientId) }

    /**
     * The count is wrapped in UnreadMessageCountResponse rather than returned as a bare number.
     */
    suspend fun getUnreadMessageCount(token: String, locale: String): UnreadMessageCountResponse =
        apiRequestExecutor.execute { forexNetworkApi.get().getUnreadMessageCount(locale, token) }
    //endregion

    //region Push notifications
    suspend fun linkFcmRegistrationToken(token: String, body: LinkFcmTokenBody) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().linkFcmRegistrationToken(token, body) }

    /**
     * Both push-user calls take only the token and a prepared body; no locale is sent.
     */
    suspend fun updateCurrentUser(token: String, body: PushCurrentUserBody) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().updateCurrentUser(token, body) }

    /**
     * Reads the current push settings for the token's user.
     */
    suspend fun getPushNotificationSettings(token: String): PushNotificationResponse =
        apiRequestExecutor.execute { forexNetworkApi.get().getPushNotificationSettings(token) }

    /**
     * A subscription returns SubscriptionResponse. Its id is what unsubscribeFromPushNotification
     * later takes.
     */
    suspend fun subscribeToPushNotification(token: String, body: PushNotificationBody): SubscriptionResponse =
        apiRequestExecutor.execute { forexNetworkApi.get().subscribeToPushNotification(token, body) }

    /**
     * Removes one subscription by numeric id.
     */
    suspend fun unsubscribeFromPushNotification(token: String, id: Int) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().unsubscribeFromPushNotification(token, id) }

    /**
     * The three channel-setting calls take locale first, then token and a channel-specific body.
     */
    suspend fun setInternalNotificationSettings(locale: String, token: String, body: InternalNotificationsBody) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().setInternalNotificationSettings(locale, token, body) }

    suspend fun setEmailNotificationSettings(locale: String, token: String, body: EmailNotificationsBody) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().setEmailNotificationSettings(locale, token, body) }

    suspend fun setSmsNotificationSettings(locale: String, token: String, body: SmsNotificationsBody) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().setSmsNotificationSettings(locale, token, body) }
    //endregion

    //region Document verification
    suspend fun documents(token: String, locale: String): List<UploadDocumentResponse> =
        apiRequestExecutor.execute { forexNetworkApi.get().documents(locale, token) }

    /**
     * Documents are identified by string ids here, unlike the numeric ids used elsewhere in this
     * client.
     */
    suspend fun deleteDocument(locale: String, token: String, id: String) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().deleteDocument(locale, token, id) }

    /**
     * The whole photo is held in memory as a ByteArray and copied into the request body, so large
     * images cost their full size in memory while the upload runs.
     */
    suspend fun uploadDocument(
        locale: String,
        token: String,
        type: String,
        mediaType: String,
        photoName: String,
        photo: ByteArray
    ): UploadDocumentResponse =
        apiRequestExecutor.execute {
            // Multipart request: document type as a form field plus the photo as a file part
            val typeBody = type.toRequestBody(MultipartBody.FORM)
            // toMediaTypeOrNull yields null for an unparsable string. The part is then sent
            // without a content type instead of failing; a value like "image/jpeg" parses
            // normally.
            val photoBody = photo.toRequestBody(mediaType.toMediaTypeOrNull())
            // The form field name "file" and the filename photoName go into the part's
            // Content-Disposition header.
            val photoPart = MultipartBody.Part.createFormData("file", photoName, photoBody)
            forexNetworkApi.get().uploadDocument(locale, token, typeBody, photoPart)
        }

    /**
     * Confirms the uploaded set; it carries no body and returns none.
     */
    suspend fun confirmDocuments(locale: String, token: String) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().confirmDocuments(locale, token) }

    /**
     * The KYC endpoints mirror the document endpoints above but return KYC-specific models.
     */
    suspend fun kycAdditionalDocuments(locale: String, token: String): List<KycDocumentResponse> =
        apiRequestExecutor.execute { forexNetworkApi.get().kycAdditionalDocuments(locale, token) }


    suspend fun deleteKycDocument(locale: String, token: String, id: String) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().deleteKycDocument(locale, token, id) }

    /**
     * Builds the multipart body exactly as uploadDocument does, but posts it to the KYC endpoint
     * and returns KycUploadDocumentResponse.
     */
    suspend fun uploadKycDocument(locale: String, token: String, type: String, mediaType: String, photoName: String, photo: ByteArray): KycUploadDocumentResponse =
        apiRequestExecutor.execute {
            // Multipart request: document type as a form field plus the photo as a file part
            val typeBody = type.toRequestBody(MultipartBody.FORM)
            val photoBody = photo.toRequestBody(mediaType.toMediaTypeOrNull())
            val photoPart = MultipartBody.Part.createFormData("file", photoName, photoBody)
            forexNetworkApi.get().uploadKycDocument(locale, token, typeBody, photoPart)
        }

    suspend fun confirmKycDocuments(locale: String, token: String) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().confirmKycDocuments(locale, token) }

    /**
     * Reads the stored KYC data. saveKycData is the write side.
     */
    suspend fun getKycData(locale: String, token: String): KycData =
        apiRequestExecutor.execute { forexNetworkApi.get().getKycData(locale, token) }

    /**
     * Takes no body, so any data must already be saved before this call.
     */
    suspend fun finaliseKyc(locale: String, token: String) =
        apiRequestExecutor.executeVoid { forexNetworkApi.get().finaliseKyc(locale, token) }

    /**
     * The work is delegated to SaveKycDataCall, built with this client, locale and token and
     * invoked at once through its invoke operator, so whatever it does runs inside executeVoid.
     */
    suspend fun saveKycData(locale: String, token: String, kycData: KycDataPutRequestBody) =
        apiRequestExecutor.executeVoid { SaveKycDataCall(kycData, this, locale, token)() }

    /**
     * The raw OkHttp ResponseBody is returned unread. The caller owns it and must read and close
     * it.
     */
    suspend fun downloadPDF(locale: String, token: String): ResponseBody =
        apiRequestExecutor.execute { forexNetworkApi.get().downloadPDF(locale, token) }
    //endregion

    //region Email verification
    suspend fun createEmailVerificationCode(
        locale: String,
        token: String,
        email: String
    ): NetworkResult<Unit, EmailVerificationErrorsResponse> {
        // Uses the Retrofit Response directly instead of apiRequestExecutor.execute, so a 4xx body
        // can be returned as data rather than thrown.
        try {
            with(forexNetworkApi.get()) {
                // The address is wrapped in RequestEmailCodeBody.UserBody before sending.
                val response = createEmailVerificationCode(locale, token, RequestEmailCodeBody.UserBody(email))
                // The error body is taken once before branching, and it is only read on the
                // failure path.
                val errorBody = response.errorBody()
                return if (response.isSuccessful) {
                    // A successful call with a null body makes requireNotNull throw
                    // IllegalArgumentException. The catch below logs it and turns it into
                    // NetworkException.Unknown.
                    NetworkResult(requireNotNull(response.body()))
                } else {
                    // The error body is read fully as text and parsed with the executor's mapper.
                    // If it is not valid EmailVerificationErrorsResponse JSON, that parse
                    // exception also ends up as Unknown.
                    errorBody?.let {
                        NetworkResult(
                            errorResult = apiRequestExecutor.mapper.readValue(errorBody.charStream().readText(), EmailVerificationErrorsResponse::class.java)
                        )
                    } ?: throw NetworkException.Exception(response.code(), response.message())
                }
            }
        } catch (e: CancellationException) {
            // java.util.concurrent.CancellationException is the type coroutine cancellation uses,
            // so it is rethrown unlogged to keep cancellation propagating. It must be caught
            // before Exception, which it extends.
            throw e
        } catch (t: Exception) {
            Timber.e(t)
            // A NetworkException keeps its type. For example, a 503 with no error body becomes
            // Exception(503, message) and is still logged once here. Everything else becomes
            // Unknown.
            throw t as? NetworkException ?: NetworkException.Unknown
        }
    }
    //endregion

    //region Phone verification
    suspend fun createPhoneVerificationCode(
        locale: String,
        token: String,
        phone: String
    ): NetworkResult<Unit, PhoneVerificationErrorsResponse> {
        // Same flow as createEmailVerificationCode, with errors parsed as
        // PhoneVerificationErrorsResponse.
        try {
            with(forexNetworkApi.get()) {
                // The phone number is sent as given, inside RequestPhoneCodeBody.UserBody, with no
                // formatting or validation.
                val response = createPhoneVerificationCode(locale, token, RequestPhoneCodeBody.UserBody(phone))
                val errorBody = response.errorBody()
                return if (response.isSuccessful) {
                    // A null success body throws here and is reported as Unknown by the catch
                    // below.
                    NetworkResult(requireNotNull(response.body()))
                } else {
                    // Only a non-null error body is parsed. Without one, the HTTP code and message
                    // are thrown instead.
                    errorBody?.let {
                        NetworkResult(
                            errorResult = apiRequestExecutor.mapper.readValue(errorBody.charStream().readText(), PhoneVerificationErrorsResponse::class.java)
                        )
                    } ?: throw NetworkException.Exception(response.code(), response.message())
                }
            }
        } catch (e: CancellationException) {
            // Cancellation passes through untouched, so the caller's coroutine stops without a
            // logged error.
            throw e
        } catch (t: Exception) {
            Timber.e(t)
            // Every other failure is logged, then rethrown either as the NetworkException it
            // already was or as Unknown.
            throw t as? NetworkException ?: NetworkException.Unknown
        }
    }
    //endregion

    //region Address verification (FaTCa)
    suspend fun setFatcaAddress(
        locale: String,
        token: String,
        body: FatcaAddressBody
    ): NetworkResult<FatcaAddressResponse, AddressVerificationErrorsResponse> {
        try {
            // Unlike the two methods above, the whole with block is the returned expression, and
            // the success value here is a real FatcaAddressResponse rather than Unit.
            return with(forexNetworkApi.get()) {
                val response = setFatcaAddress(locale, token, body)
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // A missing success body again surfaces as NetworkException.Unknown through
                    // the catch.
                    NetworkResult(requireNotNull(response.body()))
                } else {
                    // Field errors come back as AddressVerificationErrorsResponse, which the
                    // caller reads from the NetworkResult's error side.
                    errorBody?.let {
                        NetworkResult(
                            errorResult = apiRequestExecutor.mapper.readValue(errorBody.charStream().readText(), AddressVerificationErrorsResponse::class.java)
                        )
                    } ?: throw NetworkException.Exception(response.code(), response.message())
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so cancellation is never converted into Unknown.
            throw e
        } catch (t: Exception) {
            Timber.e(t)
            // The same mapping as the other verification calls: NetworkException is kept and
            // anything else becomes Unknown.
            throw t as? NetworkException ?: NetworkException.Unknown
        }
    }
    //endregion
}
