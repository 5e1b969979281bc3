/*
 * Hosts the address verification flow in its own activity, inside a Compose NavHost whose only
 * destination is the address verification screen.
 */
package com.brilaria.feature.profile.verification.address

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.brilaria.common.ActivityCompose
import com.brilaria.feature.profile.verification.address.navigation.addressVerificationScreen

class AddressVerificationActivity : ActivityCompose() {

  @Composable
  override fun ActivityContent() {
    val navController = rememberNavController()
    // The start destination is a string literal, so it must match the route that
    // addressVerificationScreen registers.
    NavHost(
      startDestination = "address_verification_route",
      navController = navController
    ) {
      addressVerificationScreen(
        navController = navController,
        onBack = this@AddressVerificationActivity::finish
      )
    }
  }

  companion object {
    /**
     * Callers launch the flow with this intent, which carries no extras.
     */
    fun createIntent(context: Context) = Intent(context, AddressVerificationActivity::class.java)
  }
}
