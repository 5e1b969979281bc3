/*
 * Supplies app-wide singletons for dependency injection. These are qualified strings for the
 * marketplace error text, currency code, currency symbol and review URL, plus a statistics store
 * and Android system services taken from the application context.
 */
package com.brilaria.data.di

import android.content.Context
import android.content.pm.PackageManager

import androidx.biometric.BiometricManager

import com.brilaria.common.di.Currency
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.common.di.Trustpilot
import com.brilaria.data.di.qualifiers.MarketplaceError
import com.brilaria.data.storage.RxPreferencesStorage
import com.brilaria.data.storage.statistics.StatisticsStorage
import com.brilaria.designsystem.R

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    @MarketplaceError
    fun provideMarketplaceError(@ApplicationContext context: Context): String {
        // The string is read from resources once; as a singleton it keeps the language active at
        // first injection and does not follow later locale changes.
        return context.getString(R.string.error_marketplace)
    }

    @Provides
    @Singleton
    @Currency
    fun provideCurrency(): String {
        return "USD"
    }

    @Provides
    @Singleton
    @CurrencySymbol
    fun provideCurrencySymbol(): String {
        return "$"
    }

    @Provides
    @Singleton
    @Trustpilot
    fun provideTrustpilotUrl(): String {
        return "https://www.trustpilot.com/review/www.broker.example"
    }

    @Provides
    @Singleton
    fun provideStatistics(@ApplicationContext context: Context): StatisticsStorage {
        // Statistics get their own preferences store named "statistics", kept apart from other
        // stored data.
        return StatisticsStorage(rxPreferencesStorage = RxPreferencesStorage(context, "statistics"))
    }

    @Provides
    @Singleton
    fun provideBiometricManager(@ApplicationContext context: Context): BiometricManager {
        // The manager is built from the application context, so holding it as a singleton does not
        // keep any activity alive.
        return BiometricManager.from(context)
    }

    @Provides
    @Singleton
    fun providePackageManager(@ApplicationContext context: Context): PackageManager {
        return context.packageManager
    }
}
