/*
 * Builds the session service by resolving twenty-one dependencies and handing them to the service
 * module's provideSessionService method. The factory keeps one module instance and one provider
 * per dependency, and fills them in through either create overload; the overloads differ only in
 * whether the providers still need adapting from the javax.inject type. Each get() resolves every
 * provider in the order the module method expects, then goes through the static
 * provideSessionService, which is where the module is called and its result checked for null.
 * Apart from the final references set in the constructor, nothing is stored, so nothing carries
 * over from one get() to the next.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.authorization.service.AuthorizationService;
import com.brilaria.core.domain.historical.service.HistoricalDataService;
import com.brilaria.core.domain.instabug.provider.InstabugProvider;
import com.brilaria.core.domain.investment.repository.InvestmentRepository;
import com.brilaria.core.domain.messaging.MessagingHelper;
import com.brilaria.core.domain.preferences.repository.PreferencesRepository;
import com.brilaria.core.domain.profile.usecase.FetchKycAdditionalDocumentsUseCase;
import com.brilaria.core.domain.profile.usecase.GetKycDataUseCase;
import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.session.service.SessionService;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.network.retrofit.ForexNetworkApi;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.data.auth.storage.AuthorizationStore;
import com.brilaria.data.session.usecase.RenewMarketPlaceUseCase;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing Dagger's Factory lets a component call get() wherever a SessionService is needed;
 * this class caches nothing, so each get() yields whatever the module method returns on that call.
 */
public final class ServiceModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  /**
   * Receiver for the module's instance method; every get() calls through this same object.
   */
  private final ServiceModule module;

  /**
   * Each provider is held unresolved and asked for its value only inside get(), so building this
   * factory builds none of the dependencies.
   */
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RenewMarketPlaceUseCase> renewMarketPlaceUseCaseProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<InstabugProvider> instabugProvider;

  private final Provider<AuthorizationStore> authorizationStoreProvider;

  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * The worker factory in this package asks for this same dependency type, together with the
   * SessionService this class builds.
   */
  private final Provider<HistoricalDataService> historicalDataServiceProvider;

  private final Provider<MessagingHelper> messagingHelperProvider;

  private final Provider<GetKycDataUseCase> getKycDataUseCaseProvider;

  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  /**
   * Whatever scope the graph binds is passed through unchanged; this factory creates no scope of
   * its own.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  private final Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsUseCaseProvider;

  /**
   * The bound type is ForexNetworkApi.Factory, so the service receives a factory object rather
   * than a ready API instance.
   */
  private final Provider<ForexNetworkApi.Factory> forexNetworkApiProvider;

  private final Provider<RestService> restServiceProvider;

  /**
   * Resolves to a Kotlin Function0 returning a String; the function itself is passed on uncalled,
   * so the text is produced each time the service invokes it, not once when the service is built.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * Stores the module and all twenty-one providers without calling any of them, so construction
   * has no side effects. A null provider is not rejected here and would fail only when get()
   * dereferences it.
   */
  public ServiceModule_ProvideSessionServiceFactory(ServiceModule module,
      Provider<Schedulers> schedulersProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RenewMarketPlaceUseCase> renewMarketPlaceUseCaseProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<InstabugProvider> instabugProvider,
      Provider<AuthorizationStore> authorizationStoreProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider,
      Provider<MessagingHelper> messagingHelperProvider,
      Provider<GetKycDataUseCase> getKycDataUseCaseProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsUseCaseProvider,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      Provider<RestService> restServiceProvider, Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.renewMarketPlaceUseCaseProvider = renewMarketPlaceUseCaseProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.statisticsProvider = statisticsProvider;
    this.instabugProvider = instabugProvider;
    this.authorizationStoreProvider = authorizationStoreProvider;
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.historicalDataServiceProvider = historicalDataServiceProvider;
    this.messagingHelperProvider = messagingHelperProvider;
    this.getKycDataUseCaseProvider = getKycDataUseCaseProvider;
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
    this.fetchKycAdditionalDocumentsUseCaseProvider = fetchKycAdditionalDocumentsUseCaseProvider;
    this.forexNetworkApiProvider = forexNetworkApiProvider;
    this.restServiceProvider = restServiceProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Calls get() on each provider in the order of the module method's parameters, from schedulers
   * to locale, then delegates to the static provideSessionService. Every call repeats all
   * twenty-one lookups and the module call, so a fresh service results unless the module or the
   * providers return shared instances. Because all twenty-one parameter types differ, passing them
   * in the wrong order would not compile.
   */
  @Override
  public SessionService get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and the module is not called.
    return provideSessionService(module, schedulersProvider.get(), sessionRepositoryProvider.get(), renewMarketPlaceUseCaseProvider.get(), authorizationServiceProvider.get(), statisticsProvider.get(), instabugProvider.get(), authorizationStoreProvider.get(), deepLinkingServiceProvider.get(), accountsRepositoryProvider.get(), historicalDataServiceProvider.get(), messagingHelperProvider.get(), getKycDataUseCaseProvider.get(), rateUsRepositoryProvider.get(), preferencesRepositoryProvider.get(), investmentRepositoryProvider.get(), coroutineScopeProvider.get(), appsFlyerEventLoggerProvider.get(), fetchKycAdditionalDocumentsUseCaseProvider.get(), forexNetworkApiProvider.get(), restServiceProvider.get(), localeProvider.get());
  }

  /**
   * Accepts plain javax.inject providers and wraps each one with Providers.asDaggerProvider, so
   * the constructor only ever sees the Dagger Provider type. When the arguments are already Dagger
   * providers, Java picks the overload below, because dagger.internal.Provider extends
   * javax.inject.Provider and is the more specific match.
   */
  public static ServiceModule_ProvideSessionServiceFactory create(ServiceModule module,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<RenewMarketPlaceUseCase> renewMarketPlaceUseCaseProvider,
      javax.inject.Provider<AuthorizationService> authorizationServiceProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<InstabugProvider> instabugProvider,
      javax.inject.Provider<AuthorizationStore> authorizationStoreProvider,
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<HistoricalDataService> historicalDataServiceProvider,
      javax.inject.Provider<MessagingHelper> messagingHelperProvider,
      javax.inject.Provider<GetKycDataUseCase> getKycDataUseCaseProvider,
      javax.inject.Provider<RateUsRepository> rateUsRepositoryProvider,
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider,
      javax.inject.Provider<InvestmentRepository> investmentRepositoryProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      javax.inject.Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsUseCaseProvider,
      javax.inject.Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      javax.inject.Provider<RestService> restServiceProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Wrapping happens once, at creation, not on every get().
    return new ServiceModule_ProvideSessionServiceFactory(module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(renewMarketPlaceUseCaseProvider), Providers.asDaggerProvider(authorizationServiceProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(instabugProvider), Providers.asDaggerProvider(authorizationStoreProvider), Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(historicalDataServiceProvider), Providers.asDaggerProvider(messagingHelperProvider), Providers.asDaggerProvider(getKycDataUseCaseProvider), Providers.asDaggerProvider(rateUsRepositoryProvider), Providers.asDaggerProvider(preferencesRepositoryProvider), Providers.asDaggerProvider(investmentRepositoryProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider), Providers.asDaggerProvider(fetchKycAdditionalDocumentsUseCaseProvider), Providers.asDaggerProvider(forexNetworkApiProvider), Providers.asDaggerProvider(restServiceProvider), Providers.asDaggerProvider(localeProvider));
  }

  /**
   * Takes Dagger providers directly; they already match the field types, so no adapting is needed.
   */
  public static ServiceModule_ProvideSessionServiceFactory create(ServiceModule module,
      Provider<Schedulers> schedulersProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RenewMarketPlaceUseCase> renewMarketPlaceUseCaseProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<InstabugProvider> instabugProvider,
      Provider<AuthorizationStore> authorizationStoreProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider,
      Provider<MessagingHelper> messagingHelperProvider,
      Provider<GetKycDataUseCase> getKycDataUseCaseProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<FetchKycAdditionalDocumentsUseCase> fetchKycAdditionalDocumentsUseCaseProvider,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      Provider<RestService> restServiceProvider, Provider<Function0<String>> localeProvider) {
    // The same references go straight to the constructor, so this factory shares the caller's
    // provider objects.
    return new ServiceModule_ProvideSessionServiceFactory(module, schedulersProvider, sessionRepositoryProvider, renewMarketPlaceUseCaseProvider, authorizationServiceProvider, statisticsProvider, instabugProvider, authorizationStoreProvider, deepLinkingServiceProvider, accountsRepositoryProvider, historicalDataServiceProvider, messagingHelperProvider, getKycDataUseCaseProvider, rateUsRepositoryProvider, preferencesRepositoryProvider, investmentRepositoryProvider, coroutineScopeProvider, appsFlyerEventLoggerProvider, fetchKycAdditionalDocumentsUseCaseProvider, forexNetworkApiProvider, restServiceProvider, localeProvider);
  }

  /**
   * Being static, it can be called by code that already holds the resolved dependencies and has no
   * factory instance. Checks the module's result with Preconditions.checkNotNullFromProvides,
   * which throws a NullPointerException if the module returned null, so a null service is never
   * handed out.
   */
  public static SessionService provideSessionService(ServiceModule instance, Schedulers schedulers,
      SessionRepository sessionRepository, RenewMarketPlaceUseCase renewMarketPlaceUseCase,
      AuthorizationService authorizationService, StatisticsRepository statisticsRepository,
      InstabugProvider instabugProvider, AuthorizationStore authorizationStore,
      DeepLinkingService deepLinkingService, AccountsRepository accountsRepository,
      HistoricalDataService historicalDataService, MessagingHelper messagingHelper,
      GetKycDataUseCase getKycDataUseCase, RateUsRepository rateUsRepository,
      PreferencesRepository preferencesRepository, InvestmentRepository investmentRepository,
      CoroutineScope coroutineScope, AppsFlyerEventLogger appsFlyerEventLogger,
      FetchKycAdditionalDocumentsUseCase fetchKycAdditionalDocumentsUseCase,
      ForexNetworkApi.Factory forexNetworkApi, RestService restService,
      Function0<String> locale) {
    // Arguments are forwarded in exactly the order received; the module method's signature fixes
    // that order.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionService(schedulers, sessionRepository, renewMarketPlaceUseCase, authorizationService, statisticsRepository, instabugProvider, authorizationStore, deepLinkingService, accountsRepository, historicalDataService, messagingHelper, getKycDataUseCase, rateUsRepository, preferencesRepository, investmentRepository, coroutineScope, appsFlyerEventLogger, fetchKycAdditionalDocumentsUseCase, forexNetworkApi, restService, locale));
  }
}
