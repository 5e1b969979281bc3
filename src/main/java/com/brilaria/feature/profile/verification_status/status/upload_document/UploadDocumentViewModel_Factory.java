/*
 * Builds an UploadDocumentViewModel for Dagger from fifteen dependencies: document use cases, a
 * document type helper, an example-instructions source, schedulers and five repositories. The
 * create overloads store fifteen providers in a new factory. Each get() resolves every provider at
 * call time and passes the results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready objects. The argument order is the same in
 * the constructor, both create methods, get() and newInstance, so adding or reordering a
 * dependency means changing all of them together.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.profile.usecase.ObserveKycAdditionalDocumentsUseCase;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.ticker.repository.TicksRepository;
import com.brilaria.core.domain.verification.upload_document.usecase.AddDocumentUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.FetchDocumentsUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.GetDocumentExampleUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadDocumentsUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.RemoveDocumentUseCase;
import com.brilaria.core.domain.verification.upload_document.usecase.UploadDocumentsUseCase;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.core.xml_base.ExampleInstructionsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds providers rather than instances, so nothing is resolved until get() runs, and each call
 * receives whatever the bindings behind those providers return at that moment.
 */
public final class UploadDocumentViewModel_Factory implements Factory<UploadDocumentViewModel> {
  /**
   * Each field keeps one provider, in the order the view model constructor expects; all are final
   * and set once by the constructor.
   */
  private final Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider;

  private final Provider<AddDocumentUseCase> addDocumentUseCaseProvider;

  private final Provider<DocumentTypeHelper> documentTypeHelperProvider;

  private final Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider;

  private final Provider<RemoveDocumentUseCase> removeDocumentUseCaseProvider;

  private final Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider;

  /**
   * Breaks the naming pattern of the other fields: it is a provider of
   * ExampleInstructionsProvider, so calling get() on it yields the instructions provider object
   * itself.
   */
  private final Provider<ExampleInstructionsProvider> exampleInstructionsProvider;

  private final Provider<GetDocumentExampleUseCase> getDocumentExampleUseCaseProvider;

  private final Provider<ObserveKycAdditionalDocumentsUseCase> observeKycAdditionalDocumentsUseCaseProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<TicksRepository> ticksRepositoryProvider;

  /**
   * Takes dagger.internal.Provider values directly; callers holding javax.inject providers go
   * through the first create overload, which adapts them before reaching this constructor.
   */
  public UploadDocumentViewModel_Factory(
      Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider,
      Provider<AddDocumentUseCase> addDocumentUseCaseProvider,
      Provider<DocumentTypeHelper> documentTypeHelperProvider,
      Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider,
      Provider<RemoveDocumentUseCase> removeDocumentUseCaseProvider,
      Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider,
      Provider<ExampleInstructionsProvider> exampleInstructionsProvider,
      Provider<GetDocumentExampleUseCase> getDocumentExampleUseCaseProvider,
      Provider<ObserveKycAdditionalDocumentsUseCase> observeKycAdditionalDocumentsUseCaseProvider,
      Provider<Schedulers> schedulersProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TicksRepository> ticksRepositoryProvider) {
    // Plain assignments with no null checks, so a null provider goes unnoticed here and only fails
    // later, when get() dereferences it.
    this.observeUploadDocumentsUseCaseProvider = observeUploadDocumentsUseCaseProvider;
    this.addDocumentUseCaseProvider = addDocumentUseCaseProvider;
    this.documentTypeHelperProvider = documentTypeHelperProvider;
    this.uploadDocumentsUseCaseProvider = uploadDocumentsUseCaseProvider;
    this.removeDocumentUseCaseProvider = removeDocumentUseCaseProvider;
    this.fetchDocumentsUseCaseProvider = fetchDocumentsUseCaseProvider;
    this.exampleInstructionsProvider = exampleInstructionsProvider;
    this.getDocumentExampleUseCaseProvider = getDocumentExampleUseCaseProvider;
    this.observeKycAdditionalDocumentsUseCaseProvider = observeKycAdditionalDocumentsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
  }

  /**
   * Creates a new view model on every call and keeps no reference to it, so any reuse of an
   * instance must be handled by whoever calls get().
   */
  @Override
  public UploadDocumentViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved in constructor
    // order; if one get() throws, the later providers are never called and no view model is built.
    return newInstance(observeUploadDocumentsUseCaseProvider.get(), addDocumentUseCaseProvider.get(), documentTypeHelperProvider.get(), uploadDocumentsUseCaseProvider.get(), removeDocumentUseCaseProvider.get(), fetchDocumentsUseCaseProvider.get(), exampleInstructionsProvider.get(), getDocumentExampleUseCaseProvider.get(), observeKycAdditionalDocumentsUseCaseProvider.get(), schedulersProvider.get(), sessionRepositoryProvider.get(), ordersRepositoryProvider.get(), instrumentsRepositoryProvider.get(), accountsRepositoryProvider.get(), ticksRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the fifteen is wrapped with
   * Providers.asDaggerProvider, so the constructor always receives the single
   * dagger.internal.Provider type.
   */
  public static UploadDocumentViewModel_Factory create(
      javax.inject.Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider,
      javax.inject.Provider<AddDocumentUseCase> addDocumentUseCaseProvider,
      javax.inject.Provider<DocumentTypeHelper> documentTypeHelperProvider,
      javax.inject.Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider,
      javax.inject.Provider<RemoveDocumentUseCase> removeDocumentUseCaseProvider,
      javax.inject.Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider,
      javax.inject.Provider<ExampleInstructionsProvider> exampleInstructionsProvider,
      javax.inject.Provider<GetDocumentExampleUseCase> getDocumentExampleUseCaseProvider,
      javax.inject.Provider<ObserveKycAdditionalDocumentsUseCase> observeKycAdditionalDocumentsUseCaseProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<TicksRepository> ticksRepositoryProvider) {
    return new UploadDocumentViewModel_Factory(Providers.asDaggerProvider(observeUploadDocumentsUseCaseProvider), Providers.asDaggerProvider(addDocumentUseCaseProvider), Providers.asDaggerProvider(documentTypeHelperProvider), Providers.asDaggerProvider(uploadDocumentsUseCaseProvider), Providers.asDaggerProvider(removeDocumentUseCaseProvider), Providers.asDaggerProvider(fetchDocumentsUseCaseProvider), Providers.asDaggerProvider(exampleInstructionsProvider), Providers.asDaggerProvider(getDocumentExampleUseCaseProvider), Providers.asDaggerProvider(observeKycAdditionalDocumentsUseCaseProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(ticksRepositoryProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values; it passes them to the
   * constructor unchanged, with no wrapping.
   */
  public static UploadDocumentViewModel_Factory create(
      Provider<ObserveUploadDocumentsUseCase> observeUploadDocumentsUseCaseProvider,
      Provider<AddDocumentUseCase> addDocumentUseCaseProvider,
      Provider<DocumentTypeHelper> documentTypeHelperProvider,
      Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider,
      Provider<RemoveDocumentUseCase> removeDocumentUseCaseProvider,
      Provider<FetchDocumentsUseCase> fetchDocumentsUseCaseProvider,
      Provider<ExampleInstructionsProvider> exampleInstructionsProvider,
      Provider<GetDocumentExampleUseCase> getDocumentExampleUseCaseProvider,
      Provider<ObserveKycAdditionalDocumentsUseCase> observeKycAdditionalDocumentsUseCaseProvider,
      Provider<Schedulers> schedulersProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TicksRepository> ticksRepositoryProvider) {
    return new UploadDocumentViewModel_Factory(observeUploadDocumentsUseCaseProvider, addDocumentUseCaseProvider, documentTypeHelperProvider, uploadDocumentsUseCaseProvider, removeDocumentUseCaseProvider, fetchDocumentsUseCaseProvider, exampleInstructionsProvider, getDocumentExampleUseCaseProvider, observeKycAdditionalDocumentsUseCaseProvider, schedulersProvider, sessionRepositoryProvider, ordersRepositoryProvider, instrumentsRepositoryProvider, accountsRepositoryProvider, ticksRepositoryProvider);
  }

  /**
   * Construction path used by get(), also usable to build the view model from concrete objects
   * without any providers; parameters are handed on strictly by position.
   */
  public static UploadDocumentViewModel newInstance(ObserveUploadDocumentsUseCase ouduc,
      AddDocumentUseCase aduc, DocumentTypeHelper helper, UploadDocumentsUseCase uduc,
      RemoveDocumentUseCase rduc, FetchDocumentsUseCase fduc,
      ExampleInstructionsProvider exampleInstructionsProvider, GetDocumentExampleUseCase gdeuc,
      ObserveKycAdditionalDocumentsUseCase okaduc, Schedulers schedulers,
      SessionRepository sessionRepository, OrdersRepository ordersRepository,
      InstrumentsRepository instrumentsRepository, AccountsRepository accountsRepository,
      TicksRepository ticksRepository) {
    // Adds no checks or defaults of its own, so null handling is whatever the
    // UploadDocumentViewModel constructor does.
    return new UploadDocumentViewModel(ouduc, aduc, helper, uduc, rduc, fduc, exampleInstructionsProvider, gdeuc, okaduc, schedulers, sessionRepository, ordersRepository, instrumentsRepository, accountsRepository, ticksRepository);
  }
}
