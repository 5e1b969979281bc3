/*
 * Fills the injected fields of an UploadDocumentFragment from five held providers. injectMembers
 * first passes the deep-linking service and analytics to BaseFragment_MembersInjector. It then
 * sets the permission helper, URI converter and file authority through the static inject methods,
 * each of which assigns the field directly. The javax.inject create overload wraps every provider
 * with Providers.asDaggerProvider, while the other overload passes them through unchanged.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import com.brilaria.common.di.FileAuthority;
import com.brilaria.core.domain.discovery.Analytics;
import com.brilaria.core.util.uri.UriConverter;
import com.brilaria.core.xml_base.base.BaseFragment_MembersInjector;
import com.brilaria.deeplinking.DeepLinkingService;
import com.vanniktech.rxpermission.RxPermission;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadDocumentFragment_MembersInjector implements MembersInjector<UploadDocumentFragment> {
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<Analytics> analyticsAdapterProvider;

  private final Provider<RxPermission> rxPermissionProvider;

  private final Provider<UriConverter> uriConverterProvider;

  /**
   * A plain String binding, told apart from other String bindings by the FileAuthority qualifier
   * that appears on injectFileAuthority.
   */
  private final Provider<String> fileAuthorityProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public UploadDocumentFragment_MembersInjector(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<Analytics> analyticsAdapterProvider, Provider<RxPermission> rxPermissionProvider,
      Provider<UriConverter> uriConverterProvider, Provider<String> fileAuthorityProvider) {
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.uriConverterProvider = uriConverterProvider;
    this.fileAuthorityProvider = fileAuthorityProvider;
  }

  public static MembersInjector<UploadDocumentFragment> create(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<Analytics> analyticsAdapterProvider, Provider<RxPermission> rxPermissionProvider,
      Provider<UriConverter> uriConverterProvider, Provider<String> fileAuthorityProvider) {
    return new UploadDocumentFragment_MembersInjector(deepLinkingServiceProvider, analyticsAdapterProvider, rxPermissionProvider, uriConverterProvider, fileAuthorityProvider);
  }

  public static MembersInjector<UploadDocumentFragment> create(
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<Analytics> analyticsAdapterProvider,
      javax.inject.Provider<RxPermission> rxPermissionProvider,
      javax.inject.Provider<UriConverter> uriConverterProvider,
      javax.inject.Provider<String> fileAuthorityProvider) {
    return new UploadDocumentFragment_MembersInjector(Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(rxPermissionProvider), Providers.asDaggerProvider(uriConverterProvider), Providers.asDaggerProvider(fileAuthorityProvider));
  }

  @Override
  public void injectMembers(UploadDocumentFragment instance) {
    // Values for the base fragment are set before this class's own fields. Each provider's get is
    // called once per injection in the order listed, so if a provider throws, the fields after it
    // stay unset.
    BaseFragment_MembersInjector.injectDeepLinkingService(instance, deepLinkingServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // The three static inject methods below write the fragment's rxPermission, uriConverter and
    // fileAuthority fields directly, so those fields must not be private.
    injectRxPermission(instance, rxPermissionProvider.get());
    injectUriConverter(instance, uriConverterProvider.get());
    injectFileAuthority(instance, fileAuthorityProvider.get());
  }

  @InjectedFieldSignature("com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentFragment.rxPermission")
  public static void injectRxPermission(UploadDocumentFragment instance, RxPermission rxPermission) {
    instance.rxPermission = rxPermission;
  }

  @InjectedFieldSignature("com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentFragment.uriConverter")
  public static void injectUriConverter(UploadDocumentFragment instance,
      UriConverter uriConverter) {
    instance.uriConverter = uriConverter;
  }

  /**
   * Stores the authority string as given, with no null or format check; the FileAuthority
   * annotation marks which qualified String binding feeds it.
   */
  @InjectedFieldSignature("com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentFragment.fileAuthority")
  @FileAuthority
  public static void injectFileAuthority(UploadDocumentFragment instance, String fileAuthority) {
    instance.fileAuthority = fileAuthority;
  }
}
