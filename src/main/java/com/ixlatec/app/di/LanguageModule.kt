/*
 * Dagger module that turns two string-array resources into lists, bound under the
 * SupportedLanguages and SupportedChartLanguages qualifiers.
 */
package com.ixlatec.app.di

import android.content.Context
import com.ixlatec.app.R
import com.brilaria.common.di.SupportedChartLanguages
import com.brilaria.common.di.SupportedLanguages
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Language codes the app and the trading chart support, read from the app's string arrays.
 */
@Module
class LanguageModule {

    @Provides
    @Singleton
    @SupportedLanguages
    fun provideSupportedLanguages(@ApplicationContext context: Context): List<String> =
        context.resources.getStringArray(R.array.supported_languages_codes).toList()

    @Provides
    @Singleton
    @SupportedChartLanguages
    fun provideSupportedChartLanguages(@ApplicationContext context: Context): List<String> =
        context.resources.getStringArray(R.array.supported_chart_languages_codes).toList()
}
