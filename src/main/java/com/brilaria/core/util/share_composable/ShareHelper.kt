/*
 * Captures a Compose graphics layer as a PNG in the cache directory, exposes it through a
 * FileProvider URI, builds a sorted list of share targets and sends the image to the chosen one.
 * The ShareFile from getUri is passed, together with a target from getShareTargets, into
 * onShareAction. The image file always has the same name, so each capture overwrites the previous
 * one.
 */
package com.brilaria.core.util.share_composable

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.brilaria.core.util.share_composable.model.ShareFile
import com.brilaria.core.util.share_composable.model.ShareTarget

import java.io.File
import java.io.FileOutputStream

import kotlin.comparisons.compareBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun getUri(
    context: Context,
    fileProviderAuthority: String,
    graphicsLayer: GraphicsLayer,
): ShareFile = withContext(Dispatchers.IO) {
    val bitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
    //Save bitmap to a file.
    val imageFile = File(context.cacheDir, "shareImage.png")
    // PNG is lossless, so compress ignores this quality value.
    val quality = 100
    FileOutputStream(imageFile).use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
    }

    // The content URI lets receiving apps read the cache file once they are granted read
    // permission.
    return@withContext ShareFile(
        uri = imageFile.toUriCompat(context, fileProviderAuthority),
        file = imageFile
    )
}

@Suppress("TooGenericExceptionCaught")
fun getShareTargets(
    context: Context,
    mimeType: String = "image/*",
): List<ShareTarget> {
    val shareAction = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
    }

    val moreButton = ContextCompat.getDrawable(
        context,
        com.brilaria.designsystem.R.drawable.ic_share_more
    ) ?: ColorDrawable()
    val moreText = ContextCompat.getString(context, com.brilaria.designsystem.R.string.accounts_more)
    val moreTarget = ShareTarget(
        label = moreText,
        packageName = null,
        icon = moreButton,
        isCustomMore = true,
    )

    // A missing package manager, a failed query or an empty result each yields only the More
    // entry, so the returned list is never empty.
    val packageManager = context.packageManager
        ?: return listOf(moreTarget)
    val resolveInfoList: List<ResolveInfo> = try {
        packageManager.queryIntentActivities(shareAction, PackageManager.MATCH_DEFAULT_ONLY)
    } catch (e: Exception) {
        Timber.i("Couldn't initialise share intent activities")
        return listOf(moreTarget)
    }
    if (resolveInfoList.isEmpty()) return listOf(moreTarget)

    // These apps are dropped even when they accept the intent.
    val blockedPackages = listOf(
        "com.android.bluetooth",
        "com.google.android.apps.nbu.files",
        "com.google.android.apps.maps",
    )
    val prioritisePackages = listOf<String>(
        "com.google.android.gm", // GMail
        "com.whatsapp",
        "com.facebook.katana",
        "com.instagram.android",
    )


    // Prioritised packages come first in their list order, then the rest alphabetically by
    // lowercased label, and the More entry goes last. For example, if WhatsApp and Instagram both
    // match, WhatsApp (index 1) sorts before Instagram (index 3), and both come ahead of every
    // other app.
    return resolveInfoList
        .filterNot { blockedPackages.contains(it.activityInfo.packageName) }
        .map {
            ShareTarget(
                label = it.loadLabel(packageManager).toString(),
                packageName = it.activityInfo.packageName,
                icon = it.loadIcon(packageManager),
                isCustomMore = false,
            )
        }
        .sortedWith(
            compareBy(
                { !prioritisePackages.contains(it.packageName) },
                { prioritisePackages.indexOf(it.packageName).takeIf { it >= 0 } ?: Int.MAX_VALUE },
                { it.label.lowercase() }
            )
        )
        .let { it + moreTarget }
}

fun onShareAction(
    imageFile: ShareFile,
    target: ShareTarget,
    context: Context,
    shareSheetTitle: String,
) {
    // The More entry opens the system chooser with no package set, while other targets send
    // straight to their package.
    if (target.isCustomMore) {
        val shareActionCustom = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageFile.uri)
            // Read permission on the URI lets the receiving app open the FileProvider file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(shareActionCustom, shareSheetTitle)
        )
        return
    } else {
        val shareAction = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageFile.uri)
            setPackage(target.packageName)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(shareAction)
    }
}

/**
 * The authority has to match a FileProvider declared for the app, or getUriForFile cannot map the
 * file.
 */
private fun File.toUriCompat(
    context: Context,
    fileProviderAuthority: String,
) =
    FileProvider.getUriForFile(
        context,
        fileProviderAuthority,
        this
    )
