/*
 * Supplies platform services, third-party SDK objects, resource-backed strings and formatting
 * helpers to the Dagger graph. Several providers read keys or URLs from string resources at
 * provision time and pass them to implementations, while others expose an existing object or
 * system service. Several String bindings differ only by their qualifier, so each new one needs a
 * qualifier of its own or Dagger reports a duplicate binding.
 */
package com.ixlatec.app.di

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.os.Vibrator
import com.ixlatec.app.R
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.brilaria.common.di.AppVersionName
import com.brilaria.common.di.FeaturedIdeasEncryptionKey
import com.brilaria.common.di.FileAuthority
import com.brilaria.common.di.ForexPublicBaseUrl
import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.storage.PreferencesStorage
import com.brilaria.core.domain.country.formatter.CountryFormatter
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.country.repository.CountryResolver
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.kyc.repository.KycHelper
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.orders.mapper.ClosedOrderMapper
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.CodeToFlagConverter
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.CountryIsoCodeUtil
import com.brilaria.core.util.io.FileReader
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.util.uri.UriConverter
import com.brilaria.data.country.repository.CountryResolverImpl
import com.brilaria.data.instabug.InstabugProviderImpl
import com.brilaria.data.kyc.repository.KycHelperImpl
import com.brilaria.data.live_chat.helper.LiveChatHelperImpl
import com.brilaria.data.theme.ThemeManagerImpl
import com.brilaria.data.utils.time.PlatformCurrentTime
import com.brilaria.feature.launcher.utils.FirebaseInAppMessagingHelper
import com.vanniktech.rxpermission.RealRxPermission
import com.vanniktech.rxpermission.RxPermission
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class AndroidModule {
    @Provides
    fun assetManager(@ApplicationContext app: Context): AssetManager = app.assets

    /**
     * Binds the CurrentTime interface to the PlatformCurrentTime object; nothing is constructed.
     */
    @Provides
    fun currentTime(): CurrentTime = PlatformCurrentTime

    /**
     * Unscoped, so each injection gets a new FileReader over the application context.
     */
    @Provides
    fun fileReader(@ApplicationContext context: Context) =
        FileReader(context = context)

    /**
     * Returns the UriConverter object itself rather than constructing one.
     */
    @Provides
    @Singleton
    fun uriConverter() = UriConverter

    /**
     * Because the provider is a singleton, the token is read from resources once and passed with
     * the Application instance rather than a plain Context.
     */
    @Provides
    @Singleton
    fun instabugProvider(app: Application, sessionRepository: SessionRepository): InstabugProvider {
        val token = app.getString(R.string.instabug_token)
        return InstabugProviderImpl(app, token, sessionRepository)
    }

    @Provides
    @Singleton
    fun countryResolver(sessionRepository: SessionRepository): CountryResolver =
        CountryResolverImpl(sessionRepository)

    /**
     * One PhoneNumberUtil per component, shared with provideCountryFormatter below.
     */
    @Singleton
    @Provides
    fun providePhoneNumberUtil(@ApplicationContext context: Context): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }

    @Singleton
    @Provides
    fun provideLocations(@ApplicationContext context: Context): CountryIsoCodeUtil {
        return CountryIsoCodeUtil(context)
    }

    /**
     * Combines the shared PhoneNumberUtil with flag lookup in one singleton formatter.
     */
    @Provides
    @Singleton
    fun provideCountryFormatter(
        phoneNumberUtil: PhoneNumberUtil,
        countryFlags: CountryFlagsRepository
    ): CountryFormatter = CountryFormatter(phoneNumberUtil, countryFlags)


    /**
     * Takes FirebaseInAppMessaging from its static getInstance rather than from the graph, so that
     * dependency cannot be replaced through injection.
     */
    @Singleton
    @Provides
    fun provideFirebaseInAppMessagingHelper(
        schedulers: Schedulers,
        settings: Settings
    ): FirebaseInAppMessagingHelper {
        return FirebaseInAppMessagingHelper(
            schedulers = schedulers,
            settings = settings,
            firebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
        )
    }

    /**
     * Builds a PreferencesStorage named by STORAGE_NAME_THEME here instead of injecting one, which
     * gives the ThemeManager its own storage under that name.
     */
    @Singleton
    @Provides
    fun provideThemeManager(@ApplicationContext context: Context): ThemeManager {
        val preferenceStorage = PreferencesStorage(context, STORAGE_NAME_THEME)
        return ThemeManagerImpl(context, preferenceStorage)
    }

    /**
     * The RxPermission instance bound here is the one provideKycHelper below receives.
     */
    @Singleton
    @Provides
    fun provideRxPermission(@ApplicationContext context: Context): RxPermission =
        RealRxPermission.getInstance(context)

    /**
     * getSystemService returns a nullable value; a null result makes the cast throw when the
     * Vibrator is first injected.
     */
    @Singleton
    @Provides
    fun provideVibrator(@ApplicationContext context: Context) =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @Singleton
    @Provides
    fun provideCodeToFlagConverter() = CodeToFlagConverter

    /**
     * The locale arrives as a function, so the mapper can read the current locale each time it
     * calls it instead of a value fixed when the singleton was built. CalcWrapper comes from
     * provideCalcWrapper below.
     */
    @Singleton
    @Provides
    fun provideClosedOrderMapper(
        calcWrapper: CalcWrapper,
        orderFormatters: OrderFormatters,
        settings: Settings,
        @LocaleQualifier locale: () -> String
    ): ClosedOrderMapper {
        return ClosedOrderMapper(calcWrapper, orderFormatters, settings, locale)
    }

    @Singleton
    @Provides
    fun provideCalcWrapper(settings: Settings) = CalcWrapper(settings)

    /**
     * Two keys are read from string resources and passed with the locale function, Application,
     * session, REST API and IO dispatcher; the positional order must match the LiveChatHelperImpl
     * constructor.
     */
    @Provides
    @Singleton
    fun liveChatHelper(
        @LocaleQualifier locale: () -> String,
        app: Application,
        sessionRepository: SessionRepository,
        api: RestService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): LiveChatHelper {
        val appKey = app.getString(R.string.zoho_live_chat_app_key)
        val accessKey = app.getString(R.string.zoho_live_chat_access_key)
        return LiveChatHelperImpl(
            locale,
            app,
            sessionRepository,
            appKey,
            accessKey,
            api,
            ioDispatcher
        )
    }

    @Singleton
    @Provides
    fun provideKycHelper(rxPermission: RxPermission): KycHelper = KycHelperImpl(rxPermission)

    /**
     * The URL is read from resources once and cached under its qualifier.
     */
    @Singleton
    @Provides
    @ForexPublicBaseUrl
    fun provideForexPublicBaseUrl(@ApplicationContext context: Context): String {
        return context.getString(com.forex4you.android.R.string.forex_public_api_base_url)
    }

    /**
     * This is an unqualified Long binding, so any Long injection point without a qualifier
     * receives 200.
     */
    @Provides
    fun debounceDefault(): Long = 200L

    @Provides
    @Singleton
    @AppVersionName
    fun provideBuildVersion(): String = "6.11.0"

    @Provides
    @FileAuthority
    fun provideFileAuthority(@ApplicationContext context: Context): String {
        return context.getString(R.string.file_provider_authority)
    }

    @Provides
    @Singleton
    @FeaturedIdeasEncryptionKey
    fun provideFeaturedIdeasEncryptionKey(@ApplicationContext context: Context): String {
        return context.getString(com.forex4you.android.R.string.featured_ideas_encryption_key)
    }

    companion object {
        private const val STORAGE_NAME_THEME = "theme_manager"
    }
}
