package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.item.FullScreenItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.tap
import java.io.File

/**
 * The README's start command (not part of the plain test run): starts the manifest's launcher activity in
 * Robolectric, follows the activities it opens, then prints the screen reached, its visible texts, and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val appListener = FullScreenItem.adShownCallback
        FullScreenItem.setCallback { activity, type -> println("START: ad shown ($type, stand-in)"); appListener?.invoke(activity, type) }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
        if (info == null) {
            println("START: the manifest has no launcher activity yet")
            return
        }
        var intent = launcher.setClassName(app, info.activityInfo.name)
        var activity: Activity = start(intent)
        repeat(20) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                ?: pressNext(activity) ?: return@repeat
            println("START: ${activity.javaClass.name} -> ${next.component?.className}")
            intent = next
            activity = start(intent)
        }
        val root = activity.window.decorView
        println("START: screen ${activity.javaClass.name}")
        texts(root).forEach { println("START:   \"$it\"") }
        val width = 1080
        val height = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: wrote ${out.absolutePath}")
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        }
        return controller.get()
    }

    /** The onboarding waits for the user: its Next ("Go to app" on the last page) is tapped, as shown, until a screen opens. */
    private fun pressNext(activity: Activity): Intent? {
        fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
        val button = activity.findViewById<ViewGroup?>(id("container_front"))?.findViewById<TextView?>(id("btn_next"))
            ?: return null
        repeat(5) {
            println("START: tap \"${button.text}\"")
            tap(button)
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
