// Stand-in for the Sumsub SDK's TokenExpirationHandler (com.sumsub.sns, not served by Maven):
// asked for a fresh access token when the current one expires.
package com.sumsub.sns.core.data.listener

interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
