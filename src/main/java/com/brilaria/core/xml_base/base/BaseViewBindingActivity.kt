/*
 * Base activity that inflates a view binding in onCreate and pads its root by the system-bar
 * insets for edge-to-edge drawing. It passes the binding to subclasses through the bind and unbind
 * hooks. The binding is stored only after bind returns and is cleared after unbind in onDestroy,
 * so viewBinding() throws when called inside bind or after destruction. Subclasses should use the
 * binding parameter in those places.
 */
package com.brilaria.core.xml_base.base

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.brilaria.core.xml_base.activity.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewBindingActivity<B: ViewBinding> : AppActivity() {
    private var viewBinding: B? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = inflateBinding()
        setContentView(binding.root)
        val rootView = binding.root
        // On each inset pass, the root gets the system-bar insets as padding, and the listener
        // returns CONSUMED so child views receive no insets.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right, bottom = systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        bind(binding, savedInstanceState)
        this.viewBinding = binding
    }

    abstract fun inflateBinding(): B
    open fun bind(binding: B, savedInstanceState: Bundle?) = Unit
    open fun unbind(binding: B) = Unit

    override fun onDestroy() {
        super.onDestroy()
        val viewBinding: B? = this.viewBinding
        if (viewBinding != null) {
            unbind(viewBinding)
        }
        this.viewBinding = null
    }

    protected fun viewBinding(): B {
        return this.viewBinding
            ?: throw IllegalStateException("View is not a data binding layout or view has not been initialized yet")
    }

    @Suppress("unused")
    protected fun viewBindingNullable(): B? {
        return this.viewBinding
    }

    /**
     * Launches in lifecycleScope and reruns body each time the lifecycle reaches STARTED,
     * cancelling it when the lifecycle drops below STARTED.
     */
    protected fun AppCompatActivity.repeatOnStart(body: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, body)
        }
    }

    fun findNavHostFragment(@IdRes resId: Int): NavHostFragment {
        // The cast throws if no fragment has this id or if that fragment is not a NavHostFragment.
        return supportFragmentManager.findFragmentById(resId) as NavHostFragment
    }
}
