// Stand-in for Zoho SalesIQ's InitListener (Mobilisten SDK, not served by Maven).
package com.zoho.livechat.android.listeners

interface InitListener {
    fun onInitSuccess()

    fun onInitError(errorCode: Int, errorMessage: String?)
}
