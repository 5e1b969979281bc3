package com.ixlatec.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
 * example picture or the rejected file under its header; the add sheet's "Choose photo" opens the
 * picker, whose picture is listed and uploaded to the stand-in under the app's language code;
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

                click("Document attach")
                click("Choose photo")
                val picker = shadowOf(upload.get()).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                shadowOf(upload.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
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
