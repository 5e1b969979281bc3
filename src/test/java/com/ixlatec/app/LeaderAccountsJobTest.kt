package com.ixlatec.app

import com.brilaria.core.domain.preferences.model.TradingMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/**
 * A logged-in user who copies, from the app's start: the leader "Steady Trend" opened from the leaders
 * list shows his owner's live account under Active accounts and the archived one only under Archived accounts;
 * with the stand-in gone, both tabs end in their empty state.
 */
class LeaderAccountsJobTest : AppStartHarness() {
    @Test
    fun accountTabsSplitActiveFromArchived() {
        follow("leader-accounts-", { state ->
            ShadowChoreographer.setPaused(true)
            storeLoggedInUser(state, TradingMethod.COPY)
        }) { _, _ ->
            click("Steady Trend", seconds = 5)
            assertEquals(listOf("Steady Trend II"), accountsIn("Active accounts", "Steady Trend II"))
            assertEquals(listOf("Steady Trend 2022"), accountsIn("Archived accounts", "Steady Trend 2022"))
            // With the stand-in gone, each tab opened again shows its empty state, not shimmer rows.
            backend.shutdown()
            for (tab in listOf("Active accounts", "Archived accounts")) {
                click(tab)
                awaitNotNull { layOut(); has("$tab empty").takeIf { it } }
            }
        }
    }

    /** Opens the leader's [tab] and, once [expected] shows there, gives the names of the owner's accounts it shows. */
    private fun accountsIn(tab: String, expected: String): List<String> {
        click(tab)
        // The tab's list composes its cards only when laid out.
        awaitNotNull { layOut(); has(expected).takeIf { it } }
        run(seconds = 1)
        layOut()
        shot("leader-accounts-$tab")
        return texts().filter { it == "Steady Trend II" || it == "Steady Trend 2022" }
    }
}
