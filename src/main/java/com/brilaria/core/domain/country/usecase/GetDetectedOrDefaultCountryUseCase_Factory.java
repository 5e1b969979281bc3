/*
 * Builds GetDetectedOrDefaultCountryUseCase instances for Dagger from four dependency providers: a
 * coroutine dispatcher, a config repository, a country formatter and an ISO code utility. Either
 * create overload stores the providers. Each get() call pulls one value from every provider and
 * passes them to newInstance, which calls the use case constructor. The factory keeps no other
 * state, so every get() builds a fresh use case, and any reuse depends on the providers it was
 * given.
 */
package com.brilaria.core.domain.country.usecase;

import com.brilaria.core.domain.config.repository.ConfigRepository;
import com.brilaria.core.domain.country.formatter.CountryFormatter;
import com.brilaria.core.util.CountryIsoCodeUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDetectedOrDefaultCountryUseCase_Factory implements Factory<GetDetectedOrDefaultCountryUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CountryFormatter> countryFormatterProvider;

  private final Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider;

  // Only stores the four providers; none of them is read until get() runs.
  public GetDetectedOrDefaultCountryUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryFormatter> countryFormatterProvider,
      Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.countryFormatterProvider = countryFormatterProvider;
    this.countryIsoCodeUtilProvider = countryIsoCodeUtilProvider;
  }

  @Override
  public GetDetectedOrDefaultCountryUseCase get() {
    // Providers are read in the use case constructor's parameter order; if those parameters
    // change, this call and newInstance must change with them.
    return newInstance(dispatcherProvider.get(), configRepositoryProvider.get(), countryFormatterProvider.get(), countryIsoCodeUtilProvider.get());
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the fields hold one
  // provider type whichever overload the graph uses.
  public static GetDetectedOrDefaultCountryUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<CountryFormatter> countryFormatterProvider,
      javax.inject.Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider) {
    return new GetDetectedOrDefaultCountryUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(countryFormatterProvider), Providers.asDaggerProvider(countryIsoCodeUtilProvider));
  }

  // Takes Dagger's own Provider type directly, so no wrapping is needed.
  public static GetDetectedOrDefaultCountryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryFormatter> countryFormatterProvider,
      Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider) {
    return new GetDetectedOrDefaultCountryUseCase_Factory(dispatcherProvider, configRepositoryProvider, countryFormatterProvider, countryIsoCodeUtilProvider);
  }

  // Lets callers that already hold the dependencies build the use case without any provider.
  public static GetDetectedOrDefaultCountryUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigRepository configRepository, CountryFormatter countryFormatter,
      CountryIsoCodeUtil countryIsoCodeUtil) {
    return new GetDetectedOrDefaultCountryUseCase(dispatcher, configRepository, countryFormatter, countryIsoCodeUtil);
  }
}
