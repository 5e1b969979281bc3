/*
 * Hilt module that builds one DeepLinkStorageHelper on the application context and one
 * DeepLinkingService on that same helper, so both share the stored attribution.
 */
package com.brilaria.deeplinking.di

import android.content.Context

import com.brilaria.deeplinking.DeepLinkStorageHelper
import com.brilaria.deeplinking.DeepLinkingService
import com.brilaria.deeplinking.impl.DeepLinkStorageHelperImpl
import com.brilaria.deeplinking.impl.DeepLinkingServiceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DeeplinkModule {

    /**
     * The application context outlives any activity, so this singleton holds no screen-bound
     * context.
     */
    @Singleton
    @Provides
    fun provideDeepLinkStorageHelper(@ApplicationContext context: Context): DeepLinkStorageHelper =
        DeepLinkStorageHelperImpl(context)

    @Singleton
    @Provides
    fun provideDeepLinkingService(deepLinkStorage: DeepLinkStorageHelper): DeepLinkingService =
        DeepLinkingServiceImpl(deepLinkStorage)
}
