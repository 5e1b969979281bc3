/*
 * Tests the document upload screen. The first test runs the view model over a repository proxy
 * backed by a StateFlow of documents, and checks the item list: the example and instructions when
 * nothing is uploaded, then only this type's documents, the upload button and rejected files last.
 * The second test drives the real repository with an io scheduler held back until triggered. It
 * checks that two removals queued together both complete and leave no documents.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.profile.usecase.ObserveKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.utils.ExampleDocumentUrlBuilder
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.domain.verification.upload_document.usecase.AddDocumentUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.FetchDocumentsUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.GetDocumentExampleUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadDocumentsUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.RemoveDocumentUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.UploadDocumentsUseCase
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.util.Uuid
import com.brilaria.core.util.io.FileReader
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.util.uri.UriConverter
import com.brilaria.core.util.uri.UriWrapper
import com.brilaria.core.xml_base.ExampleInstructionsProvider
import com.brilaria.data.allocate
import com.brilaria.data.verification.repository.UploadDocumentsRepositoryImpl
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadDocumentViewModelTest {

    /**
     * Stands in for the stored documents. fetchDocuments snapshots it, and ofType maps it live, so
     * assigning a new list updates the screen.
     */
    private val documents = MutableStateFlow<List<UploadDocument>>(emptyList())

    /**
     * The id also forms the uri and file name. isRemote separates uploaded files from local ones
     * waiting to be sent.
     */
    private fun document(type: DocumentType, status: String, remote: Boolean, id: String) = UploadDocument(
        uri = UriWrapper(null, "file://$id"), fileName = "$id.jpg", type = type, status = status,
        isRemote = remote, comment = "", id = id, isReverification = false
    )

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Only fetchDocuments and ofType are answered. Every other call throws.
     */
    private val repository = proxy<UploadDocumentsRepository> { name, args ->
        when (name) {
            "fetchDocuments" -> Single.just(documents.value)
            "ofType" -> {
                // A vararg parameter reaches the proxy as a single array argument, so it is cast
                // and turned into a list here.
                @Suppress("UNCHECKED_CAST")
                val types = (args!![0] as Array<DocumentType>).toList()
                // Filters by type on each emission, so documents of other types never reach this
                // screen.
                documents.map { all -> all.filter { it.type in types } }
            }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * Only the use cases above are backed by the repository. The last six collaborators throw on
     * any call, so the test fails if the screen reaches them.
     */
    private fun viewModel(): UploadDocumentViewModel {
        val io = Dispatchers.Unconfined
        return UploadDocumentViewModel(
            ObserveUploadDocumentsUseCase(repository, io),
            AddDocumentUseCase(repository, UriConverter, io),
            DocumentTypeHelper(RuntimeEnvironment.getApplication()),
            UploadDocumentsUseCase(repository, io),
            RemoveDocumentUseCase(repository, io) { "en" },
            FetchDocumentsUseCase(repository, io),
            ExampleInstructionsProvider,
            GetDocumentExampleUseCase(ExampleDocumentUrlBuilder("https://example.test/", UriConverter)),
            ObserveKycAdditionalDocumentsUseCase(repository, io),
            proxy<Schedulers> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<SessionRepository> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<OrdersRepository> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<InstrumentsRepository> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<AccountsRepository> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<TicksRepository> { name, _ -> throw UnsupportedOperationException(name) },
        ).apply { locale = "en" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listShowsInstructionsThenTheDocumentsOfTheOpenedType() {
        val vm = viewModel()
        val items = mutableListOf<List<UploadItem>>()
        // Records every emitted list. The assertions read the latest one.
        vm.state.items.observeForever { items += it }

        vm.setInitParams(VerificationType.VERIFICATION, DocumentType.DigitalId, isExample = false)
        idle()
        // Nothing uploaded: the example, then the instructions.
        assertTrue(items.last().first() is UploadItem.DocumentExample)
        // With no documents, the example comes first and the instruction header second.
        assertEquals(UploadItem.InstructionHeader, items.last()[1])

        documents.value = listOf(
            document(DocumentType.DigitalId, "uploaded", remote = true, id = "front"),
            document(DocumentType.DigitalId, "rejected", remote = true, id = "old"),
            document(DocumentType.DigitalId, "", remote = false, id = "back"),
            // Another type stays out of this screen.
            document(DocumentType.Passport, "uploaded", remote = true, id = "passport"),
        )
        idle()
        val list = items.last()
        // The rejected "old" and the Passport document are left out. The remote "front" and the
        // local "back" are shown in that order.
        assertEquals(
            listOf("front", "back"),
            list.filterIsInstance<UploadItem.Document>().map { it.document.id }
        )
        // The list must hold exactly one upload button.
        val button = list.filterIsInstance<UploadItem.UploadButton>().single()
        // A digital ID needs two local files before it can be sent; one is waiting here.
        assertEquals(false, button.hasMinUnuploadedAmount)
        // Rejected files come last: their header is second to last and the rejected document
        // closes the list.
        assertEquals(UploadItem.DocumentRejectedHeader, list[list.size - 2])
        assertEquals("old", (list.last() as UploadItem.DocumentRejected).document.id)
    }

    @Test
    fun removingASecondDocumentLetsTheFirstRemovalFinish() {
        // Holds all work scheduled on io until triggerActions, so both removals are queued before
        // either runs.
        val background = TestScheduler()
        // Each new document takes the next id from here: "front", then "back". A third call would
        // throw NoSuchElementException.
        val ids = listOf("front", "back").iterator()
        val store = UploadDocumentsRepositoryImpl(
            allocate(ForexNetworkClient::class.java),
            proxy<SessionRepository> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<Schedulers> { name, _ -> if (name == "io") background else io.reactivex.schedulers.Schedulers.trampoline() },
            FileReader(RuntimeEnvironment.getApplication()),
            proxy<Uuid> { _, _ -> ids.next() },
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
        ) { "en" }
        // Two local DigitalId files are added, taking the ids "front" and "back" in that order.
        store.add(VerificationType.VERIFICATION, UriWrapper(null, "file://front"), null, "front.jpg", DocumentType.DigitalId)
        store.add(VerificationType.VERIFICATION, UriWrapper(null, "file://back"), null, "back.jpg", DocumentType.DigitalId)

        // The user removes the back before the front's removal has run.
        val front = store.remove("en", "front", VerificationType.VERIFICATION).test()
        // The second removal is subscribed before the background scheduler has run anything.
        val back = store.remove("en", "back", VerificationType.VERIFICATION).test()
        // Runs both queued removals. Each must complete, neither erroring nor left hanging.
        background.triggerActions()

        front.assertComplete()
        back.assertComplete()
        // first() reads the current list for the type. Both removals must have taken effect.
        assertTrue(runBlocking { store.ofType(DocumentType.DigitalId).first() }.isEmpty())
    }
}
