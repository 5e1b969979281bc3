/*
 * Supplies an InvestmentRepository by calling the stored RepositoryModule's
 * provideInvestmentRepository, which takes no dependencies, so this factory holds no providers at
 * all.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.investment.repository.InvestmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideInvestmentRepositoryFactory implements Factory<InvestmentRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideInvestmentRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public InvestmentRepository get() {
    return provideInvestmentRepository(module);
  }

  public static RepositoryModule_ProvideInvestmentRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideInvestmentRepositoryFactory(module);
  }

  public static InvestmentRepository provideInvestmentRepository(RepositoryModule instance) {
    // A null result from the module becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentRepository());
  }
}
