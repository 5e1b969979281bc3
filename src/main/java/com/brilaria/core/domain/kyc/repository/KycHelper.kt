/*
 * Declares one operation that takes a response body, a lifecycle coroutine scope and an Android
 * context.
 */
package com.brilaria.core.domain.kyc.repository

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import okhttp3.ResponseBody

interface KycHelper {
    fun downloadPdf(response: ResponseBody, lifecycleScope: LifecycleCoroutineScope, context: Context)
}
