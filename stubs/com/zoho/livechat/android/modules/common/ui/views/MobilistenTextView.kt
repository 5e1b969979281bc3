// Stand-in for Zoho SalesIQ's MobilistenTextView (Mobilisten SDK, not served by Maven): the text
// view the tree's copy of the SDK's item_fab_container layout and binding name.
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MobilistenTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr)
