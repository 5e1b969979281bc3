/*
 * Builds an AddressVerificationViewModel for Dagger from five providers: an Android Context, a
 * no-argument function returning a locale String, use cases named for saving and fetching a FATCA
 * address, and one named ShouldShowTinNumberUseCase. The constructor only stores the providers.
 * Each get call reads all five and passes the values to newInstance in constructor order. The
 * create overloads accept either javax.inject or Dagger providers.
 */
package com.brilaria.feature.profile.verification.address;

import android.content.Context;

import com.brilaria.core.domain.verification.FetchFatcaAddressUseCase;
import com.brilaria.core.domain.verification.SaveFatcaAddressUseCase;
import com.brilaria.core.domain.verification.ShouldShowTinNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class AddressVerificationViewModel_Factory implements Factory<AddressVerificationViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as a Function0 rather than a String, so the view model receives a function to invoke,
   * not a captured locale value.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SaveFatcaAddressUseCase> saveFatcaAddressUseCaseProvider;

  private final Provider<FetchFatcaAddressUseCase> fetchFatcaAddressUseCaseProvider;

  private final Provider<ShouldShowTinNumberUseCase> shouldShowTinNumberUseCaseProvider;

  /**
   * Keeps the providers without calling them; no dependency is resolved until get runs.
   */
  public AddressVerificationViewModel_Factory(Provider<Context> contextProvider,
      Provider<Function0<String>> localeProvider,
      Provider<SaveFatcaAddressUseCase> saveFatcaAddressUseCaseProvider,
      Provider<FetchFatcaAddressUseCase> fetchFatcaAddressUseCaseProvider,
      Provider<ShouldShowTinNumberUseCase> shouldShowTinNumberUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.saveFatcaAddressUseCaseProvider = saveFatcaAddressUseCaseProvider;
    this.fetchFatcaAddressUseCaseProvider = fetchFatcaAddressUseCaseProvider;
    this.shouldShowTinNumberUseCaseProvider = shouldShowTinNumberUseCaseProvider;
  }

  @Override
  public AddressVerificationViewModel get() {
    // Every provider is read again on each call, so each view model gets the instances those
    // providers yield at that moment. The argument order must match the constructor's parameter
    // order, which newInstance fixes.
    return newInstance(contextProvider.get(), localeProvider.get(), saveFatcaAddressUseCaseProvider.get(), fetchFatcaAddressUseCaseProvider.get(), shouldShowTinNumberUseCaseProvider.get());
  }

  public static AddressVerificationViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SaveFatcaAddressUseCase> saveFatcaAddressUseCaseProvider,
      javax.inject.Provider<FetchFatcaAddressUseCase> fetchFatcaAddressUseCaseProvider,
      javax.inject.Provider<ShouldShowTinNumberUseCase> shouldShowTinNumberUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so this overload and the
    // next one end up holding the same provider type.
    return new AddressVerificationViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(saveFatcaAddressUseCaseProvider), Providers.asDaggerProvider(fetchFatcaAddressUseCaseProvider), Providers.asDaggerProvider(shouldShowTinNumberUseCaseProvider));
  }

  public static AddressVerificationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Function0<String>> localeProvider,
      Provider<SaveFatcaAddressUseCase> saveFatcaAddressUseCaseProvider,
      Provider<FetchFatcaAddressUseCase> fetchFatcaAddressUseCaseProvider,
      Provider<ShouldShowTinNumberUseCase> shouldShowTinNumberUseCaseProvider) {
    return new AddressVerificationViewModel_Factory(contextProvider, localeProvider, saveFatcaAddressUseCaseProvider, fetchFatcaAddressUseCaseProvider, shouldShowTinNumberUseCaseProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, with no provider lookups; get
   * delegates here.
   */
  public static AddressVerificationViewModel newInstance(Context context,
      Function0<String> locale, SaveFatcaAddressUseCase saveFatcaAddressUseCase,
      FetchFatcaAddressUseCase fetchFatcaAddressUseCase,
      ShouldShowTinNumberUseCase shouldShowTinNumberUseCase) {
    return new AddressVerificationViewModel(context, locale, saveFatcaAddressUseCase, fetchFatcaAddressUseCase, shouldShowTinNumberUseCase);
  }
}
