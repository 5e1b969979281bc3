/*
 * Builds PartialCloseBottomSheetViewModel for Dagger from three providers: Settings, a
 * ConditionallyCloseOrderUseCase and an Android Context. get resolves all three on every call and
 * hands them to newInstance, the only caller of the view model constructor. The javax.inject
 * create overload first wraps its inputs with Providers.asDaggerProvider.
 */
package com.brilaria.feature.orders.bottomsheets;

import android.content.Context;

import com.brilaria.core.domain.orders.usecase.ConditionallyCloseOrderUseCase;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PartialCloseBottomSheetViewModel_Factory implements Factory<PartialCloseBottomSheetViewModel> {
  private final Provider<Settings> settingsProvider;

  /**
   * Typed as ConditionallyCloseOrderUseCase; newInstance receives its value under the parameter
   * name conditionallyCloseOrderUseCase.
   */
  private final Provider<ConditionallyCloseOrderUseCase> partiallyCloseOrderUseCaseProvider;

  /**
   * Supplies whichever Context the graph binds for this type; the factory forwards it without
   * checking its kind.
   */
  private final Provider<Context> contextProvider;

  public PartialCloseBottomSheetViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<ConditionallyCloseOrderUseCase> partiallyCloseOrderUseCaseProvider,
      Provider<Context> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.partiallyCloseOrderUseCaseProvider = partiallyCloseOrderUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PartialCloseBottomSheetViewModel get() {
    // Returns a new view model on each call, querying the providers in settings, use case, context
    // order to match the constructor.
    return newInstance(settingsProvider.get(), partiallyCloseOrderUseCaseProvider.get(), contextProvider.get());
  }

  public static PartialCloseBottomSheetViewModel_Factory create(
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<ConditionallyCloseOrderUseCase> partiallyCloseOrderUseCaseProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the three javax.inject providers so the stored fields are always Dagger providers.
    return new PartialCloseBottomSheetViewModel_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(partiallyCloseOrderUseCaseProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static PartialCloseBottomSheetViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<ConditionallyCloseOrderUseCase> partiallyCloseOrderUseCaseProvider,
      Provider<Context> contextProvider) {
    return new PartialCloseBottomSheetViewModel_Factory(settingsProvider, partiallyCloseOrderUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through providers.
   */
  public static PartialCloseBottomSheetViewModel newInstance(Settings settings,
      ConditionallyCloseOrderUseCase conditionallyCloseOrderUseCase, Context context) {
    return new PartialCloseBottomSheetViewModel(settings, conditionallyCloseOrderUseCase, context);
  }
}
