/*
 * Declares the Retrofit endpoints of the trader REST service, each returning an RxJava Single for
 * a parsed JSON reply or a Completable when only success or failure matters. Every path carries a
 * {locale} segment supplied by the caller, and calls made for a signed-in user take the
 * Authorization header value as a plain argument. Registration, verification-code and
 * password-reset calls, plus the country and trade-server lists, declare no Authorization
 * parameter. Instances are obtained through the nested Factory, which itself yields the API
 * asynchronously.
 */
package com.brilaria.core.network.rest.traderroom

import com.brilaria.core.network.model.SumSubTokenResponse
import com.brilaria.core.network.model.account.response.AccountResponse
import com.brilaria.core.network.model.account.response.AccountTypeParamsResponse
import com.brilaria.core.network.model.account.response.AccountsOverviewResponse
import com.brilaria.core.network.model.account.response.LeverageResponse
import com.brilaria.core.network.model.account.response.TradeServerResponse
import com.brilaria.core.network.model.auth.response.AccountTypeResponse
import com.brilaria.core.network.model.auth.response.AuthorizationResponse
import com.brilaria.core.network.model.auth.response.JurisdictionResponseEntity
import com.brilaria.core.network.model.auth.response.MarketplaceTokenResponse
import com.brilaria.core.network.model.balance.request.DemoDepositBody
import com.brilaria.core.network.model.balance.request.LeverageRequestBody
import com.brilaria.core.network.model.balance.response.DemoDepositResponse
import com.brilaria.core.network.model.balance.response.GetTraderroomUrlResponse
import com.brilaria.core.network.model.user.response.UserCountryResponse
import com.brilaria.core.network.model.user.response.UserInfoResponse
import com.brilaria.core.network.model.user.response.UserResponse
import com.brilaria.core.network.rest.model.UserAddressResponse
import com.brilaria.core.network.rest.model.UserEmailBody
import com.brilaria.core.network.rest.traderroom.model.AuthenticationBody
import com.brilaria.core.network.rest.traderroom.model.ChangePasswordBody
import com.brilaria.core.network.rest.traderroom.model.CreateAccountBody
import com.brilaria.core.network.rest.traderroom.model.CreateEmailVerificationBody
import com.brilaria.core.network.rest.traderroom.model.CreatePhoneVerificationBody
import com.brilaria.core.network.rest.traderroom.model.CreateUserBody
import com.brilaria.core.network.rest.traderroom.model.EmptyBody
import com.brilaria.core.network.rest.traderroom.model.RenameAccountBody
import com.brilaria.core.network.rest.traderroom.model.ResetForgotPasswordBody
import com.brilaria.core.network.rest.traderroom.model.SaveUserBody
import com.brilaria.core.network.rest.traderroom.model.TraderroomTokenBody
import com.brilaria.core.network.rest.traderroom.model.ValidateUserBody

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. A non-2xx reply arrives as an
 * HttpException in the returned Single or Completable, which TraderRoomResponseErrorExtractor can
 * turn into an Error.
 */
interface TraderRoomApi {

    /**
     * Sends AuthenticationBody as JSON and parses the reply as AuthorizationResponse, with no
     * Authorization header declared.
     */
    @POST("/api/trader/{locale}/v2/auth/authenticate")
    fun authenticate(
        @Path("locale") locale: String,
        @Body body: AuthenticationBody
    ): Single<AuthorizationResponse>

    @POST("/api/trader/{locale}/registration/create-user")
    fun createUser(
        @Path("locale") locale: String,
        @Body body: CreateUserBody
    ): Single<UserInfoResponse>

    @GET("/api/trader/{locale}/user")
    fun user(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Single<UserInfoResponse>

    /**
     * Shares the /user path with the GET above; the PUT sends SaveUserBody.UserBody, and both
     * calls parse the reply as UserInfoResponse.
     */
    @PUT("/api/trader/{locale}/user")
    fun saveUser(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Body saveUserBody: SaveUserBody.UserBody
    ): Single<UserInfoResponse>

    @GET("/api/trader/{locale}/accounts")
    fun accounts(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Single<List<AccountResponse>>

    /**
     * The filter[] query pairs are fixed in the annotation, so every call asks for TradeServer and
     * User data. The URL template is identical to getAccountData's, so the two methods make the
     * same request.
     */
    @GET("/api/trader/{locale}/accounts/{id}?filter[]=TradeServer&filter[]=User")
    fun account(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Header("Authorization") authorization: String,
    ): Single<AccountResponse>

    /**
     * All three path values are substituted into the template, e.g. locale "en", id "42" and type
     * "t" give /api/trader/en/accounts/42/trader-room-urls/t.
     */
    @GET("/api/trader/{locale}/accounts/{id}/trader-room-urls/{type}")
    fun getTraderroomUrl(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Path("type") type: String,
        @Header("Authorization") authorization: String,
    ): Single<GetTraderroomUrlResponse>

    /**
     * Completes on any 2xx reply without reading a body.
     */
    @POST("/api/trader/{locale}/jwtoken/renew")
    fun renewTraderroomToken(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Body body: TraderroomTokenBody
    ): Completable

    /**
     * Parameter order does not affect the request because Retrofit maps each argument by its
     * annotation. mplace is sent as the market_place query value, e.g. 1 gives ?market_place=1.
     */
    @GET("/api/trader/{locale}/registration/trade-server/classes")
    fun classes(
        @Header("Authorization") authorization: String,
        @Path("locale") locale: String,
        @Query("market_place") mplace: Int
    ): Single<List<AccountTypeResponse>>

    /**
     * The path has no placeholder apart from locale, and EmptyBody is serialized as the request
     * body.
     */
    @POST("/api/trader/{locale}/accounts/create-default-classic_ndd-mt4")
    fun createDefaultAccount(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Body body: EmptyBody
    ): Single<AccountResponse>

    /**
     * client fills only the tail of the last segment, e.g. client "x" yields
     * .../accounts/create-default-demo-x.
     */
    @POST("/api/trader/{locale}/accounts/create-default-demo-{client}")
    fun createDefaultDemoAccount(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Body body: EmptyBody,
        @Path("client") client: String
    ): Single<AccountResponse>

    /**
     * This GET fetches form parameters, and createAccount POSTs to the same template. In both,
     * type and client are joined into one segment, e.g. type "a" and client "b" give
     * create-default-a-b.
     */
    @GET("/api/trader/{locale}/accounts/form/create-default-{type}-{client}")
    fun getCreateTypeAccountParams(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("type") type: String,
        @Path("client") client: String
    ): Single<AccountTypeParamsResponse>

    @POST("/api/trader/{locale}/accounts/create-default-{type}-{client}")
    fun createAccount(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("type") type: String?,
        @Path("client") client: String,
        @Body body: CreateAccountBody,
    ): Single<AccountResponse>

    /**
     * No reply body is read; only success or failure reaches the caller.
     */
    @PUT("/api/trader/{locale}/accounts/{id}/name")
    fun setAccountName(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Body body: RenameAccountBody
    ): Completable

    /**
     * PUT on this path marks the account as favourite, and the DELETE below on the same path
     * clears it; neither reads a reply body.
     */
    @PUT("/api/trader/{locale}/accounts/{id}/favourite")
    fun setAccountAsFavourite(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    ): Completable

    @DELETE("/api/trader/{locale}/accounts/{id}/favourite")
    fun removeAccountFromFavourite(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    ): Completable

    @GET("/api/trader/{locale}/accounts/{id}?filter[]=TradeServer&filter[]=User")
    fun getAccountData(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Header("Authorization") authorization: String
    ): Single<AccountResponse>

    /**
     * Only the User filter is requested, and the reply is parsed as UserResponse rather than
     * AccountResponse, so the same account URL yields a different model.
     */
    @GET("/api/trader/{locale}/accounts/{id}?filter[]=User")
    fun getFullUserData(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Header("Authorization") authorization: String
    ): Single<UserResponse>

    /**
     * Reads the personal-data verification record and parses it as UserAddressResponse.
     */
    @GET("/api/trader/{locale}/user/verification/personal-data")
    fun fatcaAddress(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Single<UserAddressResponse>

    @GET("/api/trader/{locale}/config/countries")
    fun countries(
        @Path("locale") locale: String
    ): Single<List<UserCountryResponse>>

    /**
     * Completes when the server accepts the registration data and fails with HttpException
     * otherwise; no body is parsed.
     */
    @POST("/api/trader/{locale}/registration/validate-user")
    fun validate(
        @Path("locale") locale: String,
        @Body validateUserBody: ValidateUserBody
    ): Completable

    @GET("/api/trader/{locale}/dimension/jurisdiction")
    fun getJurisdictionByCountry(
        @Path("locale") locale: String,
        @Query("country")countryCode: String
    ): Single<JurisdictionResponseEntity>

    /**
     * Same endpoint as getJurisdictionByCountry with an extra affid query, e.g. country "X" and
     * affid "7" give ?country=X&affid=7.
     */
    @GET("/api/trader/{locale}/dimension/jurisdiction")
    fun getJurisdictionByCountryAndAffId(
        @Path("locale") locale: String,
        @Query("country")countryCode: String,
        @Query("affid")affid: String
    ): Single<JurisdictionResponseEntity>

    /**
     * Registration-time code request that declares no Authorization header;
     * CreatePhoneVerificationBody carries what the server needs.
     */
    @POST("/api/trader/{locale}/registration/send-verification-code")
    fun createVerificationCode(
        @Path("locale") locale: String,
        @Body body: CreatePhoneVerificationBody
    ): Completable

    @POST("api/trader/{locale}/registration/request-verification-code-via-email")
    fun createVerificationCodeEmail(
        @Path("locale") locale: String,
        @Body body: CreateEmailVerificationBody,
    ): Completable

    /**
     * Shares the PUT /user endpoint with saveUser but sends only the email and its verification
     * code, and parses the reply as UserResponse.
     */
    @PUT("/api/trader/{locale}/user")
    fun setUserEmail(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Body body: UserEmailBody,
    ): Single<UserResponse>

    @PUT("/api/trader/{locale}/user/change-password")
    fun changePassword(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Body changePasswordBody: ChangePasswordBody
    ): Completable

    /**
     * The three forgot-password calls post the same ResetForgotPasswordBody type to different
     * endpoints, and none takes an Authorization header.
     */
    @POST("/api/trader/{locale}/forgot-password/send-verification-code")
    fun sendVerificationCode(
        @Path("locale") locale: String,
        @Body body: ResetForgotPasswordBody
    ): Completable


    @POST("/api/trader/{locale}/forgot-password/validate-verification-code")
    fun validateVerificationCode(
        @Path("locale") locale: String,
        @Body body: ResetForgotPasswordBody
    ): Completable

    @POST("/api/trader/{locale}/forgot-password/set-password")
    fun setPassword(
        @Path("locale") locale: String,
        @Body body: ResetForgotPasswordBody
    ): Completable

    /**
     * Needs only the locale and parses a list of TradeServerResponse.
     */
    @GET("/api/trader/{locale}/config/trade-servers")
    fun servers(
        @Path("locale") locale: String
    ): Single<List<TradeServerResponse>>

    /**
     * Archiving is a PUT with an EmptyBody. unarchiveAccount below instead sends a DELETE, with no
     * body, to a separate /unarchive path.
     */
    @PUT("/api/trader/{locale}/accounts/{id}/archive")
    fun archiveAccount(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("id") idAccount: String,
        @Body bod: EmptyBody
    ): Completable

    @DELETE("/api/trader/{locale}/accounts/{id}/unarchive")
    fun unarchiveAccount(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("id") idAccount: String
    ): Completable

    @GET("/api/trader/{locale}/accounts/overview")
    fun getAccountsOverview(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Single<List<AccountsOverviewResponse>>

    /**
     * Returns the leverage options for one account as a list.
     */
    @GET("/api/trader/{locale}/accounts/{accountId}/leverages")
    fun getAccountLeverages(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: String
    ): Single<List<LeverageResponse>>

    /**
     * Same path as getAccountLeverages; the PATCH applies the choice in LeverageRequestBody and
     * reads no reply.
     */
    @PATCH("/api/trader/{locale}/accounts/{accountId}/leverages")
    fun changeAccountLeverage(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: String,
        @Body body: LeverageRequestBody
    ): Completable

    @GET("/api/trader/{locale}/accounts/{id}/marketplace-token")
    fun getMarketPlaceToken(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Header("Authorization") authorization: String
    ): Single<MarketplaceTokenResponse>

    /**
     * The demo segment comes before the id, unlike the other account routes, e.g. id "42" gives
     * /accounts/demo/42/deposit.
     */
    @PUT("/api/trader/{locale}/accounts/demo/{id}/deposit")
    fun depositDemo(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Header("Authorization") authorization: String,
        @Body body: DemoDepositBody
    ): Single<DemoDepositResponse>

    /**
     * Both contest claims POST with no body, sending only the locale and the Authorization header.
     */
    @POST("/api/trader/{locale}/contest/trade-for-rewards/claim")
    fun claimTradeForRewards(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Completable

    @POST("/api/trader/{locale}/contest/reach-for-success/claim")
    fun claimReachForSuccess(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Completable

    /**
     * Parses the access-token reply as SumSubTokenResponse.
     */
    @GET("/api/trader/{locale}/sum-sub/access-token")
    fun getSumSubToken(
        @Path("locale") locale: String,
        @Header("Authorization") authorization: String
    ): Single<SumSubTokenResponse>

    /**
     * Provides TraderRoomApi wrapped in Single, so obtaining the client can be composed into an Rx
     * chain. The two methods share one signature.
     */
    interface Factory {
        fun get(): Single<TraderRoomApi>

        fun getNullable(): Single<TraderRoomApi>
    }
}
