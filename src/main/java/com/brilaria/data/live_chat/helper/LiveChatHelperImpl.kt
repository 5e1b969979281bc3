/*
 * Connects the app's session lifecycle to the Zoho SalesIQ live chat SDK. setUp initializes the
 * SDK on a background scope, and a successful init sets a flag that the visitor and chat calls
 * check first. configureLiveChatVisitor follows session updates: an active session registers the
 * user as a visitor and fills in email and name from a REST call, and an inactive one unregisters
 * the visitor. The SDK's callback calls are wrapped in suspendCancellableCoroutine, so each update
 * waits for the SDK to answer. Failures are logged and swallowed.
 */
package com.brilaria.data.live_chat.helper

import android.app.Application
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.rest.RestService
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.listeners.RegisterListener
import com.zoho.livechat.android.listeners.UnRegisterListener
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class LiveChatHelperImpl(
    private val locale: () -> String,
    private val application: Application,
    private val sessionRepository: SessionRepository,
    private val appKey: String,
    private val accessKey: String,
    private val api: RestService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : LiveChatHelper {

    /**
     * Stays false until onInitSuccess runs. While false, registerVisitor, unregisterUser and
     * openChat do nothing.
     */
    private var isInitialized = false
    private val job = Job()
    /**
     * Runs SDK init and the post-registration setVisitor on the IO dispatcher, apart from the
     * caller's coroutine.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(job + ioDispatcher)

    // Serializes visitor register/unregister calls across session updates
    private val visitorLock = Mutex()

    /**
     * Resumes the continuation on every path, so the caller never hangs. On success it resumes
     * only after setVisitor finishes. On failure, an exception or no init it resumes at once.
     */
    private suspend fun registerVisitor(
        uuid: String,
        accountId: String,
        traderRoomToken: String
    ) = suspendCancellableCoroutine { continuation ->
        if (isInitialized) {
            try {
                ZohoSalesIQ.registerVisitor(uuid, object : RegisterListener {
                    override fun onSuccess() {
                        // onSuccess cannot suspend, so setVisitor is launched in the scope and
                        // resume follows it. This keeps visitorLock held until email and name are
                        // set.
                        coroutineScope.launch {
                            setVisitor(accountId, traderRoomToken)
                            continuation.resume(Unit) {}
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        Timber.w("Failed to register Zoho Live Chat visitor: code - $code, message - $message")
                        continuation.resume(Unit) { }
                    }
                })
            } catch (e: Exception) {
                Timber.e(e, "Error in registerVisitor")
                continuation.resume(Unit) { }
            }
        } else continuation.resume(Unit) { }
    }

    private suspend fun setVisitor(accountId: String, traderRoomToken: String) {
        try {
            // Fetches the user with the current locale, sets email from the login and name from
            // the name, then awaits the Rx result. Any error, network included, is caught here so
            // registration still completes.
            api.getFullUserData(locale.invoke(), accountId, traderRoomToken)
                .map {
                    ZohoSalesIQ.Visitor.setEmail(it.user.login)
                    ZohoSalesIQ.Visitor.setName(it.user.name)
                }
                .await()
        } catch (e: Throwable) {
            Timber.w(e, "Failed to set Zoho Live Chat visitor")
        }
    }

    /**
     * Works like registerVisitor: it resumes on success, failure or exception, and returns at once
     * if the SDK was never initialized.
     */
    private suspend fun unregisterUser() =
        suspendCancellableCoroutine { continuation ->
            if (isInitialized) {
                try {
                    ZohoSalesIQ.unregisterVisitor(
                        application.applicationContext,
                        object : UnRegisterListener {
                            override fun onSuccess() {
                                continuation.resume(Unit) {}
                            }

                            override fun onFailure(code: Int, message: String?) {
                                Timber.w("Failed to unregister Zoho Live Chat visitor: code - $code, message - $message")
                                continuation.resume(Unit) { }
                            }
                        },
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Error in unregisterUser")
                    continuation.resume(Unit) { }
                }
            } else continuation.resume(Unit) { }
        }

    override fun setUp() {
        coroutineScope.launch {
            try {
                ZohoSalesIQ.init(
                    application,
                    appKey,
                    accessKey,
                    null,
                    object : InitListener {
                        override fun onInitSuccess() {
                            isInitialized = true
                            // Hides the SDK's floating launcher, so the chat opens only through
                            // openChat.
                            ZohoSalesIQ.Launcher.show(ZohoSalesIQ.Launcher.VisibilityMode.NEVER)
                        }

                        override fun onInitError(errorCode: Int, errorMessage: String?) {
                            Timber.w("Zoho live chat initialization error: code - $errorCode, message - $errorMessage")
                        }
                    },
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in setUp")
            }
        }
    }

    override suspend fun configureLiveChatVisitor() {
        // Collection lasts as long as the session publisher emits, so the calling coroutine stays
        // suspended there. An Active status with a null session does nothing, and any status other
        // than Active or Inactive is ignored.
        sessionRepository.observeSession().asFlow()
            .collect { sessionInfo ->
                visitorLock.withLock {
                    if (sessionInfo.sessionStatus is SessionStatus.Active){
                        sessionInfo.session?.let {
                            registerVisitor(
                                uuid = it.user.id.toString(),
                                accountId = it.active.id,
                                traderRoomToken = it.traderroomToken
                            )
                        }
                    } else if (sessionInfo.sessionStatus is SessionStatus.Inactive) {
                        unregisterUser()
                    }
                }
            }
    }

    override val isLiveChatInitialised: Boolean
        get() = isInitialized
    /**
     * Read straight from the SDK on each access, without checking isInitialized.
     */
    override val unreadMessagesCount: Int
        get() = ZohoLiveChat.Notification.getBadgeCount()

    override fun openChat() {
        // Does nothing until init has succeeded.
        if (isInitialized) ZohoSalesIQ.present()
    }
}
