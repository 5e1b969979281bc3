/*
 * Supplies a CountryFlagsRepository that the RepositoryModule builds with no injected inputs;
 * get() calls the module on each request and rejects a null result.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.country.repository.CountryFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCountryFlagsRepositoryFactory implements Factory<CountryFlagsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCountryFlagsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CountryFlagsRepository get() {
    return provideCountryFlagsRepository(module);
  }

  /**
   * Only one create() exists, since this factory has no providers that would need adapting from
   * javax.inject.
   */
  public static RepositoryModule_ProvideCountryFlagsRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideCountryFlagsRepositoryFactory(module);
  }

  public static CountryFlagsRepository provideCountryFlagsRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryFlagsRepository());
  }
}
