/*
 * Builds AboutUsViewModel instances for Dagger from two use-case providers. A caller gets a
 * factory from either create overload. Each get() then pulls a fresh value from both providers and
 * passes them to newInstance, so nothing is cached here.
 */
package com.brilaria.feature.profile.about_us;

import com.brilaria.core.domain.profile.about_us.GetAboutUsStatisticsUseCase;
import com.brilaria.core.domain.profile.about_us.GetUserCountChartDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<GetAboutUsStatisticsUseCase> getAboutUsStatisticsUseCaseProvider;

  private final Provider<GetUserCountChartDataUseCase> getUserCountChartDataUseCaseProvider;

  public AboutUsViewModel_Factory(
      Provider<GetAboutUsStatisticsUseCase> getAboutUsStatisticsUseCaseProvider,
      Provider<GetUserCountChartDataUseCase> getUserCountChartDataUseCaseProvider) {
    this.getAboutUsStatisticsUseCaseProvider = getAboutUsStatisticsUseCaseProvider;
    this.getUserCountChartDataUseCaseProvider = getUserCountChartDataUseCaseProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // The providers are read on every call, so whether the same use case comes back each time
    // depends on the providers, not on this factory.
    return newInstance(getAboutUsStatisticsUseCaseProvider.get(), getUserCountChartDataUseCaseProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so that
   * the fields hold Dagger's own Provider type.
   */
  public static AboutUsViewModel_Factory create(
      javax.inject.Provider<GetAboutUsStatisticsUseCase> getAboutUsStatisticsUseCaseProvider,
      javax.inject.Provider<GetUserCountChartDataUseCase> getUserCountChartDataUseCaseProvider) {
    return new AboutUsViewModel_Factory(Providers.asDaggerProvider(getAboutUsStatisticsUseCaseProvider), Providers.asDaggerProvider(getUserCountChartDataUseCaseProvider));
  }

  public static AboutUsViewModel_Factory create(
      Provider<GetAboutUsStatisticsUseCase> getAboutUsStatisticsUseCaseProvider,
      Provider<GetUserCountChartDataUseCase> getUserCountChartDataUseCaseProvider) {
    return new AboutUsViewModel_Factory(getAboutUsStatisticsUseCaseProvider, getUserCountChartDataUseCaseProvider);
  }

  /**
   * The argument order must match AboutUsViewModel's constructor, with the statistics use case
   * first.
   */
  public static AboutUsViewModel newInstance(GetAboutUsStatisticsUseCase getAboutUsStatisticsUseCase,
      GetUserCountChartDataUseCase getUserCountChartDataUseCase) {
    return new AboutUsViewModel(getAboutUsStatisticsUseCase, getUserCountChartDataUseCase);
  }
}
