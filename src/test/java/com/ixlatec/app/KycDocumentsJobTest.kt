package com.ixlatec.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import com.brilaria.feature.profile.kyc.documents.KycUploadDocumentsActivity
import com.brilaria.feature.profile.verification_status.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Document

/**
 * Profile > KYC > Additional documents, as a new logged-in user with both document types asked for
 * and an earlier source of funds turned down: each row opens its upload screen, with the stand-in's
 * example picture or the rejected file under its header; the add sheet's "Take photo" opens the
 * camera, which writes to the app's content Uri, and "Choose photo" the picker; each picture is
 * listed and uploaded to the stand-in under the app's language code;
 * Confirm sets the documents under review, and the KYC screen says so.
 */
class KycDocumentsJobTest : AppStartHarness() {
    @Test
    fun additionalDocumentsUploadedAndConfirmed() {
        follow("kyc-docs-", { state ->
            ShadowChoreographer.setPaused(true)
            storeLoggedInUser(state)
            state.users.values.single().kycDocuments += Document(state.nextId(), "source_of_funds", "old.png", 64, 0L).apply { status = "rejected" }
        }) { main, state ->
            val user = state.users.values.single()
            click("Bottom nav profile")
            awaitNotNull { if (has("Accounts verify KYC")) true else null.also { scrollDown() } }
            click("Accounts verify KYC")
            click("Add documents")
            // The picker answers with a small picture, as Android's does.
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
            val picture = File.createTempFile("payslip", ".png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // A camera app takes ACTION_IMAGE_CAPTURE, and the user lets the app use the camera.
            shadowOf(main.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "com.android.camera.Camera" } })
            shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
            listOf("Proof Of Income" to "proof_of_income", "Source Of Funds" to "source_of_funds").forEach { (row, type) ->
                click(row)
                val upload = Robolectric.buildActivity(KycUploadDocumentsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
                awaitNotNull { has("Document attach").takeIf { it } }
                if (user.kycDocuments.none { it.type == type }) {
                    awaitNotNull { views().firstOrNull { it.id == R.id.example && it.isShown && (it as ImageView).drawable != null } }
                } else {
                    awaitNotNull { has("Rejected documents").takeIf { it } }
                }
                shot("kyc-docs-$type")

                val camera = type == "proof_of_income"
                click("Document attach")
                click(if (camera) "Take photo" else "Choose photo")
                val picker = shadowOf(upload.get()).nextStartedActivityForResult
                assertEquals(if (camera) MediaStore.ACTION_IMAGE_CAPTURE else Intent.ACTION_GET_CONTENT, picker.intent.action)
                // The camera writes its photo to the app's content Uri and answers with no data.
                if (camera) upload.get().contentResolver.openOutputStream(picker.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                shadowOf(upload.get()).receiveResult(picker.intent, Activity.RESULT_OK, if (camera) null else Intent().setData(Uri.fromFile(picture)))
                awaitNotNull { has("$type-").takeIf { it } }
                click("Document upload")
                // Sent, the file is the stand-in's and the Upload button has nothing left to send.
                awaitNotNull { views().filterIsInstance<TextView>().firstOrNull { it.text == "Document upload" && !it.isEnabled } }
                assertTrue(user.kycDocuments.any { it.type == type && it.status == "uploaded" })
                upload.get().onBackPressedDispatcher.onBackPressed()
                upload.pause().stop().destroy()
                run(seconds = 2)
            }

            click("Verification confirm proceed")
            awaitNotNull { user.kycDocumentsConfirmed.takeIf { it } }
            awaitNotNull { has("Under review").takeIf { it } }
            shot("kyc-docs-under-review")
        }
    }
}
