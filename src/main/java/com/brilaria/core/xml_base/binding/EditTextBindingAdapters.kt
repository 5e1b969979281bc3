/*
 * Layout binding adapters that turn EditText events into calls on two small listener interfaces:
 * one fires after each text change and one fires on the keyboard Done action.
 */
package com.brilaria.core.xml_base.binding

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.brilaria.core.xml_base.R
import javax.inject.Inject

class EditTextBindingAdapters @Inject constructor(
) {

    interface AfterTextChangedListener {
        fun afterTextChanged(text: CharSequence)
    }

    interface OnImeiActionDoneListener {
        fun onImeiActionDone()
    }

    @BindingAdapter("afterTextChanged")
    fun editTextChangeBindingAdapter(editText: EditText, afterTextChangedListener: AfterTextChangedListener) {
        val newValue = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                afterTextChangedListener.afterTextChanged(s)
            }
        }
        // trackListener stores the watcher in a view tag and returns the one stored before it. A
        // rebind therefore removes the previous watcher instead of stacking duplicates that would
        // each fire.
        val oldValue = ListenerUtil.trackListener(editText, newValue, R.id.afterTextChangedListener)
        if (oldValue != null) {
            editText.removeTextChangedListener(oldValue)
        }
        editText.addTextChangedListener(newValue)
    }

    @BindingAdapter("onImeActionDone")
    fun editTextOnImeActionDone(editText: EditText, onImeiActionDoneListener: OnImeiActionDoneListener) {
        // An EditText holds only one editor action listener, so this replaces any set earlier.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onImeiActionDoneListener.onImeiActionDone()
            }
            // Returning false leaves the action unhandled, so the view's default handling of Done
            // still runs after the listener.
            false
        }
    }
}
