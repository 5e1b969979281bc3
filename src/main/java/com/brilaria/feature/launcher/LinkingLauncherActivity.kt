/*
 * Abstract launcher screen that sets up startup state, consumes the incoming deep link, requests
 * the FCM token and then renders LauncherContent with itself. Package-level helpers work through
 * its internal flags and methods. For example, UpdateStatusCollector sets canSkipUpdate and calls
 * proceedToLogin or closeApp. onResume rechecks WebView status before resuming the update manager,
 * and onDestroy releases that manager.
 */
package com.brilaria.feature.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.brilaria.common.di.VersionName
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager
import com.brilaria.core.domain.messaging.MessagingHelper
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.webview.WebViewRepository
import com.brilaria.data.build_flavor.FlavorProviderImpl
import com.brilaria.deeplinking.DeepLinkingService
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.authorization.AuthorizationActivity
import com.brilaria.feature.auth.authorization.util.authenticateWithBiometrics
import com.brilaria.feature.launcher.passcode.PinPasscodeAction
import com.brilaria.feature.launcher.utils.FirebaseInAppMessagingHelper
import com.brilaria.feature.launcher.vm.LinkingLauncherViewModel
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class LinkingLauncherActivity : FragmentActivity() {

    @Inject
    lateinit var firebaseInAppMessagingHelper: FirebaseInAppMessagingHelper
    @Inject
    lateinit var messagingHelper: MessagingHelper
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var deepLinkingService: DeepLinkingService
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    @VersionName
    lateinit var versionName: String
    @Inject
    lateinit var webViewRepository: WebViewRepository
    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager
    @Inject
    lateinit var flavorProvider: FlavorProvider

    /**
     * The view model is scoped to this activity, so LauncherContent and the helpers share one
     * instance.
     */
    internal val viewModel by viewModels<LinkingLauncherViewModel>()

    internal var loginResultIsError = false
    internal var canProceed = false
    /**
     * Update gate. It is true from onCreate for Huawei, and is later set true for Share4You when
     * WebView is enabled, or on the SKIP or FINISHED update states.
     */
    internal var canSkipUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canSkipUpdate = flavorProvider.isHuawei
        // Only Markets4You calls setup, yet onResume and onDestroy call the manager for every
        // flavor.
        if (flavorProvider.isMarkets4You) {
            inAppUpdateManager.setup(this)
        }

        // This runs before setContent, so the deep link is handled before the first composition.
        consumeDeepLink()
        messagingHelper.retrieveFcmToken()
        setContent {
            ForexTheme {
                LauncherContent(this)
            }
        }
    }

    private fun consumeDeepLink() {
        deepLinkingService.consume(
            onSuccess = {},
            onError = { throwable ->
                Timber.w(throwable, "Failed to consume deep link intent")
            },
        )
        // The flag is set right after consume returns, whatever either callback reports.
        viewModel.setDeeplinkConsumed(true)
    }

    internal fun proceedToLogin() {
        startActivity(AuthorizationActivity.newIntent(this))
        // finish removes the launcher, so going back from login does not return here.
        finish()
    }

    internal fun navigateToTradingMethod() {
        val intent = AuthorizationActivity.newIntent(this)
        // CLEAR_TASK with NEW_TASK clears this whole task, launcher included, without calling
        // finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("start_from_route", "log_method_route")
        startActivity(intent)
    }

    internal fun addPinNumber(number: String) {
        viewModel.setPasscodeInput(PinPasscodeAction.AddNumber(number))
    }

    /**
     * The context is used only for the error toast. A successful biometric check logs in through
     * the view model.
     */
    internal fun onFingerprint(context: Context) {
        authenticateWithBiometrics(
            title = getString(R.string.biometric_login_title),
            cancelText = getString(R.string.general_cancel),
            onSuccess = { viewModel.login() },
            onError = { message ->
                Timber.w("Failed to use biometric with error: $message")
                Toast.makeText(context, R.string.biometric_login_error, Toast.LENGTH_LONG).show()
            }
        )
    }

    internal fun closeApp() {
        // finishAffinity closes this task's activities, then exitProcess(0) ends the process
        // itself.
        finishAffinity()
        exitProcess(0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent. The deep link is consumed only in
        // onCreate, though, so it is not re-consumed here.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Both calls run in order in one coroutine, so the update manager resumes only after the
        // WebView recheck returns.
        lifecycleScope.launch {
            webViewRepository.recheckWebViewStatus(this@LinkingLauncherActivity)
            inAppUpdateManager.onResume()
        }
    }

    override fun onDestroy() {
        // The manager is released before the framework teardown in super.onDestroy.
        inAppUpdateManager.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The subclass is chosen through the static FlavorProviderImpl rather than the injected
         * provider. Every flavor other than Markets4You gets the Share4You launcher.
         */
        fun newIntent(context: Context): Intent = if (FlavorProviderImpl.isMarkets4You) {
            Intent(context, Markets4YouLinkingLauncherActivity::class.java)
        } else {
            Intent(context, Share4YouLinkingLauncherActivity::class.java)
        }
    }
}
