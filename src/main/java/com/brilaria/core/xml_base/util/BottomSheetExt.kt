/*
 * Shows the sheet only when the manager holds no fragment under this tag, so a repeat call adds no
 * second copy.
 */
package com.brilaria.core.xml_base.util

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.showIfNotPresent(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) {
        show(fragmentManager, tag)
    }
}
