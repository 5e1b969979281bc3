// Stand-in for Zoho SalesIQ's MobilistenToggleFAB (Mobilisten SDK, not served by Maven): the
// container of the chat/call buttons that the tree's copy of siq_activity_salesiq names.
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MobilistenToggleFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
