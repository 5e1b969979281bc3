/*
 * Builds an AccountService from eleven injected dependencies by delegating to
 * ServiceModule.provideAccountService. The providers are stored when the factory is built, but
 * none is resolved until get() is called. get() then pulls one value from each provider, passes
 * them in a fixed order to the static provideAccountService, and rejects a null result. Nothing is
 * cached here, so each get() call resolves every provider again and calls the module method again.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.account.usecase.CreateDemoAccountUseCase;
import com.brilaria.core.domain.account.usecase.SwitchAccountUseCase;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class ServiceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  /**
   * Module instance whose provideAccountService does the actual construction; this class only
   * gathers its arguments.
   */
  private final ServiceModule module;

  /**
   * Supplies a Function0<String>, not a String, so the service receives a function it can call
   * later rather than one locale value fixed when get() runs.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<RestService> restProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  private final Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider;

  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<Notificator> notificatorProvider;

  /**
   * Stores each provider without calling or null-checking it, so a null provider only fails later,
   * with a NullPointerException inside get().
   */
  public ServiceModule_ProvideAccountServiceFactory(ServiceModule module,
      Provider<Function0<String>> localeProvider, Provider<Schedulers> schedulersProvider,
      Provider<RestService> restProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider,
      Provider<StatisticsRepository> statisticsProvider, Provider<Context> contextProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<Notificator> notificatorProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.schedulersProvider = schedulersProvider;
    this.restProvider = restProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.createDemoAccountUseCaseProvider = createDemoAccountUseCaseProvider;
    this.statisticsProvider = statisticsProvider;
    this.contextProvider = contextProvider;
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public AccountService get() {
    // Calls get() on all eleven providers, left to right in parameter order, on every invocation.
    // Any exception thrown by a provider stops construction before the module method runs.
    return provideAccountService(module, localeProvider.get(), schedulersProvider.get(), restProvider.get(), sessionRepositoryProvider.get(), accountsRepositoryProvider.get(), switchAccountUseCaseProvider.get(), createDemoAccountUseCaseProvider.get(), statisticsProvider.get(), contextProvider.get(), deepLinkingServiceProvider.get(), notificatorProvider.get());
  }

  /**
   * Overload for callers holding javax.inject.Provider instances, which the constructor does not
   * accept directly.
   */
  public static ServiceModule_ProvideAccountServiceFactory create(ServiceModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<RestService> restProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      javax.inject.Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    // Wraps each javax provider with Providers.asDaggerProvider so the stored fields have the
    // dagger.internal.Provider type. The argument order must match the constructor's, because
    // several parameters could be swapped without a type error.
    return new ServiceModule_ProvideAccountServiceFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(restProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(switchAccountUseCaseProvider), Providers.asDaggerProvider(createDemoAccountUseCaseProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal.Provider type; they are passed
   * through unchanged.
   */
  public static ServiceModule_ProvideAccountServiceFactory create(ServiceModule module,
      Provider<Function0<String>> localeProvider, Provider<Schedulers> schedulersProvider,
      Provider<RestService> restProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider,
      Provider<StatisticsRepository> statisticsProvider, Provider<Context> contextProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<Notificator> notificatorProvider) {
    return new ServiceModule_ProvideAccountServiceFactory(module, localeProvider, schedulersProvider, restProvider, sessionRepositoryProvider, accountsRepositoryProvider, switchAccountUseCaseProvider, createDemoAccountUseCaseProvider, statisticsProvider, contextProvider, deepLinkingServiceProvider, notificatorProvider);
  }

  /**
   * Static entry point that takes ready-made dependencies instead of providers, so a caller can
   * build the service without creating a factory.
   */
  public static AccountService provideAccountService(ServiceModule instance,
      Function0<String> locale, Schedulers schedulers, RestService rest,
      SessionRepository sessionRepository, AccountsRepository accountsRepository,
      SwitchAccountUseCase switchAccountUseCase,
      CreateDemoAccountUseCase createDemoAccountUseCase, StatisticsRepository statistics,
      Context context, DeepLinkingService deepLinkingService, Notificator notificator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null AccountService.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(locale, schedulers, rest, sessionRepository, accountsRepository, switchAccountUseCase, createDemoAccountUseCase, statistics, context, deepLinkingService, notificator));
  }
}
