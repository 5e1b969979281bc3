/*
 * Checks the deep-link storage helper against the real SharedPreferences of a Robolectric
 * application, and checks that a service built over that helper reads back what the helper wrote.
 * The channel test expects an empty starting value, so it depends on each test getting fresh
 * preferences.
 */
package com.brilaria.deeplinking.impl

import android.app.Application
import com.brilaria.deeplinking.model.AffidWithTimestamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkingServiceImplTest {

    private val storage = DeepLinkStorageHelperImpl(RuntimeEnvironment.getApplication())

    @Test
    fun attributionSurvivesANewServiceInstance() {
        storage.setAffid("aff-1")
        storage.setConversionData("{}")

        // The service is created after the writes, so the asserted affid can only come from
        // storage. The expected -1 is what the service reports when no timestamp was stored.
        val service = DeepLinkingServiceImpl(storage)

        assertEquals(AffidWithTimestamp("aff-1", -1L), service.getAffidWithTimestamp())
        assertEquals("{}", storage.getConversionData())
        // Removing through the service clears the stored affid, which then reads back as an empty
        // string.
        service.removeAffidWithTimestamp()
        assertEquals("", storage.getAffid())
    }

    @Test
    fun channelLastPrefersOrganicValuesAndFallsBackToNonOrganic() {
        assertEquals("none----", storage.getChannelLast())

        storage.setNonOrganicPid("fb")
        storage.setNonOrganicCID("spring")
        storage.setNonOrganicPartner("p1")
        // With only non-organic values set, the partner, pid and campaign fill the string in that
        // order.
        assertEquals("p1-fb-spring", storage.getChannelLast())

        storage.setPid("google")
        storage.setChannel("search")
        // The organic channel and pid replace the partner and non-organic pid, while the campaign
        // still comes from the non-organic value.
        assertEquals("search-google-spring", storage.getChannelLast())

        storage.removeNonOrganicParams()
        // Clearing the non-organic values empties the campaign slot and keeps the organic ones.
        assertEquals("search-google--", storage.getChannelLast())
    }

    @Test
    fun oneTimeEventIsRecordedUnderItsName() {
        storage.trackOneTimeEvent("Login")
        // Tracking the same event twice must still leave a true flag under the event name in the
        // deep_linking file.
        storage.trackOneTimeEvent("Login")
        assertEquals(
            true,
            RuntimeEnvironment.getApplication()
                .getSharedPreferences("deep_linking", 0).getBoolean("Login", false),
        )
    }
}
