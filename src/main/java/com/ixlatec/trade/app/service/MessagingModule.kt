/*
 * Dagger module supplying app-wide singletons: the default FirebaseMessaging instance, and a
 * MessagingHelperImpl built on it and bound as MessagingHelper, so every injection point shares
 * one token state.
 */
package com.ixlatec.trade.app.service

import com.google.firebase.messaging.FirebaseMessaging
import com.brilaria.core.domain.messaging.MessagingHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MessagingModule {
    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    @Provides
    @Singleton
    fun firebaseMessagingHelper(firebaseMessaging: FirebaseMessaging): MessagingHelper {
        return MessagingHelperImpl(firebaseMessaging)
    }
}
