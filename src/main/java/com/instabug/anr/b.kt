/*
 * Keeps a single started worker object in a_4, tied to the plugin lifecycle and to feature
 * updates. A new one is created only when the SDK is enabled, j() holds, none is held and the app
 * is in the foreground; it is interrupted and dropped when c() runs or when i() finds d() holding
 * or j() failing. Core SDK events send feature responses and repro modes to the configuration
 * objects on IO threads. Waking and network activation trigger the cached-report check in m().
 * b(context), c(), b() and a() return at once when d() holds, which needs Android R or later plus
 * d.a().
 */
package com.instabug.anr

import android.content.Context
import android.os.Build
import com.instabug.commons.i
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.AppUtils
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproCapturingProxy

internal class b :
    i,
    a {
    private var b_4: Context? = null
    private var a_4: c? = null
    private val c_4 by lazy { com.instabug.commons.configurations.d() }
    private val d by lazy { com.instabug.anr.configuration.b() }
    private val e by lazy { ReproCapturingProxy() }

    /**
     * True only on API 30 or newer when d.a() also holds; in that case the lifecycle callbacks
     * leave a_4 alone.
     */
    private fun d(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && d.a()
    /**
     * Prevents a second instance: one is made only if none is held, j() holds and the application
     * context is in the foreground.
     */
    private fun e() = a_4 == null && j() && AppUtils.isAppForeground(
        Instabug.getApplicationContext(),
    )

    private fun f() = c_4
    private fun g() = d
    private fun h() = e

    /**
     * Re-evaluates repro capturing first, then either starts a new instance through l(), which
     * still checks e(), or interrupts and clears the current one.
     */
    private fun i() {
        e.evaluate(d)
        if (!d() && j()) {
            l()
        } else {
            a_4?.interrupt()
            a_4 = null
        }
    }

    private fun j(): Boolean = d.e()

    /**
     * When the SDK is enabled, a fresh report and a callback are passed to c with this as the
     * first argument, and the result is stored and started at once.
     */
    private fun k() {
        if (!Instabug.isEnabled()) return

        val anrReport = com.instabug.anr.model.a.b()
        val anrCallback = com.instabug.anr.d()

        a_4 = com.instabug.anr.c(this, anrReport, anrCallback)
        a_4!!.start()
    }

    private fun l() {
        if (e()) {
            k()
        }
    }

    /**
     * Runs on IO threads, from b() and on NetworkActivated, and does nothing unless d.e() holds.
     */
    private fun m() {
        if (d.e()) {
            com.instabug.crash.utils.a.a()
            // Start uploading only if there are cached anr reports.
            if (com.instabug.anr.cache.a.b() > 0) {
                com.instabug.anr.network.b.a().start()
            }
        }
    }

    override fun a(context: Context) {
        this.b_4 = context
        e.evaluate(d)
        c_4.a()
    }

    override fun b(context: Context) {
        if (d()) return

        PoolProvider.postIOTask {
            SettingsManager.getInstance()
                ?.reproConfigurations
                ?.let { a(it.modesMap) }
        }
    }

    override fun c() {
        if (d()) return

        a_4?.interrupt()
        a_4 = null
    }

    override fun b() {
        InstabugSDKLogger.d("IBG-CR", "Waking ANR plugin delegate")

        if (d()) return

        PoolProvider.postIOTask { m() }
        l()
    }

    /**
     * Only drops the reference, without the interrupt that c() performs.
     */
    override fun a() {
        if (d()) return

        a_4 = null
    }

    override fun a(sdkCoreEvent: IBGSdkCoreEvent) {
        when (sdkCoreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> {
                PoolProvider.postIOTask { m() }
            }

            is IBGSdkCoreEvent.FeaturesFetched -> a(sdkCoreEvent.response)

            is IBGSdkCoreEvent.Features -> i()

            is IBGSdkCoreEvent.ReproState -> a(sdkCoreEvent.modesMap)

            else -> Unit
        }
    }

    /**
     * Both steps run on one IO task, so i() runs only after f() has handled the response.
     */
    private fun a(featuresResponse: String) {
        PoolProvider.postIOTask {
            f().a(featuresResponse)
            i()
        }
    }

    override fun a(anr: com.instabug.anr.model.a) {
        anr.a(1)
        com.instabug.anr.cache.a.a(anr)
    }

    private fun a(modes: Map<*, *>?) {
        c_4.handle(modes)
        e.evaluate(
            g(),
        )
    }
}
