// Stand-in for Zoho SalesIQ's RegisterListener (Mobilisten SDK, not served by Maven).
package com.zoho.livechat.android.listeners

interface RegisterListener {
    fun onSuccess()

    fun onFailure(code: Int, message: String?)
}
