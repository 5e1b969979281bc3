/*
 * Declares a Retrofit service covering the KYC questionnaire, document uploads, verification
 * codes, leader search, reviews, charts and following, messages, notification settings, copy rules
 * and push subscriptions. Retrofit generates the implementation, and each suspend function issues
 * exactly one HTTP request. Callers pass the locale path segment and the full Authorization header
 * value, and nothing here holds state between calls. Most functions return Response<T>, so an HTTP
 * error arrives as a non-successful Response that the caller must check. getLeaders,
 * getSimilarLeaders and createCopyRuleLeaders return the body instead and throw on a non-2xx
 * status.
 */
package com.brilaria.core.network.retrofit

import com.brilaria.core.network.model.ApplicableAccountResponse
import com.brilaria.core.network.model.LeaderEntity
import com.brilaria.core.network.model.LeadersResponse
import com.brilaria.core.network.model.authorization.RequestEmailCodeBody
import com.brilaria.core.network.model.authorization.RequestPhoneCodeBody
import com.brilaria.core.network.model.chart.ChartResponseEntity
import com.brilaria.core.network.model.copyrules.CopyRuleCreateBodyEntity
import com.brilaria.core.network.model.copyrules.CopyRuleUpdateBodyEntity
import com.brilaria.core.network.model.copyrules.CopyRulesGeneralInfoResponse
import com.brilaria.core.network.model.copyrules.CopyRulesListResponse
import com.brilaria.core.network.model.copyrules.CreateCopyRuleLeaderResultEntity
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
import com.brilaria.core.network.model.verification.address.request.FatcaAddressBody
import com.brilaria.core.network.model.verification.address.response.FatcaAddressResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Paths that start with a slash resolve against the host root of the base URL and drop any path
 * the base URL carries. Paths without one are appended to the base URL's path. The two styles used
 * below therefore only reach the same server path when the base URL has no path of its own.
 */
interface ForexNetworkApi {

    /**
     * This PUT and the four after it target the identical questionnaire URL and differ only in the
     * declared KycDataPutRequestBody subtype. Each call sends one section, and only the body
     * distinguishes them.
     */
    @PUT("/api/trader/{locale}/user/kyc/questionnaire")
    suspend fun saveKycProfessionalStatus(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: KycDataPutRequestBody.Profession
    ): Response<Unit>

    @PUT("/api/trader/{locale}/user/kyc/questionnaire")
    suspend fun saveKycTradingExperience(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: KycDataPutRequestBody.TradingExperience
    ): Response<Unit>

    @PUT("/api/trader/{locale}/user/kyc/questionnaire")
    suspend fun saveKycFinancialInfo(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: KycDataPutRequestBody.FinancialInfo
    ): Response<Unit>

    @PUT("/api/trader/{locale}/user/kyc/questionnaire")
    suspend fun saveKycBeneficialOwner(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: KycDataPutRequestBody.BeneficialOwner
    ): Response<Unit>

    @PUT("/api/trader/{locale}/user/kyc/questionnaire")
    suspend fun saveKycSignData(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: KycDataPutRequestBody.Sign
    ): Response<Unit>

    /**
     * Sends no request body, so the status of the returned Response is the whole result of
     * finalising.
     */
    @POST("/api/trader/{locale}/user/kyc/questionnaire/finalize")
    suspend fun finaliseKyc(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
    ): Response<Unit>

    @GET("/api/trader/{locale}/user/verification/documents")
    suspend fun documents(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
    ): Response<List<UploadDocumentResponse>>

    @GET("/api/trader/{locale}/user/kyc/questionnaire")
    suspend fun getKycData(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
    ): Response<KycData>

    @GET("/api/trader/{locale}/user/kyc/documents")
    suspend fun kycAdditionalDocuments(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
    ): Response<List<KycDocumentResponse>>

    /**
     * This POST uses the same URL that documents reads. The type part becomes a named form field
     * built from a RequestBody. documentPhoto has no name in its annotation because Retrofit
     * requires a MultipartBody.Part to carry its own form-data name and filename.
     */
    @Multipart
    @POST("/api/trader/{locale}/user/verification/documents")
    suspend fun uploadDocument(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Part("type") type: RequestBody,
        @Part documentPhoto: MultipartBody.Part,
    ): Response<UploadDocumentResponse>

    /**
     * Has the same multipart shape as uploadDocument but posts to the KYC files collection, whose
     * {id} children deleteKycDocument removes; deleteDocument removes them from the verification
     * collection instead.
     */
    @Multipart
    @POST("/api/trader/{locale}/user/kyc/documents/files")
    suspend fun uploadKycDocument(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Part("type") type: RequestBody,
        @Part documentPhoto: MultipartBody.Part,
    ): Response<KycUploadDocumentResponse>

    /**
     * Retrofit URL-encodes id before substituting it, so characters such as a slash cannot add
     * path segments.
     */
    @DELETE("/api/trader/{locale}/user/verification/documents/{id}")
    suspend fun deleteDocument(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<Unit>

    @DELETE("/api/trader/{locale}/user/kyc/documents/files/{id}")
    suspend fun deleteKycDocument(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<Unit>

    /**
     * Response<Unit> discards any response body, so isSuccessful on the status is the only
     * outcome. confirmKycDocuments below does the same with PATCH on the KYC documents URL.
     */
    @POST("/api/trader/{locale}/user/verification/documents/confirm")
    suspend fun confirmDocuments(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
    ): Response<Unit>

    @PATCH("/api/trader/{locale}/user/kyc/documents")
    suspend fun confirmKycDocuments(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
    ): Response<Unit>

    /**
     * On a non-successful status, body() of the Response is null and the server's payload is only
     * reachable through errorBody().
     */
    @PUT("/api/trader/{locale}/user/verification/personal-data")
    suspend fun setFatcaAddress(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: FatcaAddressBody
    ): Response<FatcaAddressResponse>

    /**
     * The phone and email code requests both take the UserBody variant of their body type. Their
     * Response<Unit> only reports whether the send was accepted.
     */
    @POST("/api/trader/{locale}/user/send-phone-verification-code")
    suspend fun createPhoneVerificationCode(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body phone: RequestPhoneCodeBody.UserBody,
    ): Response<Unit>

    @POST("/api/trader/{locale}/user/send-email-verification-code")
    suspend fun createEmailVerificationCode(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body email: RequestEmailCodeBody.UserBody,
    ): Response<Unit>

    /**
     * The body is returned directly, so a non-2xx status throws instead of yielding a Response.
     * Entries in params are added after phrase, offset and limit.
     */
    @GET("api/trader/{locale}/share4you/leaders")
    suspend fun getLeaders(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Query("phrase") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @QueryMap params: Map<String, String>,
    ): LeadersResponse

    /**
     * Unlike most methods here, this one takes token before locale. Both are String, so swapping
     * them positionally still compiles but puts the token into the URL path, because Retrofit
     * binds by annotation, not by position. It returns the body directly, so a non-2xx status
     * throws.
     */
    @GET("api/trader/{locale}/share4you/leaders/similar_to/{id}")
    suspend fun getSimilarLeaders(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("investment") investment: Int,
    ): LeadersResponse

    /**
     * Returns Response<LeaderEntity>, so any non-2xx status comes back as a non-successful
     * Response rather than an exception, unlike the two leader list calls.
     */
    @GET("api/trader/{locale}/share4you/leaders/{userAccountId}")
    suspend fun getLeader(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("userAccountId") id: Int,
    ): Response<LeaderEntity>

    /**
     * Sends no Authorization header, so the caller needs no token, and only the locale varies the
     * request.
     */
    @GET("/api/trader/{locale}/config/countries")
    suspend fun getCountries(@Path("locale") locale: String): Response<List<CountryEntity>>

    /**
     * The relative path is fixed, with no locale or token parameter, so every call requests the
     * same resource under the base URL and parses it as AboutUsStatisticsEntity.
     */
    @GET("en/statistics/public/server.js")
    suspend fun getForexStatistics(): Response<AboutUsStatisticsEntity>

    /**
     * Entries in parameters follow limit and offset in the query string. For example, limit 20,
     * offset 40 and a map of {sort=date} gives ?limit=20&offset=40&sort=date. A map key repeating
     * limit or offset adds a second value rather than replacing the first.
     */
    @GET("api/trader/{locale}/share4you/leaders/{accountId}/reviews")
    suspend fun leaderReviews(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("accountId") accountId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @QueryMap parameters: Map<String, String>,
    ): Response<ReviewsResponseEntity>

    @POST("api/trader/{locale}/share4you/leaders/{accountId}/reviews")
    suspend fun submitLeaderReview(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("accountId") accountId: Int,
        @Body body: LeaderReviewBody,
    ): Response<ReviewEntity>

    /**
     * likeReview and removeLikeFromReview share one URL and differ only in POST versus DELETE, so
     * both need the leaderId and reviewId of the same review.
     */
    @POST("api/trader/{locale}/share4you/leaders/{leaderId}/reviews/{reviewId}/like")
    suspend fun likeReview(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("leaderId") leaderId: Int,
        @Path("reviewId") reviewId: Int,
    ): Response<Unit>

    @DELETE("api/trader/{locale}/share4you/leaders/{leaderId}/reviews/{reviewId}/like")
    suspend fun removeLikeFromReview(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("leaderId") leaderId: Int,
        @Path("reviewId") reviewId: Int,
    ): Response<Unit>

    /**
     * The static expand=leader.profile query stays in the relative URL, and Retrofit appends the
     * annotated queries after it. For example, offset 0, limit 10 and subset s give
     * ?expand=leader.profile&offset=0&limit=10&subset=s.
     */
    @GET("/api/trader/{locale}/share4you/leaders/{id}/other-accounts?expand=leader.profile")
    suspend fun getOtherAccounts(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") leaderId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("subset") subset: String
    ): Response<LeaderOtherAccountsResponse>

    /**
     * No Authorization header is sent. precision, end_date and start_date go out exactly as the
     * caller formats them, with no conversion here.
     */
    @GET("api/trader/{locale}/share4you/leaders/{accountId}/charts/{chartType}")
    suspend fun loadLeaderChartData(
        @Path("locale") locale: String,
        @Path("accountId") accountId: Int,
        @Path("chartType") chartType: String,
        @Query("precision") precision: String,
        @Query("end_date") endDate: String,
        @Query("start_date") startDate: String,
    ): Response<ChartResponseEntity>

    /**
     * Shares the chart path with loadLeaderChartData, with traded-instruments fixed in place of
     * chartType, but it does send Authorization, and any filters travel in parameters.
     */
    @GET("api/trader/{locale}/share4you/leaders/{accountId}/charts/traded-instruments")
    suspend fun tradedInstruments(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: Int,
        @QueryMap parameters: Map<String, String>,
    ): Response<List<TradedInstrumentEntity>>

    /**
     * Returns the same ApplicableAccountResponse type as getCopyRuleApplicableAccounts; this one
     * is keyed by leader account and that one by copy rule id.
     */
    @GET("api/trader/{locale}/share4you/leaders/{accountId}/applicable-accounts")
    suspend fun getLeaderApplicableAccounts(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("accountId") accountId: Int
    ): Response<ApplicableAccountResponse>

    /**
     * followLeader and unfollowLeader share the watch URL and differ only in POST versus DELETE.
     */
    @POST("api/trader/{locale}/share4you/leaders/{accountId}/watch")
    suspend fun followLeader(
        @Path("locale") locale: String,
        @Header("Authorization") token: String, @Path("accountId") accountId: Int
    ): Response<Unit>

    @DELETE("api/trader/{locale}/share4you/leaders/{accountId}/watch")
    suspend fun unfollowLeader(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("accountId") accountId: Int
    ): Response<Unit>

    @GET("/api/trader/{locale}/messages/")
    suspend fun getUserMessages(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Query("offset") offset: Int?
    ): Response<MessageResponse>

    @GET("/api/trader/{locale}/messages/unread-count")
    suspend fun getUnreadMessageCount(
        @Path("locale") locale: String,
        @Header("Authorization") token: String
    ): Response<UnreadMessageCountResponse>

    /**
     * recipientId is a String path segment, unlike the Int ids used elsewhere, and Retrofit
     * URL-encodes it.
     */
    @PUT("/api/trader/{locale}/messages/{recipientId}/open")
    suspend fun openMessage(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("recipientId") recipientId: String
    ): Response<Unit>

    /**
     * The three subscription setters differ only in the channel segment (internal, email, sms) and
     * the body type each one serializes.
     */
    @POST("/api/trader/{locale}/subscription/internal")
    suspend fun setInternalNotificationSettings(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: InternalNotificationsBody
    ): Response<Unit>

    @POST("/api/trader/{locale}/subscription/email")
    suspend fun setEmailNotificationSettings(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: EmailNotificationsBody
    ): Response<Unit>

    @POST("/api/trader/{locale}/subscription/sms")
    suspend fun setSmsNotificationSettings(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Body body: SmsNotificationsBody
    ): Response<Unit>

    @GET("api/trader/{locale}/user/kyc/questionnaire/export")
    @Streaming
    suspend fun downloadPDF(
        @Path("locale") locale: String,
        @Header("Authorization") token: String
    ): Response<ResponseBody>

    /**
     * Returns the body directly, so a non-2xx status throws HttpException and the caller must
     * catch it, unlike the other copy-rule calls, which return Response.
     */
    @POST("api/trader/{locale}/share4you/copy-rules")
    suspend fun createCopyRuleLeaders(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Body body: CopyRuleCreateBodyEntity
    ): CreateCopyRuleLeaderResultEntity

    /**
     * Reads use the api/v1/copy-rules prefix, while create, delete, update and pause use
     * copy-rules without it. A null search is left out of the query string.
     */
    @GET("api/trader/{locale}/share4you/api/v1/copy-rules")
    suspend fun getCopyRulesList(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Query("search") search: String?,
    ): Response<CopyRulesListResponse>

    @DELETE("api/trader/{locale}/share4you/copy-rules/{copyRuleId}")
    suspend fun deleteCopyRule(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("copyRuleId") copyRuleId : Int
    ) : Response<Unit>

    /**
     * Order here is locale then token, the reverse of the neighbouring copy-rule calls. Both are
     * String, so positional callers must match this order.
     */
    @PUT("api/trader/{locale}/share4you/copy-rules/{copyRuleId}")
    suspend fun updateCopyRule(
        @Path("locale") locale: String,
        @Header("Authorization") token: String,
        @Path("copyRuleId") copyRuleId : Int,
        @Body body: CopyRuleUpdateBodyEntity,
    ) : Response<Unit>

    @POST("api/trader/{locale}/share4you/copy-rules/{copyRuleId}/pause")
    suspend fun pauseCopyRule(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("copyRuleId") copyRuleId: Int,
    ) : Response<Unit>

    @GET("api/trader/{locale}/share4you/api/v1/copy-rules/{id}")
    suspend fun getDetailedCopyRule(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: Int
    ) : Response<DetailedCopyRuleResponse>

    /**
     * general-info is a fixed segment under the same prefix that getDetailedCopyRule fills with
     * {id}.
     */
    @GET("api/trader/{locale}/share4you/api/v1/copy-rules/general-info")
    suspend fun getCopyRulesGeneralInfo(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
    ) : Response<CopyRulesGeneralInfoResponse>

    @GET("api/trader/{locale}/share4you/copy-rules/{ruleId}/applicable-accounts")
    suspend fun getCopyRuleApplicableAccounts(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("ruleId") ruleId: Int,
    ) : Response<ApplicableAccountResponse>

    /**
     * The push endpoints start with a slash and take no locale, so they resolve at the host root
     * whatever path the base URL has.
     */
    @POST("/push-notifications/subscriptions")
    suspend fun subscribeToPushNotification(
        @Header("Authorization") token: String, @Body body: PushNotificationBody
    ): Response<SubscriptionResponse>

    @POST("/push-notifications/users/self")
    suspend fun updateCurrentUser(
        @Header("Authorization") token: String, @Body body: PushCurrentUserBody
    ): Response<Unit>

    @DELETE("/push-notifications/subscriptions/{id}")
    suspend fun unsubscribeFromPushNotification(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Response<Unit>

    @GET("/push-notifications/users/self")
    suspend fun getPushNotificationSettings(
        @Header("Authorization") token: String
    ) : Response<PushNotificationResponse>

    /**
     * Associates the registration token carried in LinkFcmTokenBody with the current user,
     * addressed as users/self.
     */
    @POST("/push-notifications/users/self/associate-registration-token")
    suspend fun linkFcmRegistrationToken(
        @Header("Authorization") token: String,
        @Body body: LinkFcmTokenBody
    ): Response<Unit>

    /**
     * Supplies the service through get, which suspends, so it must be called from a coroutine and
     * may do work before returning an instance. reset takes no arguments and returns nothing.
     */
    interface Factory {

        suspend fun get(): ForexNetworkApi
        fun reset()
    }
}
