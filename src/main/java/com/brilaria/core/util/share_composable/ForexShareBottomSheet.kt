/*
 * Shows a bottom sheet with a title, a caller-supplied image and a horizontal row of share
 * targets. Tapping a target snapshots what the image last drew, turns that snapshot into a file
 * through getUri and hands it to onShareAction. ForexShareBottomSheet only wraps the content in
 * ForexBottomSheet and resolves the UiText title to a String. Two pieces of state tie the steps
 * together: a graphics layer the image re-records on every draw and the tap handler reads, and an
 * imageFile state holding the latest ShareFile, whose file is deleted when the content leaves
 * composition.
 */
package com.brilaria.core.util.share_composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.brilaria.core.util.share_composable.model.ShareFile
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForexShareBottomSheet(
    sheetState: SheetState,
    shareSheetTitle: UiText,
    image: @Composable (Modifier) -> Unit,
    onDismiss: () -> Unit = {},
    fileProviderAuthority: String,
) {

    // The title is resolved with asString() here, so the content composable works with a plain
    // String and can pass it straight on to onShareAction.
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true,
    ) {
        ForexShareBottomSheetContent(
            shareSheetTitle = shareSheetTitle.asString(),
            image = image,
            fileProviderAuthority = fileProviderAuthority
        )
    }
}

@Composable
fun ForexShareBottomSheetContent(
    shareSheetTitle: String,
    image: @Composable (Modifier) -> Unit,
    fileProviderAuthority: String,
) {
    val context = LocalContext.current
    // remember has no keys, so the targets are looked up once when the content enters composition
    // and are not refreshed while the sheet stays open.
    val list = remember { getShareTargets(context) }
    val graphicsLayer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()

    // The state starts from a default ShareFile, whose file may be null until the first tap
    // assigns a real one.
    val imageFile = remember {
        mutableStateOf(ShareFile())
    }

    // clear cache
    DisposableEffect(Unit) {
        // This runs when the content leaves composition; the safe call skips deletion when no
        // share has produced a file yet.
        onDispose {
            imageFile.value.file?.delete()
        }
    }

    Column(
        modifier = androidx.compose.ui.Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = shareSheetTitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight),
        )
        Spacer(modifier = Modifier.height(38.dp))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ElevatedCard(
                shape = RoundedCornerShape(20.dp),
                elevation = CardDefaults.elevatedCardElevation(4.dp),
                colors = CardDefaults.elevatedCardColors(
                    containerColor = Color.Transparent
                ),
            ) {
                // The modifier passed to image records its drawing into graphicsLayer and then
                // draws that layer. What the user sees is therefore the same picture the tap
                // handler later captures.
                image.invoke(
                    Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .drawWithContent {
                            graphicsLayer.record {
                                this@drawWithContent.drawContent()
                            }
                            // Drawing the recorded layer is what puts the image on screen;
                            // recording alone would capture it without showing it.
                            drawLayer(graphicsLayer)
                        }
                )
            }
        }
        Spacer(modifier = Modifier.height(68.dp))
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp),
            thickness = 1.dp,
            color = ForexTheme.colors.dividerOnSurfacePrimary,
        )

        LazyRow(
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // items takes a count and each slot looks up its target by index, so the row shows
            // exactly the targets fetched once above.
            items(list.size) { index ->
                val shareTarget = list[index]
                Column(
                    modifier = androidx.compose.ui.Modifier
                        .width(72.dp)
                        .clickable(
                            onClick = {
                                scope.launch {
                                    // This runs in the composition's coroutine scope, so it is
                                    // cancelled if the content leaves composition. The result is
                                    // stored in state before onShareAction reads it, so the
                                    // dispose cleanup can find and delete the file later.
                                    imageFile.value =
                                        getUri(
                                            context = context,
                                            fileProviderAuthority = fileProviderAuthority,
                                            graphicsLayer = graphicsLayer,
                                        )
                                    onShareAction(
                                        imageFile = imageFile.value,
                                        target = shareTarget,
                                        context = context,
                                        shareSheetTitle = shareSheetTitle
                                    )
                                }

                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Coil loads the icon asynchronously. The content description is null because
                    // the label below already names the target.
                    Image(
                        painter = rememberAsyncImagePainter(shareTarget.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // A single ellipsized line keeps long app names inside the 72dp column width.
                    Text(
                        text = shareTarget.label,
                        style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.primaryOnLight),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }


    }


}
