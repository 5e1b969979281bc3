/*
 * Parcelable choice of verification target, Email or Phone, passed to the activity as an intent
 * extra.
 */
package com.brilaria.feature.profile.verification_status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VerificationDeeplink : Parcelable {
    @Parcelize
    object Email : VerificationDeeplink()

    @Parcelize
    object Phone : VerificationDeeplink()
}
