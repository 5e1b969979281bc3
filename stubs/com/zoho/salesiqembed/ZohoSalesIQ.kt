// Stand-in for Zoho SalesIQ's ZohoSalesIQ entry point (Mobilisten SDK, not served by Maven). No
// chat service is reachable: it checks the keys, keeps the visitor and launcher settings the app
// gives it and reports the outcome to the listeners; present() has no chat screen to open.
package com.zoho.salesiqembed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.listeners.RegisterListener
import com.zoho.livechat.android.listeners.UnRegisterListener

object ZohoSalesIQ {

    private const val TAG = "ZohoSalesIQ"
    const val INVALID_KEYS = 1
    const val NOT_INITIALIZED = 2
    const val INVALID_VISITOR_ID = 3

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var initialized = false

    @Volatile
    private var visitorId: String? = null

    /** Listeners are called on the main thread, as the SDK does. */
    fun init(application: Application, appKey: String, accessKey: String, initConfig: Any?, listener: InitListener?) {
        mainHandler.post {
            if (appKey.isBlank() || accessKey.isBlank()) {
                listener?.onInitError(INVALID_KEYS, "App key and access key are required")
            } else {
                initialized = true
                listener?.onInitSuccess()
            }
        }
    }

    fun registerVisitor(uniqueId: String, listener: RegisterListener?) {
        mainHandler.post {
            when {
                !initialized -> listener?.onFailure(NOT_INITIALIZED, "SalesIQ is not initialized")
                uniqueId.isBlank() -> listener?.onFailure(INVALID_VISITOR_ID, "Visitor id is blank")
                else -> {
                    visitorId = uniqueId
                    listener?.onSuccess()
                }
            }
        }
    }

    fun unregisterVisitor(context: Context, listener: UnRegisterListener?) {
        mainHandler.post {
            if (!initialized) {
                listener?.onFailure(NOT_INITIALIZED, "SalesIQ is not initialized")
            } else {
                visitorId = null
                Visitor.clear()
                listener?.onSuccess()
            }
        }
    }

    /** Opening the chat reads the unread messages, so the badge count drops to zero. */
    fun present() {
        ZohoLiveChat.Notification.clearBadgeCount()
        Log.w(TAG, "No chat service is available to present (visitor ${visitorId ?: "anonymous"})")
    }

    object Visitor {
        @Volatile
        private var email: String? = null

        @Volatile
        private var name: String? = null

        fun setEmail(email: String?) {
            this.email = email
        }

        fun setName(name: String?) {
            this.name = name
        }

        internal fun clear() {
            email = null
            name = null
        }
    }

    object Launcher {
        @Volatile
        private var visibilityMode: VisibilityMode? = null

        fun show(mode: VisibilityMode) {
            visibilityMode = mode
        }

        enum class VisibilityMode { NEVER }
    }
}
