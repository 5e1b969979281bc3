/*
 * Resolves each UiText kind against a real Robolectric context, so string and plural resources are
 * formatted with their arguments.
 */
package com.brilaria.designsystem

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiTextTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun resolvesEachKindWithItsArguments() {
        assertEquals("Add funds success: 100 USD", UiText.StringResource(R.string.add_funds_success, "100 USD").asString(context))
        // The quantity chooses the plural form (3 gives days, 1 gives day), and the separate
        // argument supplies the number shown.
        assertEquals("3 days", UiText.PluralsResource(R.plurals.common_days_plural, 3, "3").asString(context))
        assertEquals("1 day", UiText.PluralsResource(R.plurals.common_days_plural, 1, "1").asString(context))
        assertEquals("typed", "typed".toUiText().asString(context))
        // Empty resolves to an empty string and reports itself as not non-empty.
        assertEquals("", UiText.Empty.asString(context))
        assertFalse(UiText.Empty.isNotEmpty)
    }
}
