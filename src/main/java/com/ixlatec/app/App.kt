/*
 * Boots the whole process. In onCreate, Firebase and the date library start before super.onCreate,
 * and that call makes Hilt fill the injected fields. After that come crash reporting, logging, the
 * security provider, the Rx error policy, the data-binding component, a WebView probe, remote
 * config, optional push syncing, the third-party SDKs, and language and theme handling. Most
 * dependencies are dagger.Lazy, so each is built only on its first get(). Several jobs launched on
 * appScope keep collecting flows (language, theme, remote-config keys) for as long as that scope
 * lives. The class also supplies WorkManager's configuration.
 */
package com.ixlatec.app

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.work.Configuration
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.common.crash_activity.CustomCrashActivity
import com.brilaria.common.di.ApplicationScope
import com.brilaria.common.di.HistoricalDataWorkerConfiguration
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.language.repository.LanguageRepository
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.utils.Dates
import com.brilaria.core.domain.utils.extension.canUseBiometrics
import com.brilaria.core.domain.webview.WebViewRepository
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.xml_base.binding.AppBindingComponentBuilder
import com.brilaria.core.xml_base.binding.AppBindingEntryPoint
import com.brilaria.feature.launcher.utils.FirebaseInAppMessagingHelper
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.Lazy
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    /**
     * Every coroutine this class launches runs in this application-wide scope, so the collectors
     * are not tied to any Activity lifecycle.
     */
    @ApplicationScope
    @Inject lateinit var appScope: CoroutineScope

    @Inject lateinit var appStateManager: AppStateManager
    /**
     * dagger.Lazy builds the dependency on the first get() and returns that same instance on every
     * later get().
     */
    @Inject lateinit var languageRepository: Lazy<LanguageRepository>
    @Inject lateinit var themeManager: Lazy<ThemeManager>
    @Inject lateinit var appsFlyerEventLogger: Lazy<AppsFlyerEventLogger>
    @Inject lateinit var instabugProvider: Lazy<InstabugProvider>
    @Inject lateinit var rest: Lazy<RestService>
    @Inject lateinit var fireBaseRemoteConfig: Lazy<FireBaseRemoteConfig>
    @Inject lateinit var notificationRepository: Lazy<NotificationsRepository>
    @Inject lateinit var rateUsRepository: Lazy<RateUsRepository>
    @Inject lateinit var authRepository: Lazy<AuthRepository>
    @Inject lateinit var liveChatHelper: Lazy<LiveChatHelper>
    @Inject lateinit var firebaseInAppMessagingHelper: Lazy<FirebaseInAppMessagingHelper>
    @Inject lateinit var webViewRepository: WebViewRepository
    @Inject lateinit var statistics: Lazy<StatisticsRepository>
    @Inject lateinit var biometricManager: Lazy<BiometricManager>
    /**
     * A Provider rather than Lazy: each get() yields a new builder, and it is called once, in
     * onConfigure.
     */
    @Inject lateinit var bindingComponentProvider: Provider<AppBindingComponentBuilder>
    @Inject lateinit var settings: Lazy<Settings>
    @Inject lateinit var flavorProvider: FlavorProvider
    @Inject lateinit var countryFlags: Lazy<CountryFlagsRepository>
    /**
     * The qualifier picks the Configuration bound for historical-data workers, which
     * workManagerConfiguration returns.
     */
    @HistoricalDataWorkerConfiguration
    @Inject lateinit var workerConfiguration: Lazy<Configuration>

    companion object {
        // Throws ClassCastException if the application context is not an App.
        @JvmStatic
        fun from(context: Context) = context.applicationContext as App
    }

    override fun onCreate() {
        // Runs before super.onCreate, so FirebaseApp exists before Hilt injects the fields.
        FirebaseApp.initializeApp(this)

        AndroidThreeTen.init(this)
        // Hilt injects the fields here, so no lateinit field may be read above this line without
        // an UninitializedPropertyAccessException.
        super.onCreate()
        appStateManager.init()
        appsFlyerEventLogger.get().init(this)

        // Comes before onConfigure, whose AppExceptionHandler wraps whatever default handler is
        // installed at that moment.
        configureCustomActivityOnCrash()
        onConfigure()
        statistics.get().recordApplicationLaunch()

        try {
            // Creating and destroying a WebView at once checks whether one can be created at all.
            // Either outcome is reported, and a throw only marks WebView as unavailable without
            // stopping startup.
            WebView(applicationContext).destroy()
            onWebViewInitialized(true)
        } catch (error: Exception) {
            onWebViewInitialized(false)
            Timber.w(error, "User has disabled WebView")
        }

        setupFirebaseRemoteConfig()
        // Remote-config-driven push unsubscription is wired up only for the flavor this flag
        // reports.
        if (flavorProvider.isMarkets4You) {
            setUpPushNotifications()
        }

        instabugProvider.get().setUp()
        liveChatHelper.get().setUp()
        firebaseInAppMessagingHelper.get().setUpDisabled()

        Fresco.initialize(this)
        countryFlags.get().init(this)
        // This and the four calls after it launch coroutines and return at once; onCreate does not
        // wait for them.
        setUpLanguage()
        themeManager.get().initTheme()
        setInstabugTheme()
        configureLiveChatVisitor()
        onAppLaunched()

        // A stored true is replaced by what canUseBiometrics reports now, so a device that lost
        // biometric capability has the flag cleared; a stored false is left as is.
        if (authRepository.get().authData.useFingerprint) {
            authRepository.get().setUseFingerprint(biometricManager.get().canUseBiometrics())
        }
    }

    private fun configureCustomActivityOnCrash() {
        // After a crash the library shows CustomCrashActivity, and trackActivities records the
        // activity history for it.
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .trackActivities(true)
            .errorActivity(CustomCrashActivity::class.java)
            .apply()
    }

    private fun onAppLaunched(): Job = appScope.launch {
        rateUsRepository.get().onAppLaunched()
    }

    private fun onConfigure() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Timber calls made before this plant do not reach Crashlytics.
        Timber.plant(CrashlyticsTimberTree(crashlytics))

        try {
            // A failure here is only logged, and startup goes on with the existing provider.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) {
            Timber.e(e, "Failed to install security provider")
        }

        // AppExceptionHandler gets the statistics repository and the handler that was the default
        // before this call.
        Thread.setDefaultUncaughtExceptionHandler(
            AppExceptionHandler(
                statistics.get(),
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )
        setUpRxJavaErrorHandlers()

        // Bindings inflated after this use a component built from a Hilt entry point, so binding
        // adapters can receive injected dependencies; layouts inflated earlier would not.
        DataBindingUtil.setDefaultComponent(
            EntryPoints.get(
                bindingComponentProvider.get().build(),
                AppBindingEntryPoint::class.java
            )
        )
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun setUpLanguage() {
        // Runs on Main because setApplicationLocales can recreate activities. Every emitted
        // language is applied, e.g. "pt_BR" becomes the tag "pt-BR".
        appScope.launch(Dispatchers.Main) {
            languageRepository.get().getCurrentLanguageFlow().collect { language ->
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(language?.replace("_", "-"))
                )
                // If the application locale list is empty, get(0) is null and the system default
                // locale is used.
                instabugProvider.get().setLocale(
                    AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
                )
                // Called after each locale change.
                Dates.invalidate()
            }
        }
    }

    private fun setUpPushNotifications() {
        appScope.launch {
            // For each emission it acts only when its value is false and a user is authorized. It
            // looks for the first push notification whose eventType equals the emission's
            // eventType mapped through toNotificationEvent, and unsubscribes by that
            // notification's id as an Int. If none matches, nothing happens.
            fireBaseRemoteConfig.get().updatedKeysFlow.collect {
                if (!it.value && authRepository.get().isUserAuthorized()) {
                    notificationRepository.get().getPushNotifications()
                        .find { notification ->
                            notification.eventType == with(NotificationEventType) { it.eventType.toNotificationEvent() }
                        }?.id
                        ?.let { notification ->
                            notificationRepository.get()
                                .unsubscribeFromPushNotification(notification.toInt())
                        }
                }
            }
        }
    }

    private fun setInstabugTheme(): Job = appScope.launch {
        // Forwards every theme emission, including the first, to Instabug.
        themeManager.get().themeFlow().collect { theme ->
            Timber.d("Setting instabug theme to $theme")
            instabugProvider.get().setTheme(theme)
        }
    }

    private fun configureLiveChatVisitor(): Job = appScope.launch {
        liveChatHelper.get().configureLiveChatVisitor()
    }

    private fun setupFirebaseRemoteConfig(): Job = appScope.launch {
        fireBaseRemoteConfig.get().setUp()
    }

    private fun setUpRxJavaErrorHandlers() {
        // Sets the process-wide policy for Rx errors that have no subscriber left to receive them.
        RxJavaPlugins.setErrorHandler { error: Throwable ->
            when (error) {
                is UndeliverableException -> {
                    // Logs the wrapped cause rather than the wrapper.
                    Timber.w(error.cause, "Undeliverable exception received, not sure what to do")
                }
                is IOException, is SocketException, is InterruptedException -> {}
                is NullPointerException, is IllegalArgumentException -> {
                    // Passed to the current thread's handler as if uncaught. If the thread has
                    // none, the safe call does nothing.
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(),
                        error
                    )
                }
                is IllegalStateException -> {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(),
                        error
                    )
                }
                else -> {
                    // Any other throwable is only logged and does not crash the app.
                    Timber.w(error, "Uncaught exception received, not sure what to do")
                }
            }
        }
    }

    private fun onWebViewInitialized(isWebViewEnabled: Boolean) {
        // The repository call runs inside appScope, so onCreate does not wait for it.
        appScope.launch {
            webViewRepository.onWebViewInitialized(isWebViewEnabled)
        }
    }

    /**
     * WorkManager reads this when it initializes; the first read builds the Lazy configuration.
     */
    override val workManagerConfiguration: Configuration
        get() = workerConfiguration.get()
}
