/*
 * Walks the app on a small phone through the AuthSteps helpers, checking every screen's layout
 * along the way. touch and tap fail at once when a target is missing, zero-sized or off the
 * screen. fits only records layout faults in a shared list, so a single run reports every fault,
 * and the test asserts that list is empty at the end. Compose content is checked through semantics
 * nodes, and classic Views through the view tree.
 */
package com.ixlatec.app

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.brilaria.feature.profile.kyc.documents.KycUploadDocumentsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * On a phone of 360 by 740 dp, from the app's first screen by touch: sign-in, passcode, the trading
 * method, each main tab, the KYC documents, an upload screen and its add sheet, then the
 * verification status screen, its personal ID choice and the upload screen. On each, every text, picture and control that shows has a size, lies
 * on the screen and covers no other text, and each touch lands on one that shows.
 */
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AuthSteps() {
    @Test
    fun everyScreenFitsAPhone() {
        // With Robolectric's choreographer paused, frame callbacks run only as the test advances
        // the clock.
        follow("walk-", { state ->
            ShadowChoreographer.setPaused(true)
            registerUser(state)
        }) { _, _ ->
            fits("welcome")
            touch("Log in")
            touch("With email")
            fits("login")
            type("trader@example.com", 0)
            type("Secret123", 1)
            tap(emailLoginButton())
            // Six seconds for the sign-in to finish before the passcode screen is checked.
            run(6)
            fits("passcode")
            newPasscodeAndFingerprint()
            fits("methods")
            touch("Self trading button")
            openStarted("walk-")
            // Each tab label also names its fits check, so the saved pictures carry the tab
            // labels.
            listOf("Bottom nav trading", "Sales point title5", "Bottom nav orders", "Bottom nav profile").forEach {
                touch(it)
                fits(it)
            }
            touch("Accounts verify KYC")
            fits("kyc")
            touch("Add documents")
            fits("kyc-documents")
            touch("Proof Of Income")
            // The tap only records an Intent, so the upload activity is built from that recorded
            // Intent and set up here by hand.
            val upload = Robolectric.buildActivity(KycUploadDocumentsActivity::class.java, shadowOf(current).nextStartedActivity).setup()
            run(seconds = 3)
            fits("kyc-upload")
            touch("Document attach")
            fits("kyc-upload-sheet")
            // The hand-built activity is torn down in lifecycle order before the two backs return
            // to earlier screens.
            upload.pause().stop().destroy()
            back()
            back()
            touch("Bottom navigation")
            fits("main")
            touch("Accounts verify indentity")
            openStarted("walk-")
            fits("status")
            touch("Upload personal ID")
            fits("personal-id")
            touch("Passport")
            fits("upload")
        }
        // All faults become one message, one per line.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /**
     * Only fits adds to this list.
     */
    private val faults = mutableListOf<String>()

    /** Clicks [text] once it shows with a size on the screen. */
    private fun touch(text: String) {
        layOut()
        // Compose nodes are tried first. Among the matches, the first with non-empty window bounds
        // wins, otherwise the first of all, which tap then rejects as 0 px.
        val nodes = semantics().filter { label(it).contains(text) }.mapNotNull(::clickable)
        if (nodes.isNotEmpty()) tap(nodes.firstOrNull { !it.boundsInWindow.isEmpty } ?: nodes.first()) else {
            // Falls back to the first shown TextView containing the text; the error lists the
            // texts that do show.
            val view = views().firstOrNull { it.isShown && it is TextView && it.text.contains(text) } ?: throw AssertionError("no '$text'; shows: ${texts()}")
            assertTrue("'$text' is off the screen or 0 px", view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
            click(text)
        }
    }

    private fun tap(node: SemanticsNode) {
        val bounds = node.boundsInWindow
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        // The node must lie wholly within the display. For example, a right edge past widthPixels
        // fails even when the width is positive.
        assertTrue("'${label(node)}' at $bounds is off the screen or 0 px",
            bounds.width > 0 && bounds.height > 0 && bounds.left >= 0 && bounds.top >= 0 && bounds.right <= screen.widthPixels && bounds.bottom <= screen.heightPixels)
        // The !! throws if the OnClick entry has no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        run(3)
    }

    /** Prints each view's place and size, saves a picture, and checks what shows. */
    private fun fits(name: String) {
        layOut()
        shot("walk-$name")
        println("== $name")
        val shown = mutableListOf<View>()
        // Every root is walked depth-first, with each visible view printed and indented by its
        // depth.
        rootViews().forEach { root -> collect(root, 0, shown) }
        shown.forEach { view ->
            val scrolled = generateSequence(view.parent) { it.parent }.any { it is NestedScrollView || it is RecyclerView }
            val place = Rect()
            // With else-if, a 0 px view is not also reported as off the screen.
            if (view.width == 0 || view.height == 0) faults += "$name: ${describe(view)} is 0 px"
            else if (!view.getGlobalVisibleRect(place) && !scrolled) faults += "$name: ${describe(view)} is off the screen"
        }
        val texts = shown.filterIsInstance<TextView>()
        // Each pair is compared once, and only within the same root view. Rect.intersects is
        // strict, so a text ending at x=100 and one starting at x=100 do not overlap.
        texts.forEachIndexed { i, a ->
            texts.drop(i + 1).forEach { b ->
                if (a.rootView == b.rootView && bounds(a).let { Rect.intersects(it, bounds(b)) }) faults += "$name: ${describe(a)} covers ${describe(b)}"
            }
        }
        // Compose hosts are skipped by collect, so their zero-sized labelled nodes are caught
        // here.
        semantics().filter { label(it).isNotBlank() && (it.size.width == 0 || it.size.height == 0) }.forEach { faults += "$name: '${label(it)}' is 0 px" }
    }

    private fun collect(view: View, depth: Int, shown: MutableList<View>) {
        // A hidden or gone view stops the walk, so none of its children are checked.
        if (view.visibility != View.VISIBLE || view is ViewRootForTest) return
        println("  ".repeat(depth) + describe(view))
        // Groups are descended but never added themselves, even when they are clickable. Only
        // leaves with text, a drawable, or a click handler are kept.
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), depth + 1, shown)
        else if (view is TextView && view.text.isNotBlank() || view is ImageView && view.drawable != null || view.isClickable) shown += view
    }

    /**
     * A view at (20, 100) sized 50 by 30 gives Rect(20, 100, 70, 130).
     */
    private fun bounds(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun describe(view: View): String {
        // A lookup failure for an id with no entry name becomes an empty name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " '$it'" } ?: ""
        // For example: "TextView title [20,100][70,130] 'Deposit'".
        return "${view.javaClass.simpleName} $id ${bounds(view).toShortString()}$text"
    }
}
