/*
 * Base for view-binding activities that must follow the app session: every subclass starts
 * watching it during onCreate.
 */
package com.brilaria.core.xml_base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.brilaria.common.SessionDependable
import com.brilaria.common.extension.watchSession
import com.brilaria.core.xml_base.base.BaseViewBindingActivity

abstract class SessionDependableViewBindingActivity<B: ViewBinding>
    : BaseViewBindingActivity<B>(), SessionDependable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only after the base class's onCreate has finished its own setup.
        watchSession(appSessionManager)
    }
}
