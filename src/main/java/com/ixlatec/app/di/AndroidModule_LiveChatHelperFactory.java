/*
 * Supplies a LiveChatHelper by passing a locale function, the Application, a SessionRepository, a
 * RestService and a CoroutineDispatcher to AndroidModule.liveChatHelper. The five providers are
 * held from construction, and each is queried only when get() runs, in argument order. No helper
 * is cached here, so every get() calls the module method again, and a null result is rejected.
 */
package com.ixlatec.app.di;

import android.app.Application;

import com.brilaria.core.domain.live_chat.LiveChatHelper;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AndroidModule_LiveChatHelperFactory implements Factory<LiveChatHelper> {
  private final AndroidModule module;

  /**
   * Yields a Kotlin Function0 rather than a String; this factory passes the function on without
   * invoking it, so the locale text is not read here.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<Application> appProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RestService> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AndroidModule_LiveChatHelperFactory(AndroidModule module,
      Provider<Function0<String>> localeProvider, Provider<Application> appProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<RestService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.appProvider = appProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LiveChatHelper get() {
    // Providers are queried left to right: locale, Application, SessionRepository, RestService,
    // then dispatcher. If one throws, the remaining ones are not queried and liveChatHelper is not
    // called.
    return liveChatHelper(module, localeProvider.get(), appProvider.get(), sessionRepositoryProvider.get(), apiProvider.get(), ioDispatcherProvider.get());
  }

  public static AndroidModule_LiveChatHelperFactory create(AndroidModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<RestService> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapts all five javax.inject providers with Providers.asDaggerProvider.
    return new AndroidModule_LiveChatHelperFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AndroidModule_LiveChatHelperFactory create(AndroidModule module,
      Provider<Function0<String>> localeProvider, Provider<Application> appProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<RestService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AndroidModule_LiveChatHelperFactory(module, localeProvider, appProvider, sessionRepositoryProvider, apiProvider, ioDispatcherProvider);
  }

  public static LiveChatHelper liveChatHelper(AndroidModule instance, Function0<String> locale,
      Application app, SessionRepository sessionRepository, RestService api,
      CoroutineDispatcher ioDispatcher) {
    // With ready instances this builds a helper without a factory; checkNotNullFromProvides throws
    // a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.liveChatHelper(locale, app, sessionRepository, api, ioDispatcher));
  }
}
