/*
 * Models a user profile payload received from the network, covering contact and address details,
 * tax, language and country objects, verification and KYC flags, account-ownership flags and an
 * optional subscription list.
 */
package com.brilaria.core.network.model.user.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The SerializedName keys take effect only when Gson decodes this class. kotlinx.serialization
 * ignores them and expects keys equal to the property names. Fields without SerializedName, such
 * as isBlock and lang, are matched by their Kotlin name under either library. Nullable types mark
 * the fields that may arrive as null.
 */
@Serializable
data class UserInfoResponse(
    val city: String?,
    @SerializedName("zipcode") val zipCode: String?,
    @SerializedName("tax_info") val taxInfo: UserTaxInfoResponse?,
    val birthday: String?,
    val language: UserLanguageResponse,
    @SerializedName("is_verified") val isVerified: Boolean,
    val id: Int,
    val email: String?,
    val phone: String?,
    val name: String?,
    @SerializedName("phone_number_verified") val phoneNumberVerified: Boolean,
    @SerializedName("email_verified") val emailVerified: Boolean,
    val lang: String,
    val address: String?,
    val country: UserCountryResponse?,
    val login: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val isBlock: Boolean,
    @SerializedName("has_deposits") val hasDeposits: Boolean,
    @SerializedName("has_demo_account") val hasDemoAccount: Boolean,
    @SerializedName("has_trading_account") val hasTradingAccount: Boolean,
    @SerializedName("has_leader_account") val hasLeaderAccount: Boolean,
    @SerializedName("has_follower_account") val hasFollowerAccount: Boolean,
    val subscriptions: List<SubscriptionEventResponse>?,
    val jurisdiction: String,
    @SerializedName("is_reverification") val isReverification: Boolean,
    @SerializedName("is_kyc_questionnaire") val isKycQuestionnaire: Boolean,
    @SerializedName("is_kyc_documents") val isKycDocuments: Boolean
)
