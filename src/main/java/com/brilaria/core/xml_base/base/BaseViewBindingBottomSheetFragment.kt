/*
 * Base class for bottom sheet dialog fragments whose layout comes from a subclass-supplied
 * ViewBinding, with built-in connectivity handling and error dialogs. The lifecycle runs in this
 * order: onCreateDialog caches the BottomSheetDialog, and onCreateView inflates the binding and
 * registers a connectivity receiver. Next, onViewCreated calls initializeNavController and then
 * bind. Finally, onDestroyView calls unbind and drops the binding, and onDestroy unregisters the
 * receiver. The receiver and the retry dialog both act on the cached dialog or on this fragment,
 * so they rely on that shared state.
 */
package com.brilaria.core.xml_base.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilaria.core.util.Connection
import com.brilaria.designsystem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewBindingBottomSheetFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so viewBinding() throws outside that
     * window.
     */
    private var viewBinding: B? = null
    protected var bottomSheetDialog: BottomSheetDialog? = null

    private var mConnectionReceiver: BroadcastReceiver? = null
    /**
     * Read by getTheme, so a subclass must change it before the dialog is created for the new
     * style to apply.
     */
    protected var style = R.style.ThemeOverlay_NewForex_BottomSheetDialog

    protected var navController: NavController? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the superclass returning a BottomSheetDialog; the reference is kept
        // so the connectivity receiver can hide and show it later.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return bottomSheetDialog!!
    }

    abstract fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): B


    open fun bind(binding: B, savedInstanceState: Bundle?) {}

    open fun unbind(binding: B) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding's root is returned as is, and the receiver is registered only when a
        // new binding is inflated.
        if (this.viewBinding?.root != null) {
            return viewBinding!!.root
        }
        this.viewBinding = inflateBinding(inflater, container)
        registerNoInternetReceiver()
        return viewBinding!!.root
    }

    protected open fun initializeNavController() {

    }

    // Hides the sheet while the device is offline and shows it again once connected.
    private fun registerNoInternetReceiver() {
        mConnectionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (Connection.connected(context)) {
                    bottomSheetDialog?.show()
                } else {
                    bottomSheetDialog?.hide()
                }
            }
        }
        // Every connectivity broadcast runs onReceive, which re-checks Connection.connected rather
        // than reading the intent extras.
        requireContext().registerReceiver(
            mConnectionReceiver,
            IntentFilter(CONNECTIVITY_ACTION)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeNavController()
        // Runs after initializeNavController so that a subclass's bind can already use
        // navController.
        bind(viewBinding(), savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind gets the binding before the reference is cleared, so views are still reachable
        // there.
        viewBinding?.let { unbind(it) }
        viewBinding = null
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreateView; the call needs the fragment to still be
        // attached to a context.
        requireContext().unregisterReceiver(mConnectionReceiver)
        super.onDestroy()
    }

    protected fun BottomSheetDialogFragment.repeatOnStart(
        body: suspend CoroutineScope.() -> Unit
    ) {
        // Scoped to the view lifecycle, so body restarts each time the view reaches STARTED, is
        // cancelled when it drops below STARTED, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                body()
            }
        }
    }

    protected fun showErrorDialog(
        errorTitle: String? = null,
        errorMessage: String? = null,
        buttonTitle: String? = null,
        onAction: (() -> Unit)? = null,
        cancellable: Boolean = true,
    ) {
        // Null or blank texts fall back to resources; for example, an errorTitle of "  " gives the
        // title_error string. When onAction is null, the button gets no listener and only closes
        // the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(errorTitle?.takeIf { it.isNotBlank() } ?: getString(R.string.title_error))
            .setMessage(
                errorMessage?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.general_error_message_default)
            )
            .setPositiveButton(buttonTitle?.takeIf { it.isNotBlank() }
                ?: getString(R.string.general_close),
                onAction?.let { DialogInterface.OnClickListener { _, _ -> it() } }
            )
            .setCancelable(cancellable)
            .show()
    }

    protected fun showErrorDialogRetry(
        errorTitle: String? = null,
        errorMessage: String? = null,
        retryAction: () -> Unit,
        cancelAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(errorTitle?.takeIf { it.isNotBlank() } ?: getString(R.string.title_error))
            .setMessage(
                errorMessage?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.general_error_message_default)
            )
            .setPositiveButton(R.string.general_try_again) { _, _ ->
                retryAction()
            }
            .setNegativeButton(
                getString(R.string.general_close)
            ) { _, _ ->
                if (cancelAction != null) {
                    // Without a cancelAction, Close dismisses this bottom sheet itself, not only
                    // the alert.
                    cancelAction()
                } else {
                    dismiss()
                }
            }
            .setOnCancelListener {
                // Back or outside-tap cancellation follows the same rule as the Close button.
                if (cancelAction != null) {
                    cancelAction()
                } else {
                    dismiss()
                }
            }

        builder.show()
    }

    override fun getTheme(): Int {
        return style
    }

    protected fun viewBinding(): B =
        viewBinding
            ?: error("View is not a data binding layout or view has not been initialized yet")

    protected fun viewBindingNullable(): B? =
        viewBinding

    fun findNavHostFragment(resId: Int): NavHostFragment {
        // The cast throws if no fragment has this id or if it is not a NavHostFragment.
        return childFragmentManager.findFragmentById(resId) as NavHostFragment
    }
}
