package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (100 ms of its clock at a time) and lets the background work (apertium, tesseract, ffmpeg,
 * the stand-in servers) go on until [done] holds; fails after a minute of wall time.
 */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
