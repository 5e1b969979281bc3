/*
 * Supplies GetLeadersFilterTypeFlowUseCase instances to Dagger from a single LeadersRepository
 * provider. No CoroutineDispatcher is involved, so the use case is built from the repository
 * alone.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLeadersFilterTypeFlowUseCase_Factory implements Factory<GetLeadersFilterTypeFlowUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  public GetLeadersFilterTypeFlowUseCase_Factory(
      Provider<LeadersRepository> leadersRepositoryProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
  }

  @Override
  public GetLeadersFilterTypeFlowUseCase get() {
    // Looks up the repository when called, not at construction, and returns a newly constructed
    // use case each time.
    return newInstance(leadersRepositoryProvider.get());
  }

  public static GetLeadersFilterTypeFlowUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider before storing it, so both
    // create overloads reach the same constructor.
    return new GetLeadersFilterTypeFlowUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider));
  }

  public static GetLeadersFilterTypeFlowUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider) {
    return new GetLeadersFilterTypeFlowUseCase_Factory(leadersRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, skipping the provider.
   */
  public static GetLeadersFilterTypeFlowUseCase newInstance(LeadersRepository leadersRepository) {
    return new GetLeadersFilterTypeFlowUseCase(leadersRepository);
  }
}
