package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper ([step] of its clock at a time; zero runs only what is due now, so a delay of the app's comes
 * no sooner than it would for a user) and lets the background work (apertium, tesseract, ffmpeg, the stand-in
 * servers) go on until [done] holds; fails after a minute of wall time.
 */
fun settle(step: Duration = Duration.ofMillis(100), done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
}
