/*
 * Adapts WebviewViewModel_Factory to the WebviewViewModel.Factory interface, so code holding that
 * interface can create a view model from a url and a toolbar title. create passes both values
 * unchanged to the delegate's get. The static methods each wrap one new adapter in an
 * InstanceFactory provider, typed as a javax or a Dagger provider.
 */
package com.brilaria.feature.webview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WebviewViewModel_Factory_Impl implements WebviewViewModel.Factory {
  private final WebviewViewModel_Factory delegateFactory;

  WebviewViewModel_Factory_Impl(WebviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebviewViewModel create(String webUrl, String toolbarTitle) {
    return delegateFactory.get(webUrl,toolbarTitle);
  }

  public static Provider<WebviewViewModel.Factory> create(
      WebviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebviewViewModel.Factory> createFactoryProvider(
      WebviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebviewViewModel_Factory_Impl(delegateFactory));
  }
}
