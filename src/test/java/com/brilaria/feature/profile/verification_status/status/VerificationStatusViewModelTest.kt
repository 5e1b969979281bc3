/*
 * Tests the verification status view model, which combines the user, the authorization data and
 * the document proof statuses into LiveData rows. The repositories are proxies. The user is a
 * replaceable field, and the two proof statuses are MutableStateFlows, so a test can push a new
 * status after the first fetch and watch the rows update. reloadStatuses starts the fetch. The
 * main looper must be idled before reading the rows, which the tests read through notNullValue.
 */
package com.brilaria.feature.profile.verification_status.status

import android.app.Application
import android.os.Looper
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.model.UserLanguage
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadDocumentsUseCase
import com.brilaria.core.domain.verification.usecase.ConfirmDocumentsUseCase
import com.brilaria.core.domain.verification.usecase.ObserveAddressProofStatusUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationStatusViewModelTest {

    /**
     * The status of each proof, keyed by document type in the repository proxy. The address proof
     * starts as "" and the ID proof as "pending".
     */
    private val addressProof = MutableStateFlow("")
    private val idProof = MutableStateFlow("pending")

    /**
     * A var so a test can copy it, for example without an address, before the view model is built.
     * The email is verified and the phone is not.
     */
    private var user = UserInfo(
        city = "Limassol", zipCode = "3010", taxInfo = null, birthday = null,
        language = UserLanguage("en", "English", "en"), isVerified = false, id = 1,
        email = "jordan@example.com", phone = "+35799000000", name = "Jordan Sample",
        phoneNumberVerified = false, emailVerified = true, lang = "en", address = "1 Sample Street",
        country = Country("57", "Cyprus", "CY"), login = "jordan", firstName = "Jordan", lastName = "Sample",
        isBlock = false, hasDeposits = false, hasDemoAccount = false, hasTradingAccount = true,
        hasLeaderAccount = false, hasFollowerAccount = false, subscriptions = null,
        jurisdiction = "eu", isReverification = false, isKycQuestionnaire = false, isKycDocuments = false
    )

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * There are no documents: fetchDocuments and ofType return empty lists. status hands out the
     * live flow for the requested proof.
     */
    private val uploadDocumentsRepository = proxy<UploadDocumentsRepository> { name, args ->
        when (name) {
            "fetchDocuments" -> Single.just(emptyList<Any>())
            "ofType" -> flowOf(emptyList<Any>())
            "status" -> if (args!![0] == ProofDocument.PROOF_OF_ADDRESS) addressProof else idProof
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val sessionRepository = proxy<SessionRepository> { name, _ ->
        if (name == "getTraderRoomToken") Single.just(TokenInfo.TraderRoom("token")) else throw UnsupportedOperationException(name)
    }
    private val userRepository = proxy<UserRepository> { name, _ ->
        when (name) {
            "fetchUser" -> Single.just(user)
            "user" -> Flowable.just(user)
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Only getAuthData is answered. The leading 1 marks the email as the main username, as the
     * comment says.
     */
    private val authRepository = proxy<AuthRepository> { name, _ ->
        // Method 1: the user signed up with the email, so it is the main username.
        if (name == "getAuthData") AuthData(1, null, null, null, null, false) else throw UnsupportedOperationException(name)
    }

    private fun viewModel(): VerificationStatusViewModel {
        val io = Dispatchers.Unconfined
        // Confirming is not exercised here, so the analytics interactor is never called.
        val analytics = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
            it.isAccessible = true
            (it.get(null) as sun.misc.Unsafe).allocateInstance(CommonAnalyticsInteractor::class.java)
        } as CommonAnalyticsInteractor
        return VerificationStatusViewModel(
            authRepository,
            FetchDocumentsAndUserUseCase(io, uploadDocumentsRepository, sessionRepository, userRepository) { "en" },
            ObserveUploadDocumentsUseCase(uploadDocumentsRepository, io),
            ObserveAddressProofStatusUseCase(io, uploadDocumentsRepository),
            ObserveUserUseCase(io, userRepository),
            ConfirmDocumentsUseCase(io, uploadDocumentsRepository),
            analytics,
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun statusesFollowTheUserAndTheDocuments() {
        val vm = viewModel()
        val showConfirmButton = mutableListOf<Boolean>()
        // Records every emitted value, so last() gives the latest decision after the fetch.
        vm.state.showConfirmButton.observeForever { showConfirmButton += it }
        // A no-op observer keeps canConfirm active, so its value is set when the test reads it
        // later.
        vm.state.canConfirm.observeForever { }

        vm.reloadStatuses()
        idle()

        val state = vm.state
        // The email is verified and is the main username, so its row is VERIFIED and shows the
        // email.
        assertEquals(VerificationStatus.VERIFIED, state.mainUsernameStatus.notNullValue.status)
        assertEquals("jordan@example.com", state.mainUsernameStatus.notNullValue.value)
        // The phone is present but not verified, so the additional username row is expected as
        // UPLOADED.
        assertEquals(VerificationStatus.UPLOADED, state.additionalUsernameStatus.notNullValue.status)
        // The address is filled and no proof is sent yet, so the address row reads as given.
        assertEquals(VerificationStatus.UPLOADED, state.addressStatus.notNullValue.status)
        // The expected row text joins street, city, zip code and country name with commas.
        assertEquals("1 Sample Street, Limassol, 3010, Cyprus", state.addressStatus.notNullValue.value)
        // An empty proof status maps to IDLE, and "pending" maps to PENDING.
        assertEquals(VerificationStatus.IDLE, state.addressProofStatus.notNullValue)
        assertEquals(VerificationStatus.PENDING, state.personalIdStatus.notNullValue)
        assertTrue(state.initialFetchingDone.notNullValue)
        assertFalse(state.verificationPending.notNullValue)
        // The phone is not verified yet.
        assertFalse(state.canConfirm.value!!)
        // An unverified user with a document still missing gets the button once fetched.
        assertTrue(showConfirmButton.last())

        // Both proofs under review: the verification buttons are held back.
        addressProof.value = "verified"
        // The new status flows through the observing use case. Idling applies it to the rows.
        idle()
        assertEquals(VerificationStatus.VERIFIED, state.addressProofStatus.notNullValue)
        // Once the address proof is verified, the address row follows it to VERIFIED.
        assertEquals(VerificationStatus.VERIFIED, state.addressStatus.notNullValue.status)
        // With the address proof verified and the ID proof pending, verificationPending is
        // expected to turn true.
        assertTrue(state.verificationPending.notNullValue)
    }

    @Test
    fun addressRowAndClickableRows() {
        // Both changes must happen before viewModel(), since the proxies read these values when
        // called.
        user = user.copy(address = null)
        addressProof.value = "uploaded"
        val vm = viewModel()

        vm.reloadStatuses()
        // An uploaded proof does not lift the address row out of IDLE when there is no address.
        idle()
        // Without the address itself, the row stays idle whatever the proof says.
        assertEquals(VerificationStatus.IDLE, vm.state.addressStatus.notNullValue.status)

        // Rows can be tapped unless verified or under review.
        assertEquals(
            listOf(VerificationStatus.ERROR, VerificationStatus.REVERIFICATION, VerificationStatus.UPLOADED, VerificationStatus.IDLE),
            VerificationStatus.values().filter { it.changeable() }
        )
    }
}
