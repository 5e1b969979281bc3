/*
 * Gives fragments a view-binding lifecycle: the subclass's binding root is nested in a
 * CoordinatorLayout wrapper in onCreateView, the nav controller is resolved in onViewCreated, and
 * only then is bind called with the binding. onDestroyView dismisses the tracked snackbar, drops
 * the coordinator, calls unbind and clears the binding, so viewBinding() works only between those
 * two callbacks. Snackbar helpers attach either to the fragment view or to the stored coordinator.
 * Dialog helpers fall back to design-system strings when a title, message or button text is null
 * or blank.
 */
package com.brilaria.core.xml_base.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.brilaria.core.xml_base.R
import com.brilaria.core.xml_base.databinding.V2FragmentWrapperBinding
import com.brilaria.core.xml_base.views.ForexSnackBar
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewBindingFragment<B : ViewBinding> : BaseFragment() {

    var navController: NavController? = null
        protected set

    /**
     * Set in wrapWithCoordinator and cleared at the end of onDestroyView, so it is null outside
     * the view lifecycle.
     */
    private var viewBinding: B? = null
    private var coordinatorView: CoordinatorLayout? = null
    /**
     * Held weakly so the fragment does not keep a finished snackbar alive. Only shortSnackBar and
     * the private showSnackBar record here, so dismissSnackBar cannot reach snackbars from the
     * length-based showSnackBar.
     */
    private var snackBarRef: WeakReference<Snackbar>? = null
    private var forexSnackBarRef: WeakReference<ForexSnackBar>? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bind(binding: B, savedInstanceState: Bundle?)

    open fun unbind(binding: B) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (viewBinding == null) {
            return wrapWithCoordinator(inflater, container)
        }
        // When a binding is still held, its root is returned directly instead of inflating a new
        // wrapper.
        return viewBinding!!.root ?: wrapWithCoordinator(inflater, container)
    }

    // Places the binding's root inside a CoordinatorLayout wrapper.
    private fun wrapWithCoordinator(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        val wrapper = V2FragmentWrapperBinding.inflate(inflater, container, false)
        val binding = inflateBinding(inflater, container)

        val child = binding.root
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // MATCH_PARENT in both directions makes the binding fill the coordinator, which is the
        // view length-based snackbars anchor to.
        wrapper.coordinator.addView(child, params)

        // Stored only after the child is added, so coordinatorView is always the parent of the
        // held binding's root.
        viewBinding = binding
        coordinatorView = wrapper.coordinator
        return wrapper.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before bind so subclasses can navigate or read navController inside bind.
        initializeNavController()
        bind(viewBinding(), savedInstanceState)
    }

    protected open fun initializeNavController() {
        navController = findNavController()
    }

    override fun onDestroyView() {
        // Dismissed before the views are released so no snackbar outlives the view it was shown
        // on.
        dismissSnackBar()
        coordinatorView = null
        super.onDestroyView()
        // unbind still receives the binding after super; once it is nulled, viewBinding() throws.
        viewBinding?.let { unbind(it) }
        viewBinding = null
    }

    /**
     * Runs body each time the view lifecycle reaches STARTED and cancels it on STOPPED; the launch
     * is in the view's scope, so it ends when the view is destroyed.
     */
    protected fun Fragment.repeatOnStart(
        body: suspend CoroutineScope.() -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED, body)
        }
    }

    protected fun dismissSnackBar() {
        snackBarRef?.get()?.dismiss()
    }

    protected fun shortSnackBar(text: Int) {
        // Without a view there is nothing to anchor to, so the call is silently skipped.
        val root = view ?: return
        val snackbar = Snackbar.make(root, text, Snackbar.LENGTH_SHORT)
        snackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryOnLight))
        snackbar.show()
        snackBarRef = WeakReference(snackbar)
    }

    protected fun indefiniteSnackBar(text: Int, onDismissed: (() -> Unit)? = null) {
        showSnackBar(getString(text), onDismissed)
    }

    private fun showSnackBar(text: CharSequence, onDismissed: (() -> Unit)? = null) {
        val root = view ?: return
        // Indefinite snackbars stay until the dismiss action is tapped, which also runs
        // onDismissed when one is given.
        val snackbar = Snackbar.make(root, text, Snackbar.LENGTH_INDEFINITE)
            .setAction(com.brilaria.designsystem.R.string.dismiss) {
                onDismissed?.invoke()
            }
        snackbar.show()
        snackBarRef = WeakReference(snackbar)
    }

    protected fun showSnackBar(text: String, length: Int, action: SnackBarAction? = null) {
        // Throws if called outside the view lifecycle, because coordinatorView is null then.
        val snackbar = Snackbar.make(coordinatorView!!, text, length)
        snackbar.view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        action?.let {
            snackbar.setAction(it.text) { action.action() }
        }

        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        // Lifts the line limit so long messages wrap fully instead of being truncated.
        textView.maxLines = Int.MAX_VALUE
        textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        textView.requestLayout()

        snackbar.show()
    }

    protected fun showErrorDialogRetry(
        errorTitle: String? = null,
        errorMessage: String? = null,
        retryAction: () -> Unit,
        cancelAction: (() -> Unit)? = null,
    ) {
        // A null or blank title or message falls back to the generic error strings.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(errorTitle.takeIf { !it.isNullOrBlank() } ?: getString(com.brilaria.designsystem.R.string.title_error))
            .setMessage(
                errorMessage.takeIf { !it.isNullOrBlank() }
                    ?: getString(com.brilaria.designsystem.R.string.general_error_message_default)
            )
            .setPositiveButton(com.brilaria.designsystem.R.string.general_try_again) { _, _ ->
                retryAction()
            }
            .setNegativeButton(getString(com.brilaria.designsystem.R.string.general_close)) {_,_ ->
                if (cancelAction != null) cancelAction()
                else navController?.popBackStack()
            }.setOnCancelListener {
                // Back press or outside tap behaves like Close: it runs cancelAction, or pops the
                // back stack when there is none.
                if (cancelAction != null) cancelAction()
                else navController?.popBackStack()
            }.show()
    }

    protected fun showErrorDialog(
        errorTitle: String? = null,
        errorMessage: String? = null,
        buttonTitle: String? = null,
        onAction: (() -> Unit)? = null,
        cancellable: Boolean = true,
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(errorTitle.takeIf { !it.isNullOrBlank() } ?: getString(com.brilaria.designsystem.R.string.title_error))
            .setMessage(
                errorMessage.takeIf { !it.isNullOrBlank() }
                    ?: getString(com.brilaria.designsystem.R.string.general_error_message_default)
            )
            .setPositiveButton(
                buttonTitle.takeIf { !it.isNullOrBlank() } ?: getString(com.brilaria.designsystem.R.string.general_close),
                onAction?.let {
                    // With no onAction, a null listener is passed and the button only closes the
                    // dialog.
                    DialogInterface.OnClickListener { _, _ ->
                        it.invoke()
                    }
                },
            )
            .setCancelable(cancellable)
            .show()
    }

    fun NavController.safeNavigate(direction: NavDirections): Boolean {
        val currentNode = currentDestination
        // Navigates only when the current destination can resolve the action. For example, after a
        // double tap the first call navigates and changes the destination, so the second returns
        // false.
        if (currentNode?.getAction(direction.actionId) != null) {
            navigate(direction)
            return true
        }
        return false
    }

    fun addOnBackPressedCallback(callback: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback()
                    // After the callback runs, the handler disables itself and re-dispatches the
                    // back press so the next handler or the default behaviour runs. isEnabled
                    // stops this from recursing.
                    if (isEnabled) {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    fun viewBinding(): B {
        return viewBinding
            ?: throw IllegalStateException("View is not a data binding layout or view has not been initialized yet")
    }

    /**
     * Returns null instead of throwing, for code that may run after the view is destroyed.
     */
    protected fun viewBindingNullable(): B? = viewBinding
}
