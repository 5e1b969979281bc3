package com.ixlatec.app

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Messenger
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowConnectivityManager
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowPixelCopy
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.os.Handler
import android.os.Looper
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.internal.FacebookInitProvider
import java.io.File
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import dagger.hilt.android.lifecycle.withCreationCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.sessions.SessionLifecycleService
import stubs.backend.BackendStandIn
import stubs.backend.BackendState
import stubs.backend.User
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthorizationMethodType
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/** Nobody is logged in: the launcher shows the splash, then the welcome/login screen. */
class AppStartTest : AppStartHarness() {
    @Test
    fun start() = assertEquals("AuthorizationActivity", follow("").last())
}

/**
 * A user registered at the stand-in and stored on the device: the launcher logs in again and opens
 * the main screen. There, through the app's own view models as its screens use them, the EURUSD
 * card shows the stand-in's live prices, buys and closes, and the leaders list shows the
 * stand-in's leaders.
 */
class AppStartLoggedInTest : AppStartHarness() {
    @Test
    fun startLoggedInTradesAndListsLeaders() {
        val screens = follow("logged-in-", ::storeLoggedInUser) { main, state ->
            val active = singleton<AccountsRepository>("provideAccountsRepositoryProvider").getActiveAccount()!!
            val account = state.accounts.getValue(active.id.toInt())
            val eurusd = state.instruments.getValue("EURUSD")
            val card = viewModel(main) { factory: InstrumentOverviewViewModel.Factory -> factory.create("EURUSD") }
            val firstBid = awaitNotNull { card.uiState.value.tradeButtonsDisplayData?.sellPrice }
            awaitNotNull { card.uiState.value.tradeButtonsDisplayData?.sellPrice?.takeIf { it != firstBid && it == eurusd.bid } }

            card.initiateOrderExecution(TradeButtonType.BUY)
            card.confirmOrder()
            val order = awaitNotNull { account.orders.singleOrNull() }
            assertEquals("EURUSD", order.symbol)
            awaitNotNull { card.uiState.value.orderStatus?.takeIf { it.ordersCount == 1 } }

            card.closeOrders()
            val closed = awaitNotNull { account.closed.singleOrNull() }
            assertTrue(account.orders.isEmpty() && closed.pl != 0.0)
            assertEquals(state.seed.get("demoBalance").asDouble + closed.pl, account.balance, 1e-9)

            val leaders = viewModel<LeadersBaseListViewModel>(main)
            leaders.getLeaders()
            val shown = awaitNotNull { leaders.uiState.value.leaders.takeIf { list -> list.isNotEmpty() && list.none { it.isShimmerPlaceholder } } }
            // The default "top performing" filter leaves the seed's leaders with a photo, a risk up to
            // high and a week of trading in 30 days, by performance score.
            assertEquals(listOf(101, 102), shown.map { it.id })
        }
        assertEquals(listOf("Markets4YouLinkingLauncherActivity", "MainActivity"), screens)
    }
}

/**
 * The README's start command (`mvn -B test -Dtest='AppStart*Test'`): starts the back-end stand-in
 * on 127.0.0.1:8080, then App and the manifest's launcher activity under Robolectric, follows the
 * activities it starts and saves a screenshot of each screen under target/screenshots/. One app
 * start per class, so each runs in its own JVM; they take turns at the port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [AppStartHarness.NoPlayStore::class, AppStartHarness.InProcessSessionService::class, AppStartHarness.MainThreadPixelCopy::class, AppStartHarness.NoAttributionUpload::class, AppStartHarness.DefaultNetworkAnnounced::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate", "com.google.firebase.sessions", "com.appsflyer.internal"]
)
abstract class AppStartHarness {

    /** On a device Firebase's session service runs in the app's process: here it is built and bound. */
    @Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl")
    class InProcessSessionService {
        @Implementation
        fun bindToService(callback: Messenger, connection: ServiceConnection) {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SessionLifecycleService::class.java)
                .putExtra(SessionLifecycleService.CLIENT_CALLBACK_MESSENGER, callback)
            Handler(Looper.getMainLooper()).post {
                val service = Robolectric.buildService(SessionLifecycleService::class.java, intent).create().get()
                connection.onServiceConnected(ComponentName(app, SessionLifecycleService::class.java), service.onBind(intent))
            }
        }
    }

    /**
     * On a device PixelCopy reads the last frame; Robolectric redraws the views on the caller's
     * thread, which Compose forbids while the main thread lays them out. Instabug's screenshots
     * are copied on the main thread here.
     */
    @Implements(PixelCopy::class)
    class MainThreadPixelCopy {
        companion object {
            @JvmStatic
            @Implementation
            fun request(source: Window, srcRect: Rect?, dest: Bitmap, listener: PixelCopy.OnPixelCopyFinishedListener, listenerThread: Handler) {
                Handler(Looper.getMainLooper()).post {
                    ReflectionHelpers.callStaticMethod<Unit>(
                        ShadowPixelCopy::class.java, "request", ClassParameter.from(Window::class.java, source),
                        ClassParameter.from(Rect::class.java, srcRect), ClassParameter.from(Bitmap::class.java, dest),
                        ClassParameter.from(PixelCopy.OnPixelCopyFinishedListener::class.java, listener),
                        ClassParameter.from(Handler::class.java, listenerThread)
                    )
                }
            }
        }
    }

    /** Android tells a new default-network callback at once of the network it has; Robolectric only records the callback. */
    @Implements(ConnectivityManager::class)
    class DefaultNetworkAnnounced : ShadowConnectivityManager() {
        @Implementation
        override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
            super.registerDefaultNetworkCallback(networkCallback)
            activeNetwork?.let { network -> Handler(Looper.getMainLooper()).post { networkCallback.onAvailable(network) } }
        }
    }

    /** AppsFlyer sends through Dalvik code that it loads at run time and a JVM can't: its sends are dropped here. */
    @Implements(className = "com.appsflyer.internal.AFb1vSDK")
    class NoAttributionUpload {
        @Implementation
        fun setCustomerIdAndLogSession(id: String, context: Context) = Unit

        @Implementation
        fun logEvent(context: Context, name: String, values: Map<String, Any>?, listener: AppsFlyerRequestListener?) = Unit
    }

    @Implements(AppUpdateManagerFactory::class)
    class NoPlayStore {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
        }
    }

    private val shots = File("target/screenshots").apply { mkdirs() }

    /** A view model as the activity's screens get it from Hilt, with an assisted factory where it has one. */
    protected inline fun <reified VM : ViewModel> viewModel(activity: ComponentActivity): VM =
        ViewModelProvider(activity)[VM::class.java]

    /** The view model a screen of the current activity holds, in the activity's store or a navigation entry's. */
    protected inline fun <reified VM : ViewModel> screenViewModel(): VM =
        awaitNotNull { viewModels((current as ComponentActivity).viewModelStore).filterIsInstance<VM>().lastOrNull() }

    @Suppress("UNCHECKED_CAST")
    protected fun viewModels(store: ViewModelStore): List<ViewModel> = store.keys().mapNotNull { store[it] }.flatMap { vm ->
        val nested = vm.javaClass.declaredFields.firstOrNull { it.name == "viewModelStores" }?.apply { isAccessible = true }
        listOf(vm) + (nested?.get(vm) as Map<String, ViewModelStore>?).orEmpty().values.flatMap(::viewModels)
    }

    protected inline fun <reified VM : ViewModel, reified F : Any> viewModel(activity: ComponentActivity, noinline create: (F) -> VM): VM =
        ViewModelProvider.create(
            activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras.withCreationCallback(create)
        )[VM::class.java]

    /** A GB user registered at the stand-in with a USD demo account. */
    protected fun registerUser(state: BackendState): User {
        val user = User(state.nextId(), "trader@example.com", null, "Secret123", "Test", "Trader", "GB", null, null, "bvi")
        state.users[user.id] = user
        state.createAccount(user, true, "demo", "mt4", "USD", 100, "Demo")
        return user
    }

    /** A user registered at the stand-in with a demo account, and stored on the device as after an earlier login with [method] chosen. */
    protected fun storeLoggedInUser(state: BackendState, method: TradingMethod = TradingMethod.SELF) {
        val user = registerUser(state)
        singleton<AuthRepository>("provideAuthRepositoryProvider").saveCredentials(
            AuthData(AuthorizationMethodType.METHOD_EMAIL, null, null, user.email, user.password, false)
        )
        runBlocking { singleton<PreferencesRepository>("providePreferencesRepositoryProvider").setCurrentSelectedMethod(method) }
    }

    /** Robolectric draws no frames, so Compose places what changed on screen only when laid out. */
    protected fun layOut() = views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    /** Runs the main looper until [value] gives a result, for at most [seconds]. */
    protected fun <T> awaitNotNull(seconds: Int = 20, value: () -> T?): T {
        repeat(seconds * 10) {
            value()?.let { return it }
            step()
        }
        return value() ?: throw AssertionError("nothing came within $seconds s; shows: ${texts()}")
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> singleton(provider: String): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    /** The stand-in of the running [follow]; its server keeps every request it took. */
    protected lateinit var backend: BackendStandIn

    /** The activities opened so far, in order; the last is the one on screen. */
    protected val activities = mutableListOf<Activity>()
    protected val current: Activity get() = activities.last()

    /**
     * Starts the stand-in, runs [before] with its state, then the launcher, and follows the activities
     * it starts; [after] runs with the last one while the stand-in still runs. Gives the names in order.
     */
    protected fun follow(
        prefix: String,
        before: (BackendState) -> Unit = {},
        after: (ComponentActivity, BackendState) -> Unit = { _, _ -> }
    ): List<String> {
        // The app's settings name 127.0.0.1:8080; another JVM's start may hold it for a while.
        backend = (1..600).firstNotNullOfOrNull { runCatching { BackendStandIn.start(port = 8080) }.getOrElse { Thread.sleep(500); null } }
            ?: error("127.0.0.1:8080 stayed taken")
        try {
            val app = RuntimeEnvironment.getApplication()
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
            before(backend.state)
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, prefix)
            after(current as ComponentActivity, backend.state)
        } finally {
            backend.shutdown()
        }
        return activities.map { it.javaClass.simpleName }
    }

    /** Opens the activity for [first] and each that it starts in turn, saving a screenshot of each. */
    protected fun open(first: Intent, prefix: String = "") {
        var intent: Intent? = first
        var opened = 0
        while (intent != null && opened++ < 5) {
            val app = RuntimeEnvironment.getApplication()
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            if (name == null) { println("leaves the app: $intent"); break }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            activities += activity
            val shot = "%s%02d-%s".format(prefix, activities.size, type.simpleName)
            run(seconds = 1)
            save(activity, "$shot-start")
            run(seconds = 8)
            save(activity, shot)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** After a click: opens whatever the current activity started; false when it started none. */
    protected fun openStarted(prefix: String = ""): Boolean {
        open(shadowOf(current).nextStartedActivity ?: return false, prefix)
        return true
    }

    // Network replies arrive on other threads, so the main looper is advanced in real time.
    protected fun run(seconds: Int) = repeat(seconds * 10) { step() }

    protected fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    // ---- what shows in every window (dialogs and sheets too), and a user's clicks and typing ----

    @Suppress("UNCHECKED_CAST")
    protected fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<View>).filter { it.isAttachedToWindow }
    }

    private fun allViews(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(allViews(view.getChildAt(i)))
    }

    protected fun views(): List<View> = rootViews().flatMap { allViews(it).toList() }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence { yield(node); node.children.forEach { yieldAll(nodes(it)) } }

    protected fun semantics(): List<SemanticsNode> =
        views().filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode).toList() }

    protected fun label(node: SemanticsNode): String {
        val config = node.config
        val parts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.Text)?.let { text -> parts += text.joinToString(" ") { it.text } }
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "[${it.text}]" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "(${it.joinToString()})" }
        config.getOrNull(SemanticsProperties.TestTag)?.let { parts += "#$it" }
        return parts.joinToString(" ")
    }

    /** Everything readable on screen: Compose texts, descriptions and tags, and shown TextViews. */
    protected fun texts(): List<String> =
        semantics().map(::label).filter { it.isNotBlank() } +
            views().filter { it.isShown && it !is ViewRootForTest }.filterIsInstance<TextView>()
                .map { (if (it is EditText) "[%s]" else "%s").format(it.text) }.filter { it.isNotBlank() }

    protected fun has(text: String) = texts().any { it.contains(text) }

    /** Scrolls each scrollable list as far down as it goes (up to its 12th item). */
    protected fun scrollDown() = semantics().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }
        .forEach { scroll -> (12 downTo 1).firstOrNull { runCatching { scroll.action!!.invoke(it) }.isSuccess } }

    protected fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Clicks the [nth] enabled node or view whose text, description or tag contains [text]. */
    protected fun click(text: String, nth: Int = 0, seconds: Int = 3) {
        val hits = semantics().filter { label(it).contains(text) }.mapNotNull(::clickable).filter { SemanticsProperties.Disabled !in it.config }
        if (hits.size > nth) {
            hits[nth].config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            val shown = views().filter { it.isShown && (it is TextView && it.text.contains(text) || it.contentDescription?.contains(text) == true) }
            val view = shown.getOrNull(nth) ?: throw AssertionError("no '$text' to click; shows: ${texts()}")
            (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        }
        run(seconds)
    }

    /** Types into the [nth] Compose text field or EditText. */
    protected fun type(value: String, nth: Int = 0, seconds: Int = 1) {
        val fields = semantics().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (fields.size > nth) {
            fields[nth].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        } else {
            val edits = views().filter { it.isShown }.filterIsInstance<EditText>()
            (edits.getOrNull(nth) ?: throw AssertionError("no text field $nth; shows: ${texts()}")).setText(value)
        }
        run(seconds)
    }

    protected fun back(seconds: Int = 2) {
        (current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        run(seconds)
    }

    /** Saves a screenshot of every window under target/screenshots/. */
    protected fun shot(name: String) = rootViews().forEachIndexed { i, root -> save(root, if (i == 0) name else "$name-w$i") }

    private fun save(activity: Activity, name: String) = save(activity.window.decorView, name)

    private fun save(view: View, name: String) {
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(shots, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshots/$name.png")
    }
}
