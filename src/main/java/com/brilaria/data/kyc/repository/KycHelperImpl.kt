/*
 * Saves a PDF response body into the public Downloads directory and reports the outcome in a long
 * toast. downloadPdf launches in the given lifecycle scope and asks RxPermission for write-storage
 * access. When access is granted, or on API 30 and above, it builds a timestamped file and streams
 * the body into it through saveToFile. A failed save and a missing permission each pick their own
 * string resource. Exceptions inside the subscriber are logged, not rethrown.
 */
package com.brilaria.data.kyc.repository

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.brilaria.core.domain.kyc.repository.KycHelper
import com.brilaria.designsystem.R
import com.vanniktech.rxpermission.Permission
import com.vanniktech.rxpermission.RxPermission
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber

class KycHelperImpl(private val rxPermission: RxPermission) : KycHelper {
    override fun downloadPdf(response: ResponseBody, lifecycleScope: LifecycleCoroutineScope, context: Context) {
        lifecycleScope.launch {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    try {
                        // The permission state only matters below API 30. From 30 onward the write
                        // is tried whatever the permission result was.
                        val message = if (it.state() == Permission.State.GRANTED || Build.VERSION.SDK_INT >= 30) {
                            val file = createFileForKycAnswers()
                            // takeIf turns a false save result into null, so the elvis falls
                            // through to the failure message. The success message embeds the file
                            // name.
                            saveToFile(response, file).takeIf { isSaved -> isSaved }?.let {
                                context.getString(R.string.kyc_pdf_downloaded_successfully, file.name)
                            } ?: context.getString(R.string.kyc_pdf_downloaded_unsuccessfully)
                        } else {
                            context.getString(R.string.kyc_pdf_download_no_permissions)
                        }
                        showToast(message, context)
                    } catch (e: Exception) {
                        Timber.d("Couldn't download the PDF file: $e")
                    }
                }
        }
    }

    private fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun createFileForKycAnswers(): File {
        // The pattern is hour, day, month, year with no minutes. Two downloads within the same
        // hour get the same name, and FileOutputStream overwrites the earlier file.
        val fileName = "KYC_ANSWERS_${SimpleDateFormat("HHddMMyyyy", Locale.US).format(Date())}.pdf"
        val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return File(downloadsDirectory, fileName)
    }

    private fun saveToFile(response: ResponseBody, file: File): Boolean {
        var input: InputStream? = null
        return try {
            val stream = response.byteStream()
            input = stream
            FileOutputStream(file).use { output ->
                stream.copyTo(output)
            }
            true
        } catch (e: Exception) {
            Timber.e(e)
            // A failed copy removes any partly written file so that no truncated PDF stays in
            // Downloads.
            if (file.exists()) file.delete()
            return false
        } finally {
            // The response byte stream is closed whether the copy succeeded or not. It stays null,
            // and nothing is closed, if byteStream() itself threw.
            input?.close()
        }
    }
}
