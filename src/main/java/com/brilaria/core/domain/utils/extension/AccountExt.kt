package com.brilaria.core.domain.utils.extension

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.brilaria.core.domain.account.config.AccountSource
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountTradeType
import com.brilaria.core.domain.account.model.Accounts
import com.brilaria.core.domain.account.model.FeedSource
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.marketplace.model.MarketplaceAccountInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.designsystem.R

/**
 * Extension function that returns the account visible title produced by [serverType].
 *
 * @param context The application context.
 * @return Returns the account visible title.
 */
fun Account.getTitle(context: Context): String {
    // A null or empty serverType falls through to the empty string below. An unrecognised value
    // also gives "". "pro_stp" and "classic_ndd" share one title.
    serverType?.takeIf {
        it.isNotEmpty() }?.let {
        return when (it) {
            "pro_stp",
            "classic_ndd" -> context.getString(R.string.account_pro_stp_title)
            "pro_stp_standard" -> context.getString(R.string.st_pro_stp)
            "classic" -> context.getString(R.string.classic)
            "cent_ndd" -> context.getString(R.string.cent_ndd)
            "cent" -> context.getString(R.string.cent)
            "demo" -> context.getString(R.string.demo)
            else -> ""
        }
    }
    return ""
}
/**
 * Extension function that returns the account text color produced by [serverType].
 *
 * @param context The application context.
 * @return Returns the account text color.
 */
fun Account.getTextColor(context: Context, sessionRepository: SessionRepository): Int {
    // Without a session every account gets 0. A null, empty or unknown serverType also gets 0, so
    // callers cannot tell these cases apart from the result.
    if (sessionRepository.session != null) {
        serverType?.takeIf {
            it.isNotEmpty() }?.let {
            return when (it) {
                "pro_stp",
                "pro_stp_standard",
                "classic_ndd",
                -> ContextCompat.getColor(context, R.color.secondary)
                "classic" -> ContextCompat.getColor(context, R.color.warning)
                "cent",
                "cent_ndd",
                -> ContextCompat.getColor(context, R.color.success)
                "demo" -> ContextCompat.getColor(context, R.color.secondaryOnLight)
                else -> 0
            }
        }
    }
    return 0
}

/**
 * Extension function that returns the account border color produced by [serverType].
 *
 * @param context The application context.
 * @return Returns the account border color.
 */
fun Account.getBorderColor(context: Context, sessionRepository: SessionRepository): Int {
    // Same rules as getTextColor: 0 for no session and for a null, empty or unknown serverType.
    if (sessionRepository.session != null) {
        serverType?.takeIf {
            it.isNotEmpty() }?.let {
            return when (it) {
                "pro_stp",
                "pro_stp_standard",
                "classic_ndd",
                -> ContextCompat.getColor(context, R.color.blueBackground)
                "classic" -> ContextCompat.getColor(context, R.color.yellowBackground)
                "cent",
                "cent_ndd",
                -> ContextCompat.getColor(context, R.color.greenBackground)
                "demo" -> ContextCompat.getColor(context, R.color.borderOnSurfacePrimary)
                else -> 0
            }
        }
    }
    return 0
}

/**
 * Function that returns the account trade type produced by [serverType].
 * The colors are returned as color resource ids.
 *
 * @param context The application context.
 * @return Returns the account type.
 */
fun getAccountType(sessionRepository: SessionRepository, context: Context, serverType: String): AccountTradeType? {
    if (sessionRepository.session != null) {
        // Returns null when there is no session or serverType is empty. An unknown non-empty type
        // still yields an AccountTradeType with an empty title and zero ids.
        serverType.takeIf {
            it.isNotEmpty() }?.let {
            val title: String
            val textColor: Int
            val borderColor: Int
            when (it) {
                "pro_stp",
                "classic_ndd",
                -> {
                    title = context.getString(R.string.account_pro_stp_title)
                    textColor = R.color.secondary
                    borderColor = R.color.blueBackground
                }
                "pro_stp_standard" -> {
                    title = context.getString(R.string.st_pro_stp)
                    textColor = R.color.secondary
                    borderColor = R.color.blueBackground
                }
                "classic" -> {
                    title = context.getString(R.string.classic)
                    textColor = R.color.warning
                    borderColor = R.color.yellowBackground
                }
                "cent",
                -> {
                    title = context.getString(R.string.cent)
                    textColor = R.color.success
                    borderColor = R.color.greenBackground
                }
                "cent_ndd",
                -> {
                    title = context.getString(R.string.cent_ndd)
                    textColor = R.color.success
                    borderColor = R.color.greenBackground
                }
                "demo" -> {
                    title = context.getString(R.string.demo)
                    textColor = R.color.secondaryOnLight
                    borderColor = R.color.borderOnSurfacePrimary
                }
                else -> {
                    title = ""
                    textColor = 0
                    borderColor = 0
                }
            }
            // serverType and it are the same string here, because takeIf passes its receiver
            // through unchanged.
            return AccountTradeType(serverType, title, textColor, borderColor)
        }
    }
    return null
}

/**
 * Extension function that returns the account trade type produced by [Account].
 * The colors are returned as color resource ids.
 *
 * @param context The application context.
 * @return Returns the account type.
 */
fun Account.getAccountType(sessionRepository: SessionRepository, context: Context): AccountTradeType? {
    // serverType is read once into a local, so the emptiness check and the value stored below come
    // from the same read.
    val type = serverType
     if (sessionRepository.session != null) {
        type?.takeIf {
            it.isNotEmpty() }?.let {
            val title: String
            val textColor: Int
            val borderColor: Int
            when (it) {
                "pro_stp",
                "classic_ndd",
                ->{
                    title = context.getString(R.string.account_pro_stp_title)
                    textColor = R.color.secondary
                    borderColor = R.color.blueBackground
                }
                "pro_stp_standard" ->{
                    title = context.getString(R.string.st_pro_stp)
                    textColor = R.color.secondary
                    borderColor = R.color.blueBackground
                }
                "classic" -> {
                    title = context.getString(R.string.classic)
                    textColor = R.color.warning
                    borderColor = R.color.yellowBackground
                }
                "cent" ->{
                    title = context.getString(R.string.cent)
                    textColor = R.color.success
                    borderColor = R.color.greenBackground
                }
                "cent_ndd" ->{
                    title = context.getString(R.string.cent_ndd)
                    textColor = R.color.success
                    borderColor = R.color.greenBackground
                }
                "demo" ->{
                    title = context.getString(R.string.demo)
                    textColor = R.color.secondaryOnLight
                    borderColor = R.color.borderOnSurfacePrimary
                }
                else -> {
                    title = ""
                    textColor = 0
                    borderColor = 0
                }
            }
            // Stores the matched serverType string as the key.
            return AccountTradeType(it, title, textColor, borderColor)
        }
    }
    return null
}

/**
 * Extension function to determine whether the selected account is in demo mode.
 *
 * @param servers A list of available trade servers. Represented by [List<TradeServer>].
 * @return `true` if the account is in demo mode; `false` otherwise.
 */
fun Account.isOnDemo(servers: List<TradeServer>?): Boolean = Accounts.isDemo(servers, this)

/**
 * Extension function that returns true or false whether it is the currently active account.
 *
 * @param accountsRepository [AccountsRepository] used to perform all active account operations.
 * @return Returns if the account is marked as active or not.
 */
fun Account.isActive(accountsRepository: AccountsRepository): Boolean {
    val activeAccount = accountsRepository.getActiveAccount()
    // TextUtils.equals treats two null ids as equal. An active account with a null id therefore
    // matches an account whose id is also null.
    return activeAccount != null && TextUtils.equals(activeAccount.id, id)
}

/**
 * Extension function that returns the feed source name of the given [Account].
 *
 * @param account The [MarketplaceAccountInfo] object hold the account information.
 * @return The name of the source as String.
 */
fun Account.getSource(account: MarketplaceAccountInfo?): String {
    // A whitelabel match takes priority over serverType. Comparison ignores case, and a null or
    // empty wl skips straight to the serverType lookup.
    if (account != null && !TextUtils.isEmpty(account.wl)) {
        // The first match in FEED_SOURCES order wins, so reordering the list changes results when
        // entries overlap.
        FEED_SOURCES.forEach {
            if (it.wl.equals(other = account.wl, ignoreCase = true)) {
                // The labelled return exits getSource itself, not just this lambda; this works
                // because forEach is inline.
                return@getSource it.source
            }
        }
    }
    // This is the fallback lookup by sclass, also case-insensitive. It returns "" when neither
    // lookup finds a match.
    serverType?.takeIf { !TextUtils.isEmpty(it) }?.let { serverType ->
        FEED_SOURCES.forEach {
            if (it.sclass.equals(serverType, ignoreCase = true)) {
                return@getSource it.source
            }
        }
    }
    return ""
}

/**
 * Stores the [FeedSource] list. The FeedSource class has three properties: wl, sclass, and source, which respectively store information about the label, class, and source name.
 */
val FEED_SOURCES =
    listOf(
        FeedSource("FOREX4YOU-DEMO-FIXED", "demo", AccountSource.DEMO.key),
        FeedSource("FOREX4YOU-STP", "pro_stp", AccountSource.CLASSIC_NDD.key),
        FeedSource("FOREX4YOU-STP_STANDARD", "pro_stp_standard", AccountSource.PRO_STP_STANDARD.key),
        FeedSource("FOREX4YOU-CLASIC", "classic", AccountSource.CLASSIC.key),
        FeedSource("FOREX4YOU-CENT", "cent", AccountSource.CENT.key),
        FeedSource("FOREX4YOU-CLASIC-NDD", "classic_ndd", AccountSource.CLASSIC_NDD.key),
        FeedSource("FOREX4YOU-CENT-NDD", "cent_ndd", AccountSource.CENT_NDD.key),
    )
