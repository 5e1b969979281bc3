package com.ixlatec.app

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/**
 * A logged-in user who copies, from the app's start: on the leaders list a swipe of a leader's card
 * follows him at the stand-in, and a second swipe of the same card unfollows him.
 */
class LeadersSwipeJobTest : AppStartHarness() {
    @Test
    fun swipeFollowsThenUnfollows() {
        follow("leaders-swipe-", { state ->
            ShadowChoreographer.setPaused(true)
            storeLoggedInUser(state)
            runBlocking { singleton<PreferencesRepository>("providePreferencesRepositoryProvider").setCurrentSelectedMethod(TradingMethod.COPY) }
        }) { _, state ->
            val watched = state.users.values.single().watched
            // The first swipe's POST …/watch adds him to the user's watch list, the second's DELETE takes him off.
            for (expected in listOf(setOf(101), emptySet())) {
                swipeToStart("Steady Trend")
                awaitNotNull { watched.takeIf { it == expected } }
                // The list takes the stand-in's reply, so the card's next swipe knows whether he is followed.
                val list = screenViewModel<LeadersBaseListViewModel>()
                awaitNotNull { list.uiState.value.leaders.singleOrNull { it.id == 101 && it.following == expected.isNotEmpty() } }
            }
        }
    }

    /** A user's swipe across the card showing [text], from near its end edge to near its start edge. */
    private fun swipeToStart(text: String) {
        // Robolectric draws no frames, so Compose places the card after its snap-back only when laid out.
        views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        val y = awaitNotNull { semantics().firstOrNull { label(it) == text } }.boundsInWindow.center.y
        val root = current.window.decorView
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10L, action, root.width * (0.9f - step * 0.04f), y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        run(seconds = 1)
    }
}
