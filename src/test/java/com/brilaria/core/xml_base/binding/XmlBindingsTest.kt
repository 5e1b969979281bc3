package com.brilaria.core.xml_base.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilaria.core.xml_base.DataBinderMapperImpl
import com.brilaria.core.xml_base.R
import com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XmlBindingsTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight
    )

    @Test
    fun visibilityAdaptersMapFlagsToVisibility() {
        val adapters = ViewBindingAdapters()
        val view = View(context)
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
        TextViewBindingAdapters().colorRes(textView, 0, android.R.color.white)
        assertEquals(context.getColor(android.R.color.white), textView.currentTextColor)
    }

    @Test
    fun mapperBindsLoadingButtonAndLoadingClearsLabel() {
        val mapper = DataBinderMapperImpl()
        val root = LayoutInflater.from(context).inflate(R.layout.loading_button_view, null)
        val binding = mapper.getDataBinder(null, root, R.layout.loading_button_view) as LoadingButtonViewBinding
        assertEquals(R.layout.loading_button_view, mapper.getLayoutId("layout/loading_button_view_0"))
        assertNull(mapper.getDataBinder(null, root, 0))

        binding.buttonText = "Upload"
        binding.isLoading = true
        binding.executePendingBindings()
        assertEquals("", binding.button.text.toString())
        assertEquals(View.VISIBLE, binding.progress.visibility)
        assertFalse(binding.button.isEnabled)

        binding.isLoading = false
        binding.isEnabled = true
        binding.executePendingBindings()
        assertEquals("Upload", binding.button.text.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        assertTrue(binding.button.isEnabled)
    }
}
