/*
 * Hosts the verification flow inside a navigation host fragment and handles back requests coming
 * from its screens. bind stores the NavController found on that host fragment, and onGoBack uses
 * it, so onGoBack needs bind to have run first or the lateinit field throws. createIntent builds
 * the launching intent and packs an optional VerificationDeeplink into its extras under
 * VERIFICATION_DEEPLINK.
 */
package com.brilaria.feature.profile.verification_status

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController

import com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusActivityBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationStatusActivity :
    Hilt_VerificationStatusActivity<V2VerificationStatusActivityBinding>(),
    VerificationGoBackListener {
    private lateinit var navController: NavController

    override fun inflateBinding(): V2VerificationStatusActivityBinding {
        return V2VerificationStatusActivityBinding.inflate(layoutInflater)
    }

    override fun bind(binding: V2VerificationStatusActivityBinding, savedInstanceState: Bundle?) {
        navController = findNavHostFragment(R.id.nav_host_fragment).navController
    }

    override fun onGoBack() {
        // navigateUp returns false when there is no destination to pop, so in that case the
        // activity is closed instead.
        if (!navController.navigateUp()) {
            finish()
        }

        // The transition override runs in both cases, whether the activity finished or only popped
        // a destination.
        overridePendingTransition(
            com.brilaria.core.common.R.anim.exit_animation,
            com.brilaria.core.common.R.anim.center_to_right_alpha,
        )
    }

    companion object {
        const val VERIFICATION_DEEPLINK = "VERIFICATION_DEEPLINK"

        /**
         * With the default null, the extra is still put under the key but holds no deeplink.
         */
        fun createIntent(context: Context, verificationDeeplink: VerificationDeeplink? = null): Intent {
            val intent = Intent(context, VerificationStatusActivity::class.java).apply {
                putExtra(VERIFICATION_DEEPLINK, verificationDeeplink)
            }

            return intent
        }
    }
}
