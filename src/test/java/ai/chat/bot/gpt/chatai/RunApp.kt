/*
 * Drives the app under Robolectric from the splash screen onward and builds each next activity
 * from the intent the current one started. For every screen it prints the visible texts and draws
 * the decor view into a PNG. firstRun loops until no activity starts within three idle seconds.
 * show, collect and waitForNext share only the shot counter and the main looper's simulated clock.
 */
package ai.chat.bot.gpt.chatai

import ai.chat.bot.gpt.chatai.ui.activities.SplashActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user's first run does, from SplashActivity through onboarding to the main
 * screen, printing what each screen shows and saving it as target/screen-N-Name.png. Not a test of
 * the suite (its name matches no test pattern): run it with
 * `mvn -B test -Dtest=RunApp -DremoteConfig.file=stubs/server/remote-config.json`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    /**
     * Numbers the saved screens in order, starting at 1, so the file names sort in the order they
     * were visited.
     */
    private var shots = 0

    @Test
    @Suppress("UNCHECKED_CAST")
    fun firstRun() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        // Each screen hands on to the next by the intent it starts; the host's part is to start it.
        var next: Intent? = waitForNext(activity)
        while (next != null) {
            // The intent's component names the class to build. Passing the intent too lets the new
            // activity read its extras.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            show(activity)
            // Onboarding: Continue through the pages, showing each one.
            val button = activity.findViewById<View>(R.id.buttonOnboardingContinue)
            // Clicking stops as soon as a click has started an activity, which stays queued for
            // waitForNext. A layout without the button skips the loop.
            while (button != null && shadowOf(activity).peekNextStartedActivity() == null) {
                button.performClick()
                idle(1)
                // A page is saved only when the click left the activity in place, so the last
                // click adds no duplicate shot.
                if (shadowOf(activity).peekNextStartedActivity() == null) show(activity)
            }
            next = waitForNext(activity)
        }
    }

    private fun waitForNext(activity: Activity): Intent? {
        // Polls three times, with one idle second after each empty poll. nextStartedActivity also
        // removes the intent it returns from the queue.
        repeat(3) { shadowOf(activity).nextStartedActivity?.let { return it }; idle(1) }
        return null
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun show(activity: Activity) {
        // Two idle seconds let posted work and delayed callbacks run before the screen is read and
        // drawn.
        idle(2)
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collect(root, texts)
        val name = "screen-${++shots}-${activity.javaClass.simpleName}"
        println("== $name: " + texts.joinToString(" | "))
        // createBitmap rejects a width or height of zero, so a view that has not been laid out
        // still gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collect(view: View, texts: ArrayList<String>) {
        // A hidden or fully clipped view is skipped together with its whole subtree.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
