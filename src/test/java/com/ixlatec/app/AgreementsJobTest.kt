package com.ixlatec.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthorizationMethodType
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendState
import stubs.backend.User

/**
 * Profile > Agreements, as a logged-in user finds it: the list is built from the bundled Remote
 * Config links, and an agreement opens in the PDF viewer, which downloads the stand-in's document
 * and lays out its two pages.
 */
class AgreementsJobTest : AppStartHarness() {
    @Test
    fun agreementOpensInPdfViewerWithItsPages() {
        follow("agreements-", ::storeLoggedInUser) { _, _ ->
            click("Bottom nav profile")
            // The profile list composes what fits on screen: scroll as a user would, until Agreements shows.
            awaitNotNull { if (has("Agreements")) true else null.also { scrollDown() } }
            click("Agreements")
            shot("agreements-list")
            println("SCREEN list: ${texts()}")
            click("Client", seconds = 5)
            shot("agreements-pdf")
            println("SCREEN pdf: ${texts()}")
            // The viewer's page list takes one item a page: the second page can be scrolled to, a third can't.
            val pages = awaitNotNull { semantics().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }?.takeIf { runCatching { it.action!!.invoke(1) }.isSuccess } }
            assertTrue(runCatching { pages.action!!.invoke(2) }.isFailure)
        }
    }

    private fun scrollDown() = semantics().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }
        .forEach { scroll -> (12 downTo 1).firstOrNull { runCatching { scroll.action!!.invoke(it) }.isSuccess } }

    private fun storeLoggedInUser(state: BackendState) {
        ShadowChoreographer.setPaused(true)
        val user = User(state.nextId(), "trader@example.com", null, "Secret123", "Test", "Trader", "GB", null, null, "bvi")
        state.users[user.id] = user
        state.createAccount(user, true, "demo", "mt4", "USD", 100, "Demo")
        singleton<AuthRepository>("provideAuthRepositoryProvider").saveCredentials(
            AuthData(AuthorizationMethodType.METHOD_EMAIL, null, null, user.email, user.password, false)
        )
        runBlocking { singleton<PreferencesRepository>("providePreferencesRepositoryProvider").setCurrentSelectedMethod(TradingMethod.SELF) }
    }
}
