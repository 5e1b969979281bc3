/*
 * Checks the device SDK level and derives a release number from the app's version code.
 */
package com.brilaria.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import timber.log.Timber

class Versions {
    companion object {

        const val VERSION_NONE = 0
        private const val VERSION_INVALID = -1

        fun sdkAtLeast(version: Int): Boolean {
            return Build.VERSION.SDK_INT >= version
        }

        /**
         * Retorna o número da release
         */
        fun getReleaseVersion(context: Context): Int {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0)
                    .versionCode.toString()
                    .run {
                        // Takes the last three decimal digits as the release, e.g. versionCode
                        // 20417 gives 417.
                        substring(length - 3).toInt()
                    }
            } catch (exception: PackageManager.NameNotFoundException) {
                Timber.e(exception, "Failed to get release verion!")
                // Returns -1 when the package is not found, which keeps it distinct from
                // VERSION_NONE.
                VERSION_INVALID
            }
        }
    }
}
