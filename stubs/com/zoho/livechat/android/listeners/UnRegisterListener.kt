// Stand-in for Zoho SalesIQ's UnRegisterListener (Mobilisten SDK, not served by Maven).
package com.zoho.livechat.android.listeners

interface UnRegisterListener {
    fun onSuccess()

    fun onFailure(code: Int, message: String?)
}
