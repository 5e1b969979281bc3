/*
 * Adds a gap after each RecyclerView item, below it in vertical mode or to its right in horizontal
 * mode. The gap size comes from a callback given the view type of the item and of the one after
 * it. getItemOffsets asks getDecoration for the size, and getDecoration looks both types up in the
 * adapter; the factories build fixed-size versions.
 */
package com.brilaria.core.xml_base.graphics

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingDividerDecoration(
    private val vertical: Boolean = true,
    private val paddingDecoration: (viewTypeCurrent: Int, viewTypeNext: Int) -> Int
) : RecyclerView.ItemDecoration() {

    companion object {

        fun vertical(padding: Int): PaddingDividerDecoration {
            return PaddingDividerDecoration(true) { _, _ -> padding }
        }

        fun horizontal(padding: Int): PaddingDividerDecoration {
            return PaddingDividerDecoration(false) { _, _ -> padding }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (vertical) {
            outRect.set(0, 0, 0, getDecoration(view, parent))
        } else {
            outRect.set(0, 0, getDecoration(view, parent), 0)
        }
    }

    private fun getDecoration(view: View, parent: RecyclerView): Int {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as one being removed, report a negative value and
        // get no gap.
        if (position < 0) {
            return 0
        }
        val adapter = parent.adapter!!
        val viewTypeCurrent = adapter.getItemViewType(position)
        // The last item has no successor, so the callback gets INVALID_TYPE; in a list of 3 items,
        // position 2 gets it, and a callback can return 0 there to drop the trailing gap.
        val viewTypeNext = if (position + 1 < adapter.itemCount) {
            adapter.getItemViewType(position + 1)
        } else {
            RecyclerView.INVALID_TYPE
        }
        return paddingDecoration(viewTypeCurrent, viewTypeNext)
    }
}
