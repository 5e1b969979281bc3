/*
 * Runs the no-connection overlay end to end under Robolectric. A real ConnectionManagerImpl is
 * given to CopyTradingViewModel, and exactly one network callback ends up registered with the
 * shadowed ConnectivityManager. The test fires onLost and onAvailable on that callback. The view
 * model turns these into uiState.hasConnection, and GlobalStateOverlay shows either its message or
 * the wrapped content from that flag. The result is read back as the texts of the Compose
 * semantics tree after the paused main looper is advanced.
 */
package com.brilaria.common.no_connection

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase
import com.brilaria.core.domain.preferences.usecase.SetCurrentTradingMethodUseCase
import com.brilaria.data.allocate
import com.brilaria.data.service.connection.ConnectionManagerImpl
import com.brilaria.designsystem.R
import com.brilaria.feature.copy_trading.main.CopyTradingViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork

/**
 * The no-connection overlay: a lost network replaces the screen with the overlay through the
 * connection manager and the screen's view model, and a regained network brings the screen back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalStateOverlayTest {

    @Test
    fun aLostNetworkShowsTheOverlayAndARegainedOneTheScreen() {
        // The overlay's animation never ends: frames then come only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start and resume, so that setContent later
        // attaches a live Compose view to its window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only the connection manager is a working object here; it is built over the same activity
        // whose ConnectivityManager the test reaches through shadowOf.
        val viewModel = CopyTradingViewModel(
            allocate(SetCurrentTradingMethodUseCase::class.java),
            allocate(LogoutUseCase::class.java),
            ConnectionManagerImpl(activity),
            activity
        )
        activity.setContent {
            // collectAsState makes the content recompose on each uiState emission, so a callback
            // on the connectivity manager reaches the overlay's isConnected argument.
            val state by viewModel.uiState.collectAsState()
            GlobalStateOverlay(isConnected = state.hasConnection) { Text("screen") }
        }
        // single() throws if no callback or more than one is registered, so the test also pins
        // that exactly one listener exists after setup.
        val callback = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
            .networkCallbacks.single()

        // The same network id is used for loss and regain, so both callbacks refer to one network.
        callback.onLost(ShadowNetwork.newInstance(1))
        // The list holds only the overlay message, so while offline the wrapped content is not in
        // the semantics tree at all rather than merely covered.
        assertEquals(listOf(activity.getString(R.string.general_trying_to_establish_internet_connection)), texts(activity))
        callback.onAvailable(ShadowNetwork.newInstance(1))
        // After the regain the overlay text is gone and only the content's text remains.
        assertEquals(listOf("screen"), texts(activity))
    }

    /**
     * Depth-first search, in child index order, for the first view that implements
     * ViewRootForTest, which is the Compose host added by setContent; it returns null when no such
     * view exists.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(activity: ComponentActivity): List<String> {
        // With the choreographer paused, frames run only as the clock moves, so advancing 100 ms
        // lets the state change recompose and lay out before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Unmerged nodes are listed so that each Text contributes its own string; the !! fails the
        // test if no Compose root was found.
        return composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
