/*
 * Provides the single app-wide Notificator, a SnackbarNotificator built from the application
 * context, the instruments repository, settings and the IO dispatcher.
 */
package com.ixlatec.app.di

import android.content.Context
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.data.notificator.SnackbarNotificator
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class NotificationsModule {

    @Provides
    @Singleton
    fun provideNotificator(
        @ApplicationContext context: Context,
        instrumentsRepository: InstrumentsRepository,
        settings: Settings,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): Notificator {
        // Receives the IO dispatcher, so any coroutine work it dispatches there runs on the shared
        // IO thread pool rather than the main thread.
        return SnackbarNotificator(
            context,
            instrumentsRepository,
            settings,
            dispatcher
        )
    }


}
