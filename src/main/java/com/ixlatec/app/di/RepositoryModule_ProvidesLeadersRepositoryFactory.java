/*
 * Supplies a LeadersRepository by gathering eight dependencies from providers and passing them,
 * with the RepositoryModule, to its providesLeadersRepository method. Construction goes through
 * one of the two create overloads. get() resolves every provider afresh on each call, and the
 * static providesLeadersRepository makes the module call and refuses a null result. The two String
 * inputs, currency and currency symbol, share a type, so only their position keeps them apart.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper;
import com.brilaria.core.domain.investment.repository.InvestmentRepository;
import com.brilaria.core.domain.leaders.repository.LeadersRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.core.network.retrofit.ForexNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvidesLeadersRepositoryFactory implements Factory<LeadersRepository> {
  private final RepositoryModule module;

  private final Provider<ForexNetworkApi.Factory> forexNetworkApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The locale arrives as a Function0<String> and is passed on uninvoked. Whatever string it
   * produces is read later, each time the repository calls it, not when get() runs.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<InstrumentIconHelper> iconHelperProvider;

  /**
   * currencyProvider and currencySymbolProvider are both Provider<String>. Swapping them in the
   * constructor or a create call still compiles, but then the repository receives each value in
   * the other's slot.
   */
  private final Provider<String> currencyProvider;

  private final Provider<String> currencySymbolProvider;

  public RepositoryModule_ProvidesLeadersRepositoryFactory(RepositoryModule module,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Function0<String>> localeProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<InstrumentIconHelper> iconHelperProvider, Provider<String> currencyProvider,
      Provider<String> currencySymbolProvider) {
    this.module = module;
    this.forexNetworkApiProvider = forexNetworkApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.localeProvider = localeProvider;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.iconHelperProvider = iconHelperProvider;
    this.currencyProvider = currencyProvider;
    this.currencySymbolProvider = currencySymbolProvider;
  }

  @Override
  public LeadersRepository get() {
    // Each get() asks all eight providers in argument order, from forexNetworkApiProvider through
    // currencySymbolProvider. A provider that throws stops the chain before the module method is
    // reached. Repeated calls invoke the module method again every time, since this class keeps no
    // earlier result.
    return providesLeadersRepository(module, forexNetworkApiProvider.get(), sessionRepositoryProvider.get(), localeProvider.get(), forexNetworkClientProvider.get(), investmentRepositoryProvider.get(), iconHelperProvider.get(), currencyProvider.get(), currencySymbolProvider.get());
  }

  public static RepositoryModule_ProvidesLeadersRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider,
      javax.inject.Provider<InvestmentRepository> investmentRepositoryProvider,
      javax.inject.Provider<InstrumentIconHelper> iconHelperProvider,
      javax.inject.Provider<String> currencyProvider,
      javax.inject.Provider<String> currencySymbolProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the constructor
    // receives the dagger.internal.Provider type for all eight dependencies. The argument order
    // must match the constructor exactly.
    return new RepositoryModule_ProvidesLeadersRepositoryFactory(module, Providers.asDaggerProvider(forexNetworkApiProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(forexNetworkClientProvider), Providers.asDaggerProvider(investmentRepositoryProvider), Providers.asDaggerProvider(iconHelperProvider), Providers.asDaggerProvider(currencyProvider), Providers.asDaggerProvider(currencySymbolProvider));
  }

  public static RepositoryModule_ProvidesLeadersRepositoryFactory create(RepositoryModule module,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Function0<String>> localeProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<InstrumentIconHelper> iconHelperProvider, Provider<String> currencyProvider,
      Provider<String> currencySymbolProvider) {
    // Stores the given dagger providers as they are, without wrapping.
    return new RepositoryModule_ProvidesLeadersRepositoryFactory(module, forexNetworkApiProvider, sessionRepositoryProvider, localeProvider, forexNetworkClientProvider, investmentRepositoryProvider, iconHelperProvider, currencyProvider, currencySymbolProvider);
  }

  public static LeadersRepository providesLeadersRepository(RepositoryModule instance,
      ForexNetworkApi.Factory forexNetworkApi, SessionRepository sessionRepository,
      Function0<String> locale, ForexNetworkClient forexNetworkClient,
      InvestmentRepository investmentRepository, InstrumentIconHelper iconHelper, String currency,
      String currencySymbol) {
    // The module call runs on the given instance, so a null module throws here.
    // checkNotNullFromProvides then throws a NullPointerException if the module returns null
    // instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesLeadersRepository(forexNetworkApi, sessionRepository, locale, forexNetworkClient, investmentRepository, iconHelper, currency, currencySymbol));
  }
}
