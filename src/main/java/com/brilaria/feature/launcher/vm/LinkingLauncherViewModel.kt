/*
 * Decides when the launcher screen may move on and runs passcode re-authentication before
 * re-login. Four flags drive the progress and proceed flows: update status, deeplink handled,
 * animation done and initial config done. Once the config and animation flags are both true, the
 * stored passcode picks a protection type and becomes the target for typed PIN input. Input is
 * folded into an entry that is compared with that target; a match starts login, and wrong entries
 * of full length raise the persisted attempt count. A successful login, an Active session and a
 * protection type together yield a navigation state chosen by trading method.
 */
package com.brilaria.feature.launcher.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.ResultObj
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase
import com.brilaria.core.domain.authorization.usecase.ReloginUseCase
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager
import com.brilaria.core.domain.in_app_update.model.UpdateState
import com.brilaria.core.domain.in_app_update.model.UpdateState.Companion.canLeaveActivity
import com.brilaria.core.domain.preferences.model.TradingMethodModel
import com.brilaria.core.domain.preferences.usecase.GetCurrentTradingMethodUseCase
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.ssl_certificate.repository.SslCertificateRepository
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.feature.launcher.passcode.PinPasscodeAction
import com.brilaria.feature.launcher.vm.model.ReauthenticationNavigationState
import com.brilaria.feature.launcher.vm.model.ReauthenticationProtectionType
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

/**
 * Built by Hilt; everything is wired in property initializers and the init block, which run in
 * source order, so state is assembled only after init has started its collectors.
 */
@HiltViewModel
class LinkingLauncherViewModel @Inject constructor(
    private val reloginUseCase: ReloginUseCase,
    private val getPasscodeUseCase: GetPasscodeUseCase,
    private val authRepository: AuthRepository,
    private val getCurrentTradingMethod: GetCurrentTradingMethodUseCase,
    private val logoutUseCase: LogoutUseCase,
    internal val flavorProvider: FlavorProvider,
    inAppUpdateManager: InAppUpdateManager,
    sessionService: SessionService,
    fireBaseRemoteConfig: FireBaseRemoteConfig,
    sslCertificateAuthority: SslCertificateRepository,
) : ViewModel() {

    private val deeplinkConsumed = MutableStateFlow(false)
    private val animationFinished = MutableStateFlow(false)
    /**
     * Internal, so module code handed this view model can set it; canProceed and the
     * protection-type choice both wait for it to become true.
     */
    internal val isInitialConfigFinished = MutableStateFlow(false)
    internal val updateStatus = MutableStateFlow<UpdateState?>(null)

    /**
     * A null update status, meaning not yet known, does not block proceeding. Only a status that
     * forbids leaving the activity (IN_PROGRESS, CLOSE_APP) does.
     */
    private val canProceed = combine(
        updateStatus,
        deeplinkConsumed,
        animationFinished,
        isInitialConfigFinished,
    ) { updateStatus, deeplink, animation, isInitialConfigFinished ->
        updateStatus?.canLeaveActivity() != false &&
                deeplink &&
                animation &&
                isInitialConfigFinished
    }

    /**
     * Not the negation of canProceed: progress shows while an update forbids leaving, config is
     * pending, or deeplink and animation are not both done. With a null status and all three flags
     * true, it gives false and canProceed gives true.
     */
    private val showProgress = combine(
        updateStatus,
        deeplinkConsumed,
        animationFinished,
        isInitialConfigFinished,
    ) { updateStatus, deeplink, animation, isInitialConfigFinished ->
        updateStatus?.canLeaveActivity() == false ||
                !isInitialConfigFinished ||
                (deeplink && animation).not()
    }

    /**
     * Has no replay, so a result emitted before anything collects it is lost.
     */
    internal val loginResult = MutableSharedFlow<DelayedResult<Unit>?>()
    private val reauthenticationProtectionType = MutableSharedFlow<ReauthenticationProtectionType>()

    /**
     * Combine emits only after every source has emitted once, so a navigation state needs a
     * protection type, a login result and the first Active session. Each later login result
     * repeats the trading-method lookup.
     */
    private val reloginState = combine(
        reauthenticationProtectionType,
        loginResult,
        sessionService.observeSession().filter { session ->
            session.sessionStatus is SessionStatus.Active
        }.take(1).asFlow(),
    ) { _, loginResult, _ ->
        if (loginResult !is DelayedResult.Success) {
            // Loading, failed or null results give UNDEFINED rather than blocking the stream.
            return@combine ReauthenticationNavigationState.UNDEFINED
        }

        val tradingMethodResponse = getCurrentTradingMethod(Unit)
        if (tradingMethodResponse !is ResultObj.Success) {
            return@combine ReauthenticationNavigationState.UNDEFINED
        }

        // Resets only the persisted count; the local incorrectAttempts flow keeps its value.
        authRepository.setIncorrectAttempts(ZERO_ATTEMPTS)

        when (tradingMethodResponse.data) {
            TradingMethodModel.SELF -> ReauthenticationNavigationState.SELF_METHOD
            TradingMethodModel.COPY -> ReauthenticationNavigationState.COPY_METHOD
            TradingMethodModel.UNDEFINED -> ReauthenticationNavigationState.METHOD_CHOICE
            else -> ReauthenticationNavigationState.UNDEFINED
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, CURRENT_VALUE)

    private val isLogoutCompleted = MutableStateFlow(false)
    private val passcodeInput = MutableSharedFlow<PinPasscodeAction>()

    private val currentPasscode = MutableStateFlow("")
    private val pinForgotten = MutableStateFlow(false)
    private val passcodeReducer = PasscodeReducer()
    private val attemptErrorTextCheck = AttemptErrorTextCheck()

    /**
     * Fetches the stored passcode once when sharing starts; any failure maps to an empty string,
     * which the init block treats as having no passcode.
     */
    private val currentPasscodeResponse = flow {
        emit(getPasscodeUseCase(Unit))
    }
        .map { result ->
            if (result is ResultObj.Success) result.data.orEmpty() else ""
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * Starts from an empty entry and applies each PIN action to the previous entry in order, so
     * the entry depends on the whole history of actions.
     */
    private val passcode = passcodeInput
        .runningFold("") { acc, action ->
            passcodeReducer(acc, action)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * Seeded from the persisted count, so failures carry over between launches. Attempts left are
     * counted down from the five allowed.
     */
    private val incorrectAttempts = MutableStateFlow(authRepository.getIncorrectAttempts())
    private val attemptsLeft = CountdownFlow(incorrectAttempts)
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * Counts as wrong only once the entry is as long as the stored passcode. With stored 1234,
     * entry 123 gives false and 1235 gives true.
     */
    private val showPasscodeError = combine(
        currentPasscode,
        passcode,
    ) { currentPasscode, passcode ->
        passcode.length == currentPasscode.length && passcode != currentPasscode
    }
        .onEach { showError ->
            if (showError) {
                // The side effect runs in the shared upstream, so each true emission adds one
                // attempt however many collectors there are, and the new count is persisted at
                // once.
                incorrectAttempts.value++
                authRepository.setIncorrectAttempts(incorrectAttempts.value)
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * The non-empty check stops an empty entry from matching an absent passcode and starting login
     * at launch.
     */
    private val canLoginWithPasscode = combine(
        currentPasscode,
        passcode,
    ) { currentPasscode, passcode ->
        passcode == currentPasscode && currentPasscode.isNotEmpty()
    }
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * The number of attempts left while the entry is wrong, null while it is not.
     */
    private val attemptErrorText = combine(
        attemptsLeft,
        showPasscodeError,
    ) { attemptsLeft, showError ->
        attemptErrorTextCheck(attemptsLeft, showError)
    }
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    init {
        viewModelScope.launch {
            fireBaseRemoteConfigInit(fireBaseRemoteConfig, sslCertificateAuthority)
        }

        // Passes the fire-base remote config and SSL certificate repository together with this
        // view model, and runs the config setup in its own coroutine so init does not suspend on
        // it.
        inAppUpdateManager.updateStatus.shareIn(viewModelScope, SharingStarted.Lazily, 0)

        // Once the launcher is ready, choose the protection screen from the stored passcode;
        // the update status is mirrored on every emission.
        combine(
            currentPasscodeResponse,
            animationFinished,
            isInitialConfigFinished,
            inAppUpdateManager.updateStatus,
        ) { savedPasscode, animationFinished, isInitialFinished, updateState ->
            if (isInitialFinished && animationFinished) {
                // Fingerprint is offered only if enabled and the user has not marked the PIN as
                // forgotten.
                val withFingerprint = authRepository.isFingerprintEnabled() && !pinForgotten.value
                val protectionType = if (savedPasscode.isNotEmpty()) {
                    ReauthenticationProtectionType.PASSCODE(withFingerprint)
                } else {
                    ReauthenticationProtectionType.NONE
                }
                // The protection type is emitted before the target passcode is set, so a screen
                // reacting to it may briefly see the old, empty target. An emit with no
                // subscribers is dropped.
                reauthenticationProtectionType.emit(protectionType)
                currentPasscode.value = savedPasscode
            }
            // Runs on every emission, even before the launcher is ready, so canProceed and
            // showProgress always see the latest update state.
            updateStatus.emit(updateState)
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            canLoginWithPasscode.collect { canLogin ->
                if (canLogin) {
                    // join suspends this collector until the login coroutine ends. The nested
                    // launches inside login belong to viewModelScope rather than to that job, so
                    // join does not wait for loading or success handling.
                    login().join()
                }
            }
        }
    }

    /**
     * Read-only views for the UI. incorrectAttempts is the mutable flow exposed under a SharedFlow
     * type.
     */
    internal val state = State(
        deeplinkConsumed = deeplinkConsumed,
        animationFinished = animationFinished,
        canProceed = canProceed,
        showProgress = showProgress,
        reauthenticationProtectionType = reauthenticationProtectionType.asSharedFlow(),
        passcode = passcode,
        attemptsLeft = attemptsLeft,
        incorrectAttempts = incorrectAttempts,
        isLoading = DelayedResultFlow(loginResult).stateIn(viewModelScope, SharingStarted.Lazily, false),
        reloginState = reloginState,
        showPasscodeError = showPasscodeError,
        pinForgotten = pinForgotten.asStateFlow(),
        loginResult = loginResult.asSharedFlow(),
        attemptErrorText = attemptErrorText,
        isLogoutCompleted = isLogoutCompleted.asStateFlow(),
    )

    /**
     * Loading is started in a separate coroutine so it runs alongside the relogin call instead of
     * before it. On success the handler is launched separately; on error it runs inline.
     */
    fun login() = viewModelScope.launch {
        viewModelScope.launch { loginStarted() }

        reloginUseCase(Unit).fold(
            onError = ::loginFailed,
            onSuccess = { viewModelScope.launch { loginSucceeded() } },
        )
    }

    /**
     * Only a successful logout sets the completed flag, so after a failure the flag stays false.
     */
    fun logout() = viewModelScope.launch {
        logoutUseCase(Unit)
            .fold(
                onSuccess = {
                    isLogoutCompleted.update { true }
                },
            )
    }

    /**
     * Feeds canProceed and showProgress; nothing else reads it.
     */
    fun setDeeplinkConsumed(consumed: Boolean) {
        deeplinkConsumed.value = consumed
    }

    fun setAnimationFinished(finished: Boolean) {
        animationFinished.value = finished
    }

    fun setPasscodeInput(value: PinPasscodeAction) = viewModelScope.launch {
        passcodeInput.emit(value)
    }

    private suspend fun fireBaseRemoteConfigInit(
        fireBaseRemoteConfig: FireBaseRemoteConfig,
        sslCertificateAuthority: SslCertificateRepository,
    ) = InitialConfigSetup(fireBaseRemoteConfig, sslCertificateAuthority, this).execute()

    /**
     * Helper objects get this view model and act on its internal flows, such as loginResult and
     * updateStatus.
     */
    private suspend fun loginStarted() = EmitLoginLoading(this).execute()

    private suspend fun loginSucceeded() = LoginAfterUpdateCheck(this).execute()

    /**
     * Matches the fold error signature; the error body parameter is passed on unchanged.
     */
    private fun loginFailed(exception: Exception, errorBody: Void?) =
        LoginErrorHandler(this)(exception, errorBody)

    internal data class State(
        val deeplinkConsumed: StateFlow<Boolean>,
        val animationFinished: StateFlow<Boolean>,
        val canProceed: Flow<Boolean>,
        val showProgress: Flow<Boolean>,
        val reauthenticationProtectionType: SharedFlow<ReauthenticationProtectionType>,
        val passcode: StateFlow<String>,
        val attemptsLeft: SharedFlow<Int>,
        val incorrectAttempts: SharedFlow<Int>,
        val isLoading: StateFlow<Boolean>,
        val reloginState: SharedFlow<ReauthenticationNavigationState>,
        val showPasscodeError: SharedFlow<Boolean>,
        val pinForgotten: StateFlow<Boolean>,
        val loginResult: SharedFlow<DelayedResult<Unit>?>,
        val attemptErrorText: SharedFlow<Int?>,
        val isLogoutCompleted: StateFlow<Boolean>,
    )

    private companion object {
        // Written to the repository after a successful re-login with a known trading method.
        const val ZERO_ATTEMPTS = 0
        // Used as the replay count for reloginState.
        const val CURRENT_VALUE = 1
    }
}
