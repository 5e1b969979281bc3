/*
 * Supplies a WebViewRepository from RepositoryModule with no dependencies. get() calls the
 * module's provide method directly and throws a NullPointerException if it returns null.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.webview.WebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideWebViewRepositoryFactory implements Factory<WebViewRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideWebViewRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public WebViewRepository get() {
    // With nothing to resolve, each call goes straight to the module.
    return provideWebViewRepository(module);
  }

  public static RepositoryModule_ProvideWebViewRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideWebViewRepositoryFactory(module);
  }

  public static WebViewRepository provideWebViewRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewRepository());
  }
}
