// Stand-in for Zoho SalesIQ's SalesIQFloatingActionButton (Mobilisten SDK, not served by Maven):
// the floating button the tree's copy of item_fab_container names.
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SalesIQFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle,
) : FloatingActionButton(context, attrs, defStyleAttr)
