/*
 * Binds XML attributes to a SearchView. One adapter sets its collapsed icon state. The other
 * installs one query listener that forwards typed text and submitted queries to two optional
 * callbacks sharing one interface.
 */
package com.brilaria.core.xml_base.binding

import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter
import javax.inject.Inject

class SearchViewBindingAdapters @Inject constructor() {
    @BindingAdapter("iconified")
    fun setIconified(searchView: SearchView, iconified: Boolean) {
        searchView.isIconified = iconified
    }

    @BindingAdapter(
        value = ["onQueryTextChanged", "onQueryTextSubmitted"],
        requireAll = false
    )
    fun searchViewTextChangeBindingAdapter(
        view: SearchView,
        onQueryTextChanged: OnQueryTextChangeListener?,
        onQueryTextSubmitted: OnQueryTextChangeListener?
    ) {
        // Each binding installs a new listener that replaces any earlier one. Both methods return
        // true to mark the event handled, so SearchView skips its default submit and suggestion
        // behaviour even when that callback is null.
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onQueryTextSubmitted?.onTextChanged(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                onQueryTextChanged?.onTextChanged(newText)
                return true
            }
        })
    }

    interface OnQueryTextChangeListener {
        fun onTextChanged(queryText: String)
    }

}
