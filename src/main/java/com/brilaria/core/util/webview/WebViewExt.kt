/*
 * Helpers for the system WebView: a probe for whether one can be created, and a jump to system
 * settings for the WebView package.
 */
package com.brilaria.core.util.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

class WebViewExt {
    companion object {
        private const val WEBVIEW_PACKAGE_URI = "com.google.android.webview"

        fun isWebViewPackageAvailable(context: Context): Boolean {
            // The probe builds a throwaway WebView; any Exception from construction means
            // unavailable, and the instance is discarded.
            try {
                WebView(context)
            }
            catch (e: Exception) {
                return false
            }

            return true
        }

        fun FragmentActivity.openWebViewSettings() {
            // API 26 and up opens that package's own details page; older versions open the list of
            // all apps instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:$WEBVIEW_PACKAGE_URI")
                    }
                )
            }
            else {
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS))
            }
        }
    }
}
