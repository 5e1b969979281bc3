/*
 * Hosts the navigation graph for uploading verification documents. createIntent packs a document
 * type and fixed example and verification flags into the launch intent, and onCreate hands those
 * extras to the graph as its start arguments.
 */
package com.brilaria.feature.profile.kyc.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.brilaria.core.xml_base.SessionDependableViewBindingActivity
import com.brilaria.feature.profile.kyc.R
import com.brilaria.feature.profile.kyc.databinding.V2KycDocumentsActivityBinding

class KycUploadDocumentsActivity : SessionDependableViewBindingActivity<V2KycDocumentsActivityBinding>() {

    /**
     * Lazy, so the nav host fragment is looked up on first use in onCreate, after super.onCreate,
     * and not when the activity is constructed.
     */
    private val navController: NavController by lazy { findNavHostFragment(R.id.nav_host_fragment).navController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The documents graph lives in the verification_status module
        navController.setGraph(
            com.brilaria.feature.profile.verification_status.R.navigation.kyc_documents_graph,
            intent.extras
        )
    }

    override fun inflateBinding() = V2KycDocumentsActivityBinding.inflate(layoutInflater)

    companion object {
        fun createIntent(context: Context, type: String) =
            Intent(context, KycUploadDocumentsActivity::class.java).apply {
                // These keys must match the argument names declared in the documents graph. From
                // here, isExample is always false and verificationType is always KYC.
                putExtra("documentType", type)
                putExtra("isExample", false)
                putExtra("verificationType", "KYC")
            }
    }
}
