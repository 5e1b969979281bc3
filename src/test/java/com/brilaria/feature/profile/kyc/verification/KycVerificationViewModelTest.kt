/*
 * Checks how the KYC verification screen's state follows the questionnaire status and the status
 * of the additional documents. Two reflective proxies stand in for the repositories. The KYC one
 * answers only `getKycData`, with an empty model whose `status` comes from the mutable
 * `questionnaireStatus`. The upload one serves a `MutableStateFlow` of documents, both as a flow
 * and as its current value. The test changes both sources and calls `fetchAllData()` to reload. It
 * then checks the section badges, the button visibility and text, and which action each click
 * emits.
 */
package com.brilaria.feature.profile.kyc.verification

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.kyc.repository.KycRepository
import com.brilaria.core.domain.verification.DownloadKycPdfAnswerUseCase
import com.brilaria.core.domain.verification.FetchKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.verification.GetKycDataUseCase
import com.brilaria.core.domain.verification.GetKycDocumentStatusUseCase
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.model.kyc.KycVerificationStatus
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.UiAction
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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
class KycVerificationViewModelTest {

    /**
     * Read on every `getKycData` call, so changing it before `fetchAllData()` changes the next
     * loaded status.
     */
    private var questionnaireStatus = "required"
    /**
     * Shared by both upload proxy methods: the flow is returned as-is, and the fetch returns its
     * current value; it starts with one required salary slip document.
     */
    private val documents = MutableStateFlow<List<KycDocuments>?>(
        listOf(KycDocuments(DocumentType.Kyc("salary_slip"), KycVerificationStatus.REQUIRED, emptyList()))
    )

    /**
     * Any KYC repository method other than `getKycData` throws, so the screen may only read KYC
     * data here.
     */
    private val kycRepository = Proxy.newProxyInstance(
        KycRepository::class.java.classLoader, arrayOf(KycRepository::class.java)
    ) { _, method, _ ->
        if (method.name != "getKycData") throw UnsupportedOperationException(method.name)
        // All answer fields are empty or null; only `status` varies between loads.
        KycDataModel(
            KycDataModel.Profession(null, null, null, null, null, null, null, null),
            KycDataModel.FinancialInfo(emptyList(), emptyList(), emptyList(), emptyList(), null, emptyList()),
            KycDataModel.TradingExperience(null, null, null, 0, 0),
            beneficialOwner = null, sign = KycDataModel.Sign(false, null), status = questionnaireStatus,
        )
    } as KycRepository

    /**
     * Observing and fetching documents return the same list; downloads and every other call throw.
     */
    private val uploadRepository = Proxy.newProxyInstance(
        UploadDocumentsRepository::class.java.classLoader, arrayOf(UploadDocumentsRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getKycAdditionalDocuments" -> documents
            "fetchKycAdditionalDocuments" -> documents.value
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UploadDocumentsRepository

    /**
     * Unlike the questionnaire test, no collector starts here; the test attaches its own before
     * the first `idle()`.
     */
    private fun viewModel(): KycVerificationViewModel {
        val io = Dispatchers.Unconfined
        return KycVerificationViewModel(
            GetKycDataUseCase(io, kycRepository),
            FetchKycAdditionalDocumentsUseCase(uploadRepository, io) { "en" },
            GetKycDocumentStatusUseCase(uploadRepository, io),
            DownloadKycPdfAnswerUseCase(io, uploadRepository),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sectionsFollowTheQuestionnaireAndDocumentStatuses() {
        val vm = viewModel()
        val actions = mutableListOf<UiAction>()
        // Started before `idle()` so the actions from the two clicks are collected in order.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.uiActions.collect { actions += it } }
        idle()

        var state = vm.uiState.value
        assertFalse(state.loading)
        assertTrue(state.showKycSection)
        assertTrue(state.showDocumentSection)
        // With status "required" the KYC badge is NONE and both main buttons show.
        assertEquals(BadgeState.NONE, state.kycSection.badgeState)
        assertTrue(state.kycSection.mainButtonVisible)
        assertTrue(state.documentSection.mainButtonVisible)
        vm.onKycClicked()
        vm.onDocumentsClicked()
        idle()
        assertEquals(listOf(UiAction.OpenQuestionnaire, UiAction.OpenDocuments), actions)

        // A declined questionnaire offers the PDF and sends the user to support.
        questionnaireStatus = "declined"
        // Putting a new list into the flow also updates anyone observing it; `fetchAllData()` then
        // reads the same value.
        documents.value = listOf(KycDocuments(DocumentType.Kyc("salary_slip"), KycVerificationStatus.UNDER_REVIEW, emptyList()))
        vm.fetchAllData()
        idle()
        state = vm.uiState.value
        assertEquals(BadgeState.DECLINED, state.kycSection.badgeState)
        assertTrue(state.kycSection.showDownloadPdfButton)
        // The declined state's main button text is a string resource, the contact-us string.
        assertEquals(R.string.kyc_contact_us, (state.kycSection.mainButtonText as UiText.StringResource).resId)
        assertEquals(BadgeState.UNDER_REVIEW, state.documentSection.badgeState)
        // A document under review hides the documents main button.
        assertFalse(state.documentSection.mainButtonVisible)
        vm.onKycClicked()
        idle()
        // The same KYC click that opened the questionnaire now opens contact-us, because the
        // status is declined.
        assertEquals(UiAction.OpenContactUs, actions.last())
    }
}
