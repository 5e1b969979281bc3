package com.ixlatec.app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A logged-in user who copies, from the app's start: on the leaders list one swipe of a leader's card
 * follows him at the stand-in with one call, the Favourites tab then lists him, the list loaded again
 * still shows him followed, and one more swipe unfollows him with one call.
 */
class LeadersSwipeJobTest : AppStartHarness() {
    @Test
    fun swipeFollowsThenUnfollows() {
        follow("leaders-swipe-", { state ->
            ShadowChoreographer.setPaused(true)
            storeLoggedInUser(state, TradingMethod.COPY)
        }) { _, state ->
            val watched = state.users.values.single().watched
            val list = screenViewModel<LeadersBaseListViewModel>()
            // The list takes the stand-in's reply, so the card's next swipe knows whether he is followed.
            fun shown(ids: List<Int>) = awaitNotNull { list.uiState.value.leaders.takeIf { l -> l.map { it.id } == ids && l.none { it.isShimmerPlaceholder } } }

            swipeToStart("Steady Trend")
            awaitNotNull { list.uiState.value.leaders.singleOrNull { it.id == 101 && it.following } }
            assertEquals(setOf(101) to listOf("POST"), watched.toSet() to watchCalls())

            click("Segment control favorites")
            shown(listOf(101))
            click("Segment control trending")
            assertEquals(listOf(true, false), shown(listOf(101, 102)).map { it.following })

            swipeToStart("Steady Trend")
            awaitNotNull { list.uiState.value.leaders.singleOrNull { it.id == 101 && !it.following } }
            assertEquals(emptySet<Int>() to listOf("DELETE"), watched.toSet() to watchCalls())
        }
    }

    /** The stand-in's …/watch calls since the last look, by method. */
    private fun watchCalls() = generateSequence { backend.server.takeRequest(0, TimeUnit.SECONDS) }
        .filter { it.requestUrl?.encodedPath?.endsWith("/watch") == true }.map { it.method }.toList()

    /** A user's swipe across the card showing [text], from near its end edge to past its middle, a frame between moves. */
    private fun swipeToStart(text: String) {
        // The card is placed after its snap-back.
        layOut()
        val y = awaitNotNull { semantics().firstOrNull { label(it) == text } }.boundsInWindow.center.y
        val root = current.window.decorView
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, root.width * (0.9f - step * 0.035f), y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        run(seconds = 1)
    }
}
