package com.ixlatec.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import java.io.FileInputStream
import java.util.zip.InflaterInputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer

/**
 * Profile > Agreements, as a logged-in user finds it: the list is built from the bundled Remote
 * Config links, and "Client" opens the PDF viewer, which downloads the stand-in's document and
 * lays out its two pages.
 */
@Config(shadows = [AgreementsJobTest.JvmPdfEngine::class])
class AgreementsJobTest : AppStartHarness() {
    @Test
    fun agreementOpensInPdfViewerWithItsPages() {
        follow("agreements-", { ShadowChoreographer.setPaused(true); storeLoggedInUser(it) }) { _, _ ->
            click("Bottom nav profile")
            // The profile list composes what fits on screen: scroll as a user would, until Agreements shows.
            awaitNotNull { if (has("Agreements")) true else null.also { scrollDown() } }
            click("Agreements")
            click("Client", seconds = 5)
            // The viewer's page list takes one item a page: the second page can be scrolled to, a third can't.
            val pages = awaitNotNull { semantics().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }?.takeIf { runCatching { it.action!!.invoke(1) }.isSuccess } }
            shot("agreements-pdf")
            assertTrue(runCatching { pages.action!!.invoke(2) }.isFailure)
        }
    }

    /**
     * What a device's PDF engine (pdfium, behind PdfRenderer) does and Robolectric has not: reads the
     * document's page tree, page sizes and content streams (plain or Flate), and draws the text.
     */
    @Implements(PdfProcessor::class, isInAndroidSdk = false)
    class JvmPdfEngine {
        private var pages = emptyList<Pair<List<Float>, String>>()

        @Implementation
        fun create(input: ParcelFileDescriptor, params: LoadParams?) {
            val pdf = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
            val objects = Regex("""(\d+) 0 obj(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(pdf).associate { it.groupValues[1] to it.groupValues[2] }
            fun refs(body: String, key: String) = Regex("""/$key\s*(\[[^\]]*]|\d+ 0 R)""").find(body)?.groupValues?.get(1)
                ?.let { Regex("""(\d+) 0 R""").findAll(it).map { ref -> objects.getValue(ref.groupValues[1]) }.toList() }.orEmpty()
            fun content(stream: String): String {
                val data = stream.substringAfter("stream").trimStart('\r', '\n').substringBeforeLast("endstream").toByteArray(Charsets.ISO_8859_1)
                return if ("/FlateDecode" in stream) String(InflaterInputStream(data.inputStream()).readBytes(), Charsets.ISO_8859_1) else String(data, Charsets.ISO_8859_1)
            }
            fun leaves(node: String, box: List<Float>?): List<Pair<List<Float>, String>> {
                val own = Regex("""/MediaBox\s*\[([^\]]*)]""").find(node)?.groupValues?.get(1)?.trim()?.split(Regex("\\s+"))?.map { it.toFloat() } ?: box
                return if (Regex("""/Type\s*/Pages\b""").containsMatchIn(node)) refs(node, "Kids").flatMap { leaves(it, own) }
                else listOf(own!! to refs(node, "Contents").joinToString("\n", transform = ::content))
            }
            val trailer = pdf.substringAfterLast("trailer")
            pages = leaves(refs(refs(trailer, "Root").single(), "Pages").single(), null)
        }

        @Implementation fun getNumPages() = pages.size
        @Implementation fun getPageWidth(index: Int) = (pages[index].first[2] - pages[index].first[0]).toInt()
        @Implementation fun getPageHeight(index: Int) = (pages[index].first[3] - pages[index].first[1]).toInt()
        @Implementation fun retainPage(index: Int) = Unit
        @Implementation fun releasePage(index: Int) = Unit
        @Implementation fun ensurePdfDestroyed() = Unit

        /** Text operators only (BT, Tf, TL, Td, TD, Tm, T*, Tj, ', TJ), in page points, y upwards. */
        @Implementation
        fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
            val height = getPageHeight(index).toFloat()
            val canvas = Canvas(bitmap).apply { clip?.let { clipRect(it) } }
            canvas.concat(transform ?: Matrix().apply { setScale(bitmap.width / getPageWidth(index).toFloat(), bitmap.height / height) })
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            var (x, y, leading) = Triple(0f, 0f, 0f)
            val operands = mutableListOf<String>()
            fun number(i: Int) = operands[operands.size + i].toFloat()
            for (token in Regex("""\((?:\\.|[^\\)])*\)|[\[\]]|/?[^\s/\[\]()<>]+""").findAll(pages[index].second).map { it.value }) {
                when (token) {
                    "BT" -> { x = 0f; y = 0f }
                    "Tf" -> paint.textSize = number(-1)
                    "TL" -> leading = number(-1)
                    "Td", "TD" -> { x += number(-2); y += number(-1); if (token == "TD") leading = -number(-1) }
                    "Tm" -> { x = number(-2); y = number(-1) }
                    "T*" -> y -= leading
                    "Tj", "'", "TJ" -> {
                        if (token == "'") y -= leading
                        val text = operands.filter { it.startsWith("(") }.joinToString("") { it.substring(1, it.length - 1).replace(Regex("""\\(.)"""), "$1") }
                        canvas.drawText(text, x, height - y, paint)
                    }
                }
                if (token.first().isLetter() || token == "'") operands.clear() else operands += token
            }
        }
    }
}
