/*
 * Robolectric tests for the binding adapters and generated binding classes of the xml_base
 * layouts. The visibility and text-colour adapters are called directly on plain views. Layouts are
 * inflated with a themed context, and their bindings are then constructed by hand. Bindings that
 * use adapters get a proxy DataBindingComponent that builds each adapter by reflection. Setting
 * binding variables has no visible effect until executePendingBindings runs the adapters and
 * writes into the views.
 */
package com.brilaria.core.xml_base.binding

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.test.core.app.ApplicationProvider
import com.brilaria.core.xml_base.R
import com.brilaria.core.xml_base.databinding.ActivityWrapperBindingImpl
import com.brilaria.core.xml_base.databinding.V2ForexSnackbarViewBindingImpl
import com.brilaria.core.xml_base.databinding.V2FragmentWrapperBindingImpl
import com.brilaria.core.xml_base.databinding.V2ViewButtonSecondaryBindingImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bindings are built through their own constructors: DataBindingUtil's app-wide mapper is not in
 * the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XmlBindingsTest {

    /**
     * Material layouts and widgets need a MaterialComponents theme on the context, or inflation
     * fails.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight
    )

    /** Hands each binding a fresh instance of the adapter class it asks for, as the Hilt component does. */
    private val component = Proxy.newProxyInstance(
        DataBindingComponent::class.java.classLoader, arrayOf(DataBindingComponent::class.java)
    ) { _, method, _ -> method.returnType.getDeclaredConstructor().newInstance() } as DataBindingComponent

    /**
     * With no parent, the returned view is the layout's own root, which the tests then hand to the
     * binding constructors.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun visibilityAdaptersMapFlagsToVisibility() {
        val adapters = ViewBindingAdapters()
        val view = View(context)
        // setVisible(false) gives GONE, setInvisible(true) gives INVISIBLE and setGone(false)
        // gives VISIBLE.
        adapters.setVisible(view, false)
        assertEquals(View.GONE, view.visibility)
        adapters.setInvisible(view, true)
        assertEquals(View.INVISIBLE, view.visibility)
        adapters.setGone(view, false)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun textColorFallsBackWhenColorResIsZero() {
        val textView = TextView(context)
        // A colour resource of 0 makes the adapter use the fallback resource, here white.
        TextViewBindingAdapters().colorRes(textView, 0, android.R.color.white)
        assertEquals(context.getColor(android.R.color.white), textView.currentTextColor)
    }

    @Test
    fun xmlBaseLayoutsInflateAndBind() {
        val wrapper = inflate(R.layout.activity_wrapper)
        // The wrapper bindings get a null component; only their adoption of the inflated root is
        // checked.
        assertSame(wrapper, ActivityWrapperBindingImpl(null, wrapper).root)
        val fragmentWrapper = inflate(R.layout.v2_fragment_wrapper)
        // In the fragment wrapper, the coordinator field is the layout's root view.
        assertSame(fragmentWrapper, V2FragmentWrapperBindingImpl(null, fragmentWrapper).coordinator)
        val snackbar = V2ForexSnackbarViewBindingImpl(component, inflate(R.layout.v2_forex_snackbar_view))
        snackbar.title = "Saved"
        snackbar.image = android.R.drawable.ic_dialog_info
        // Title and image only reach the views here; before this call the text view would not show
        // "Saved".
        snackbar.executePendingBindings()
        assertEquals("Saved", snackbar.titleText.text.toString())
        assertTrue(snackbar.snackbarImage.drawable != null)
    }

    @Test
    fun secondaryButtonHidesMissingIconsAndTintsThroughAdapters() {
        val binding = V2ViewButtonSecondaryBindingImpl(component, inflate(R.layout.v2_view_button_secondary))
        // Only the text is set, so both icon views are expected to be hidden.
        binding.textRes = android.R.string.ok
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.icon.visibility)
        assertEquals(View.GONE, binding.endIcon.visibility)

        binding.iconRes = android.R.drawable.ic_dialog_info
        // The tint set as a colour int shows up as the default colour of the icon's tint list.
        binding.iconTint = Color.RED
        // A drawable set without a tint makes the end icon visible and leaves its tint list null.
        binding.endIconDrawable = context.getDrawable(android.R.drawable.ic_dialog_alert)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.icon.visibility)
        assertEquals(Color.RED, binding.icon.imageTintList?.defaultColor)
        assertEquals(View.VISIBLE, binding.endIcon.visibility)
        assertNull(binding.endIcon.imageTintList)
        // textRes is resolved through the context into the button's text.
        assertEquals(context.getString(android.R.string.ok), binding.text.text.toString())
    }
}
