/*
 * Binds the in-app update manager as one shared instance. It is wired to the update-info use case,
 * the application context and scope, and the debug flag.
 */
package com.ixlatec.app.di

import android.content.Context
import com.brilaria.common.di.ApplicationScope
import com.brilaria.common.di.IsDebugType
import com.brilaria.core.domain.in_app_update.GetAppUpdateInfoUseCase
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager
import com.brilaria.data.in_app_update.manager.InAppUpdateManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class InAppUpdateModule {

    @Singleton
    @Provides
    fun provideInAppUpdateManager(
        getAppUpdateInfoUseCase: GetAppUpdateInfoUseCase,
        @ApplicationContext context: Context,
        @ApplicationScope coroutineScope: CoroutineScope,
        @IsDebugType isDebug: Boolean
    ): InAppUpdateManager {
        // The application-wide scope is passed so coroutines the manager starts are not tied to
        // any one screen's lifetime.
        return InAppUpdateManagerImpl(
            context = context,
            getAppUpdateInfoUseCase = getAppUpdateInfoUseCase,
            appScope = coroutineScope,
            isDebug = isDebug
        )
    }


}
