/*
 * Checks the additional KYC documents screen: how uploaded files set each document's status and
 * rejection comment, and that confirming sends the KYC verification type and navigates back. A
 * proxy repository answers two required documents, the salary slip and the employment contract,
 * along with their files. It records confirmations and throws on any other call. The view model's
 * actions are collected on the main dispatcher before the looper is idled, so no action sent
 * during loading or confirmation is missed.
 */
package com.brilaria.feature.profile.kyc.documents

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.verification.ConfirmDocumentsUseCase
import com.brilaria.core.domain.verification.GetKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.model.kyc.KycVerificationStatus
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.util.uri.UriWrapper
import io.reactivex.Completable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycDocumentsViewModelTest {

    private val salary = DocumentType.Kyc("salary_slip")
    private val contract = DocumentType.Kyc("employment_contract")
    /**
     * The verification type of each `confirmDocuments` call, taken from its second argument.
     */
    private val confirmed = mutableListOf<VerificationType>()

    /**
     * The comment doubles as the file id, so the two rejected salary files get distinct ids.
     */
    private fun file(type: DocumentType, status: String, comment: String, checkedAt: LocalDateTime?) = UploadDocument(
        uri = UriWrapper(null, null), fileName = "$status.pdf", type = type, status = status,
        isRemote = true, comment = comment, id = comment, isReverification = false, checkedAt = checkedAt
    )

    /**
     * The salary slip has two rejected files, and the later-checked one carries "Cut off". The
     * contract has one uploaded file that was never checked.
     */
    private val repository = Proxy.newProxyInstance(
        UploadDocumentsRepository::class.java.classLoader, arrayOf(UploadDocumentsRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getKycAdditionalDocumentFiles" -> flowOf(
                listOf(
                    file(salary, "rejected", "Too dark", LocalDateTime.of(2024, 1, 1, 0, 0)),
                    file(salary, "rejected", "Cut off", LocalDateTime.of(2024, 2, 1, 0, 0)),
                    file(contract, "uploaded", "", null),
                )
            )
            "getKycAdditionalDocuments" -> flowOf(
                listOf(
                    KycDocuments(salary, KycVerificationStatus.REQUIRED, emptyList()),
                    KycDocuments(contract, KycVerificationStatus.REQUIRED, emptyList()),
                )
            )
            "confirmDocuments" -> { confirmed += args[1] as VerificationType; Completable.complete() }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UploadDocumentsRepository

    @Test
    fun documentsShowTheirStatusAndConfirmationClosesTheScreen() {
        // Both use cases run unconfined, and the language lambda answers "en".
        val vm = KycDocumentsViewModel(
            ConfirmDocumentsUseCase(Dispatchers.Unconfined, repository) { "en" },
            GetKycAdditionalDocumentsUseCase(repository, Dispatchers.Unconfined),
        )
        val actions = mutableListOf<KycDocumentsViewModel.UiAction>()
        // Collects every action, not just the first, so `single()` below also proves only one was
        // sent.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.uiActions.collect { actions += it } }
        shadowOf(Looper.getMainLooper()).idle()

        val state = vm.uiState.value
        // Loading has ended once the looper is idle.
        assertFalse(state.loading)
        // The salary slip has no uploaded file yet.
        assertFalse(state.canConfirmEnabled)
        val (salaryItem, contractItem) = state.documents
        // The salary slip has only rejected files, so it shows ERROR.
        assertEquals(VerificationStatus.ERROR, salaryItem.status)
        // The comment of the latest checked file is shown.
        assertEquals("Cut off", salaryItem.rejectionComment)
        assertEquals(VerificationStatus.UPLOADED, contractItem.status)
        // An uploaded file that was never checked carries no rejection comment.
        assertNull(contractItem.rejectionComment)

        vm.confirmDocuments()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is sent exactly once, with type KYC.
        assertEquals(listOf(VerificationType.KYC), confirmed)
        assertTrue(actions.single() is KycDocumentsViewModel.UiAction.NavigateBack)
        // Loading is reset after the confirm call completes.
        assertFalse(vm.uiState.value.loading)
    }
}
