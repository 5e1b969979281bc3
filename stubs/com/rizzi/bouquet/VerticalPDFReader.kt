// Stand-in for the bouquet PDF viewer's VerticalPDFReader and its state (com.rizzi.bouquet, not
// served by Maven): downloads the PDF it is given, renders its pages with
// android.graphics.pdf.PdfRenderer and lays them out top to bottom in a LazyColumn, with pinch
// zoom when enabled.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean) {
    internal var renderer by mutableStateOf<PdfRenderer?>(null)
    internal var scale by mutableFloatStateOf(1f)
    internal var offset by mutableStateOf(Offset.Zero)

    val pdfPageCount: Int get() = renderer?.pageCount ?: 0

    internal suspend fun load(context: Context) = withContext(Dispatchers.IO) {
        runCatching {
            val file = when (resource) {
                is ResourceType.Remote -> download(context, resource.url)
            }
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        }.onSuccess { renderer = it }.onFailure { Log.w("VerticalPDFReader", "Can't open the PDF", it) }
    }

    private fun download(context: Context, url: String): File {
        val file = File(context.cacheDir, "bouquet-${url.hashCode().toUInt()}.pdf")
        val part = File(file.path + ".part")
        URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
        check(part.renameTo(file) || (file.delete() && part.renameTo(file))) { "Can't store $url" }
        return file
    }

    /** PdfRenderer opens one page at a time, and must not be closed while a page is open. */
    internal suspend fun renderPage(index: Int, widthPx: Int): Bitmap? = withContext(Dispatchers.IO) {
        synchronized(this@VerticalPdfReaderState) {
            val pdf = renderer ?: return@withContext null
            pdf.openPage(index).use { page ->
                val heightPx = (widthPx.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
                Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888).also { bitmap ->
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }

    internal fun close() = synchronized(this) {
        renderer?.close()
        renderer = null
    }
}

/**
 * This stub keeps the state with plain remember, so a configuration change such as a rotation
 * creates a new state, which downloads and renders the PDF again and resets zoom and pan. The
 * library instead keeps the state with rememberSaveable and a Saver, so it survives such a change.
 */
@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = false): VerticalPdfReaderState =
    remember(resource, isZoomEnable) { VerticalPdfReaderState(resource, isZoomEnable) }

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    LaunchedEffect(state) {
        try {
            state.load(context)
            awaitCancellation()
        } finally {
            state.close()
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .then(
                if (state.isZoomEnable) {
                    Modifier.pointerInput(state) {
                        detectTransformGestures { _, pan, zoom, _ ->
                            state.scale = (state.scale * zoom).coerceIn(1f, MAX_SCALE)
                            val maxX = size.width * (state.scale - 1) / 2
                            state.offset = Offset(
                                (state.offset.x + pan.x).coerceIn(-maxX, maxX),
                                if (state.scale > 1f) state.offset.y + pan.y else 0f,
                            )
                        }
                    }
                } else {
                    Modifier
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        val widthPx = with(LocalDensity.current) { maxWidth.roundToPx() }.coerceAtLeast(1)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = state.scale
                    scaleY = state.scale
                    translationX = state.offset.x
                    translationY = state.offset.y
                },
        ) {
            items(state.pdfPageCount) { index ->
                val page by produceState<Bitmap?>(null, state.renderer, index, widthPx) {
                    value = state.renderPage(index, widthPx)
                }
                val bitmap = page
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    Box(modifier = Modifier.fillMaxWidth().aspectRatio(A4_RATIO))
                }
            }
        }
    }
}

private const val MAX_SCALE = 3f

/** Width over height of an A4 page, the space a page takes until it is rendered. */
private const val A4_RATIO = 210f / 297f
