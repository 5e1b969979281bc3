/*
 * Keeps the user's session: login, logout, and checking or renewing the marketplace and
 * trader-room sessions. Check and renew requests go into a serialized action relay, and one
 * subscription built in init handles each action on the io scheduler. It publishes InProgress,
 * Success, Failed or Idle through a behavior relay that callers read as state. A successful
 * renewal stores the new Session, and any failure removes the stored session. Login stores the
 * session and starts KYC work in the background, while logout clears the session and local stores
 * and, when forced, the saved credentials.
 */
package com.brilaria.data.session.service

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.common.di.ApplicationScope
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.authorization.service.AuthorizationService
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.messaging.MessagingHelper
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.core.domain.profile.usecase.FetchKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.profile.usecase.GetKycDataUseCase
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.utils.ApiException
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.toDelayed
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.retrofit.ForexNetworkApi
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.auth.storage.AuthorizationStore
import com.brilaria.data.session.usecase.RenewMarketPlaceUseCase
import com.brilaria.deeplinking.DeepLinkingService
import hu.akarnokd.rxjava2.expr.StatementFlowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SessionServiceImpl(
    private val schedulers: Schedulers,
    private val sessionRepository: SessionRepository,
    private val renewMarketPlaceUseCase: RenewMarketPlaceUseCase,
    private val authorizationService: AuthorizationService,
    private val statistics: StatisticsRepository,
    private val instabugProvider: InstabugProvider,
    private val authorizationStore: AuthorizationStore,
    private val deepLinkingService: DeepLinkingService,
    private val accountRepository: AccountsRepository,
    private val historicalDataService: HistoricalDataService,
    private val messagingHelper: MessagingHelper,
    private val getKycDataUseCase: GetKycDataUseCase,
    private val appsFlyerEventLogger: AppsFlyerEventLogger,

    private val rateUsRepository: RateUsRepository,
    private val investmentRepository: InvestmentRepository,
    private val preferencesRepository: PreferencesRepository,
    @ApplicationScope private val coroutineScope: CoroutineScope,
    private val fetchKycAdditionalDocumentsUseCase: FetchKycAdditionalDocumentsUseCase,
    private val forexNetworkApi: ForexNetworkApi.Factory,
    private val restService: RestService,
    @LocaleQualifier private val locale: () -> String
) : SessionService {

    /**
     * Stream of renewing results; distinctUntilChanged drops a repeat of the same value, so two
     * InProgress in a row reach subscribers once, and share gives all subscribers one upstream
     * subscription to the relay.
     */
    override val state: SessionService.State
    /**
     * Holds the latest result; it is created empty, so nothing is emitted until the first accept.
     */
    private val renewingResultProcessor: BehaviorRelay<SessionService.RenewingResult>
    private val actionRelay: Relay<Action>
    private val actionRelayFlowable: Flowable<Action>

    init {
        renewingResultProcessor = BehaviorRelay.create()
        state = SessionService.State(
            renewingResultProcessor
                .toFlowable(BackpressureStrategy.BUFFER)
                .distinctUntilChanged()
                .share()
        )

        // Serialized so accept calls from several threads reach the action pipeline one at a time.
        actionRelay = PublishRelay.create<Action>().toSerialized()
        actionRelayFlowable = actionRelay.toFlowable(BackpressureStrategy.BUFFER)

        // Each time the observed session is Active, the active account is requested; the
        // subscription is never disposed and lives as long as this object.
        observeSession()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .subscribe(
                { info: SessionInfo ->
                    val isActive: Boolean = info.sessionStatus is SessionStatus.Active
                    if (isActive) {
                        accountRepository.getActiveAccount()
                    }
                },
                { e: Throwable -> Timber.e(e, "Failed to observe session") }
            )

        // flatMap lets actions run at the same time, so their results can arrive in any order.
        // Both branch flowables are built for every action, so locale() is called even for
        // CheckSession, but only the chosen branch is subscribed. The inner onErrorResumeNext
        // turns one action's error into ActionResult.Failed so the pipeline keeps handling later
        // actions; the outer one would emit Failed and then complete the stream.
        actionRelayFlowable
            .flatMap { action ->
                StatementFlowable.ifThen(
                    { action is Action.CheckSession },
                    checkSession(),
                    renewSession(locale(), action)
                ).onErrorResumeNext { throwable: Throwable -> Flowable.just<ActionResult>(ActionResult.Failed(throwable)) }
            }
            .onErrorResumeNext { throwable: Throwable -> Flowable.just(ActionResult.Failed(throwable)) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .subscribe(
                { result ->
                    when (result) {
                        is ActionResult.Check -> {
                            // If the check hit Unauthorized, renewMarketPlace() has already
                            // renewed and stored the new Session.
                            renewingResultProcessor.accept(SessionService.RenewingResult.Success)
                            // The check result carries no Session, so nothing is stored here.
                            Timber.i("SessionService MarketPlaces session checking is succeed")
                        }
                        is ActionResult.Renew.Success -> {
                            // The new session is stored before Success is published, so an
                            // observer reacting to Success reads the renewed session.
                            sessionRepository.renewSession(result.session)
                            renewingResultProcessor.accept(SessionService.RenewingResult.Success)
                            Timber.i("SessionService session renewing result is succeed")
                        }
                        is ActionResult.Failed -> {
                            // Any failed check or renewal drops the stored session and publishes
                            // Failed.
                            sessionRepository.removeSession()
                            renewingResultProcessor.accept(SessionService.RenewingResult.Failed)
                            Timber.e(result.throwable, "Failed to check or renew session")
                        }
                    }
                },
                { e: Throwable ->
                    sessionRepository.removeSession()
                    renewingResultProcessor.accept(SessionService.RenewingResult.Failed)
                    Timber.e(e, "Failed to check or renew session")
                }
            )
    }

    /**
     * Emits Check.Success once the check completes, including when an Unauthorized check was
     * followed by a successful marketplace renewal; any other error passes through to the caller
     * in init.
     */
    private fun checkSession(): Flowable<ActionResult> {
        return checkMarketPlaceSessionMethod().andThen(Flowable.just<ActionResult>(ActionResult.Check.Success))
    }

    /**
     * TraderRoom actions renew the trader-room token and then the marketplace session, and
     * MarketPlace actions renew only the marketplace session; either Session is wrapped in
     * Renew.Success.
     */
    private fun renewSession(locale: String, action: Action): Flowable<ActionResult> {
        return StatementFlowable.ifThen(
            { action is Action.RenewSession.TraderRoom },
            renewTradeRoom(locale).toFlowable(),
            renewMarketPlaceUseCase.execute().toFlowable()
        )
            .map<ActionResult> { session -> ActionResult.Renew.Success(session) }
    }

    /**
     * The side effects run only on success, on the io scheduler; the session is stored first, and
     * the two KYC tasks are launched without waiting, so the returned Single emits before they
     * finish.
     */
    override fun login(locale: String, username: String, password: String): Single<Session> {
        return authorizationService.login(locale, username, password)
            .subscribeOn(schedulers.io())
            .doOnSuccess { session ->
                statistics.recordLoginCount(username)
                sessionRepository.initSession(session)
                deepLinkingService.trackOneTimeEvent("Login")
                fetchKycAdditionalDocuments(locale)
                setKycStatus(locale)
            }
    }

    /**
     * Runs in a new IO scope rather than the injected application scope. Only a Success result
     * writes the status, which is null when the value is null; a failed fetch leaves the stored
     * status unchanged.
     */
    private fun setKycStatus(locale: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val kycData = getKycDataUseCase(locale).toDelayed()
            if (kycData is DelayedResult.Success) {
                sessionRepository.setKycStatus(kycData.value?.status)
            }
        }
    }

    /**
     * The returned Job is not used by login, so errors and completion of the fetch are not
     * observed there.
     */
    private fun fetchKycAdditionalDocuments(locale: String): Job = CoroutineScope(Dispatchers.IO).launch {
        fetchKycAdditionalDocumentsUseCase(locale)
    }

    /**
     * doOnEvent runs the cleanup on both success and error, with throwable non-null on error, and
     * onErrorComplete then swallows the error. The caller always gets completion, delivered on the
     * ui scheduler.
     */
    override fun logout(force: Boolean): Completable =
        authorizationService.logout()
            .doOnEvent { throwable: Throwable? ->
                sessionRepository.removeSession()
                // These stores are cleared asynchronously on the application scope and may finish
                // after the returned Completable has completed.
                coroutineScope.launch {
                    rateUsRepository.clearTrustpilot()
                    rateUsRepository.clearInAppReview()
                    preferencesRepository.clearPreferences()
                    investmentRepository.clearInvestmentInput()
                    forexNetworkApi.reset()
                }
                instabugProvider.logout()

                messagingHelper.onTokenRemoved()
                appsFlyerEventLogger.logout()

                // A forced logout also clears the saved password, fingerprint use, passcode and
                // authorization status: the stored data is read, changed and saved back.
                if (force) {
                    val authData = authorizationStore.data
                    authData.password = null
                    authData.useFingerprint = false
                    authorizationStore.setPasscode("")
                    authorizationStore.setAuthorizationStatus(false)
                    authorizationStore.saveData(authData)
                }
                historicalDataService.stopCache(true)

                if (throwable != null) {
                    Timber.w(throwable, "Failed to logout from marketplace")
                }
            }
            .onErrorComplete { throwable ->
                Timber.e(throwable, "Failed to logout")
                true
            }
            .observeOn(schedulers.ui())

    /**
     * Each trigger publishes InProgress before queuing its action, so state shows progress before
     * the pipeline handles the request.
     */
    override fun checkMarketPlaceSession() {
        renewingResultProcessor.accept(SessionService.RenewingResult.InProgress)
        actionRelay.accept(Action.CheckSession)
    }

    override fun renewMarketPlaceSession() {
        renewingResultProcessor.accept(SessionService.RenewingResult.InProgress)
        actionRelay.accept(Action.RenewSession.MarketPlace)
    }

    override fun renewTraderRoomSession() {
        renewingResultProcessor.accept(SessionService.RenewingResult.InProgress)
        actionRelay.accept(Action.RenewSession.TraderRoom)
    }

    /**
     * Sets state back to Idle; no queued action is cancelled.
     */
    override fun resetRenewing() {
        renewingResultProcessor.accept(SessionService.RenewingResult.Idle)
    }

    override val session: Session?
        get() = sessionRepository.session

    override val sessionRx: Single<Optional<Session>>
        get() = sessionRepository.getSessionRx()

    override fun observeSession(): Flowable<SessionInfo> = sessionRepository.observeSession()

    /**
     * True whenever a session is stored; no token is checked here.
     */
    override val isSessionValid: Boolean
        get() = sessionRepository.session != null

    /**
     * When the REST call completes, the Single emits the token that was passed in.
     */
    override fun renewTraderroomToken(locale: String, token: String): Single<String> = restService.renewTraderroomToken(locale, token).toSingleDefault(token)

    override val lastMarketplaceRequestTime: Long
        get() = restService.lastMarketplaceRequestTime

    override val lastTraderroomRequestTime: Long
        get() = restService.lastTraderroomRequestTime

    override fun checkSession(sid: String, login: String): Completable = restService.checkSession(sid, login)

    /**
     * A missing stored session throws IllegalArgumentException, which the pipeline in init turns
     * into Failed. The copied Session keeps every field except the trader-room token, and its
     * account and server lists are new ArrayList copies, so it does not share those list instances
     * with the current session. The copy is then passed to the marketplace renewal, whose Session
     * is the final result.
     */
    private fun renewTradeRoom(locale: String): Single<Session> =
        sessionRepository.getSessionRx()
            .map { it.get() ?: throw IllegalArgumentException("Required value was null.") }
            .flatMap { currentSession: Session ->
                renewTraderroomToken(locale, currentSession.traderroomToken)
                    .map { token ->
                        Session(
                            currentSession.username,
                            currentSession.marketplaceToken,
                            token,
                            currentSession.marketplaceSession,
                            ArrayList(currentSession.accounts),
                            ArrayList(currentSession.servers),
                            currentSession.active,
                            currentSession.user,
                            currentSession.kycStatus
                        )
                    }
                    .flatMap { newSession: Session ->
                        renewMarketPlaceUseCase.execute(newSession)
                    }
            }

    /**
     * Checks the stored sid and login. Unauthorized triggers a marketplace renewal that stores the
     * new session, while any other error propagates.
     */
    private fun checkMarketPlaceSessionMethod(): Completable = sessionRepository.marketPlaceToken()
            .flatMapCompletable { (sid, login) -> checkSession(sid, login) }
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    is ApiException.Server.Unauthorized -> renewMarketPlace()// renew the expired session
                    else -> Completable.error(throwable)
                }
            }

    /**
     * Stores the renewed session as soon as it arrives and then keeps only completion, dropping
     * the Session value.
     */
    private fun renewMarketPlace(): Completable = renewMarketPlaceUseCase
        .execute()
        .doOnSuccess { session -> sessionRepository.renewSession(session) }
        .ignoreElement()
}
