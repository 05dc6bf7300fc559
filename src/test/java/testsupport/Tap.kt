package testsupport

import android.view.View
import org.junit.Assert.assertTrue

/** [view], after checking that a user can reach it: shown, with a size (a hidden or 0 px view fails the test). */
fun shown(view: View): View {
    assertTrue("$view is not shown (shown ${view.isShown}, ${view.width}x${view.height})",
        view.isShown && view.width > 0 && view.height > 0)
    return view
}

/** Taps [view] as a user can. */
fun tap(view: View) = shown(view).performClick()
