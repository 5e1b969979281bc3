package com.brilaria.feature.webview

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.brilaria.designsystem.UiText
import com.brilaria.common.crash_activity.CustomCrashActivity
import com.ixlatec.app.AppStartHarness
import dagger.hilt.android.lifecycle.withCreationCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The in-app webview's view model is built by the app's Hilt component through its assisted
 * factory, with the title and the decoded address it was opened with.
 */
@RunWith(RobolectricTestRunner::class)
// As in AppStartHarness: Firebase's session service is bound in the app's process, and Instabug's
// screenshots are drawn natively on the main thread. Else either fails off the main thread, and
// Crashlytics' uncaught-exception handler ends the JVM.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [AppStartHarness.InProcessSessionService::class, AppStartHarness.MainThreadPixelCopy::class],
    instrumentedPackages = ["com.google.firebase.sessions"]
)
class WebviewViewModelTest {

    @Test
    fun theWebviewOpensTheDecodedAddressUnderItsTitle() {
        val activity = Robolectric.buildActivity(CustomCrashActivity::class.java).create().get()
        val url = "https://pay.example/deposit?account=42&lang=en"

        val vm = ViewModelProvider.create(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras.withCreationCallback<WebviewViewModel.Factory> {
                it.create(title = "Deposit", encodedUrl = Uri.encode(url))
            },
        )[WebviewViewModel::class]

        assertEquals(url, vm.uiState.value.url)
        assertEquals(UiText.DynamicString("Deposit"), vm.uiState.value.title)
    }
}
