// Stand-in for Zoho SalesIQ's CustomViewPager (Mobilisten SDK, not served by Maven): the pager
// the tree's copy of siq_activity_salesiq names.
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
