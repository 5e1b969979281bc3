/*
 * Supplies the UploadDocumentsRepository by passing seven inputs to UploadModule: a
 * ForexNetworkClient, the SessionRepository, Schedulers, a FileReader, a Uuid, a ThreeTenBP
 * DateTimeFormatter and a Kotlin Function0 that yields a String. A create overload wires the
 * providers, and get() resolves all seven on each call. The static uploadDocumentsRepository then
 * forwards them to the module and rejects a null result. The Schedulers type here is the same one
 * UtilModule_ProvideRxSchedulersFactory produces.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.core.util.Uuid;
import com.brilaria.core.util.io.FileReader;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.format.DateTimeFormatter;

public final class UploadModule_UploadDocumentsRepositoryFactory implements Factory<UploadDocumentsRepository> {
  private final UploadModule module;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<FileReader> fileReaderProvider;

  private final Provider<Uuid> uuidProvider;

  /**
   * Only the formatter object is passed on; the pattern it applies is set by whichever provider
   * supplies it.
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  /**
   * Holds a provider of a function, not of a string. The module receives the Function0 itself and
   * can call invoke() when it needs the value, so the String need not be fixed when the repository
   * is built.
   */
  private final Provider<Function0<String>> localeProvider;

  public UploadModule_UploadDocumentsRepositoryFactory(UploadModule module,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<FileReader> fileReaderProvider,
      Provider<Uuid> uuidProvider, Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.fileReaderProvider = fileReaderProvider;
    this.uuidProvider = uuidProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UploadDocumentsRepository get() {
    // Pulls the seven dependencies in the order listed, then calls the module. Each call repeats
    // this with no caching, and an exception from any provider stops the call before the module
    // runs.
    return uploadDocumentsRepository(module, forexNetworkClientProvider.get(), sessionRepositoryProvider.get(), schedulersProvider.get(), fileReaderProvider.get(), uuidProvider.get(), timeFormatterProvider.get(), localeProvider.get());
  }

  public static UploadModule_UploadDocumentsRepositoryFactory create(UploadModule module,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<FileReader> fileReaderProvider, javax.inject.Provider<Uuid> uuidProvider,
      javax.inject.Provider<DateTimeFormatter> timeFormatterProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Wraps all seven javax.inject providers as Dagger's internal Provider; the overload below
    // accepts that type and stores the arguments as they are.
    return new UploadModule_UploadDocumentsRepositoryFactory(module, Providers.asDaggerProvider(forexNetworkClientProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(fileReaderProvider), Providers.asDaggerProvider(uuidProvider), Providers.asDaggerProvider(timeFormatterProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static UploadModule_UploadDocumentsRepositoryFactory create(UploadModule module,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<FileReader> fileReaderProvider,
      Provider<Uuid> uuidProvider, Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<Function0<String>> localeProvider) {
    return new UploadModule_UploadDocumentsRepositoryFactory(module, forexNetworkClientProvider, sessionRepositoryProvider, schedulersProvider, fileReaderProvider, uuidProvider, timeFormatterProvider, localeProvider);
  }

  public static UploadDocumentsRepository uploadDocumentsRepository(UploadModule module,
      ForexNetworkClient forexNetworkClient, SessionRepository sessionRepository,
      Schedulers schedulers, FileReader fileReader, Uuid uuid,
      DateTimeFormatter timeFormatter, Function0<String> locale) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.uploadDocumentsRepository(forexNetworkClient, sessionRepository, schedulers, fileReader, uuid, timeFormatter, locale));
  }
}
