/*
 * Helpers the scan tests call in a fixed order. cameraSees writes the picture before the camera is
 * used, setOnline sets the connectivity the app checks, and waitFor polls for results produced on
 * other threads. cameraSees leaves its path in a system property, which stays set until another
 * call replaces it.
 */
package ai.chat.bot.gpt.chatai.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** What the scan tests share: the camera stand-in's picture, the network, and waiting off the main thread. */
object ScreenTestSupport {
    /**
     * A getter rather than a stored value, so each call picks up the application of the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A white photo with [text] in black in its middle, the one the camera stand-in takes. */
    fun cameraSees(text: String) {
        // 640 by 320 RGB. The text starts at x 130 on baseline y 180, roughly centred for short
        // strings at size 56.
        val image = BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 640, 320)
            // dispose() releases the graphics context once drawing is done.
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 56); drawString(text, 130, 180); dispose()
        }
        // deleteOnExit removes the file when the JVM exits, not when the test ends.
        val file = File.createTempFile("camera", ".jpg").apply { deleteOnExit() }
        ImageIO.write(image, "jpg", file)
        // The photo the camera takes is read from the path in this property.
        System.setProperty("camera.image", file.path)
    }

    fun setOnline(online: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline is a capabilities object with no transport at all; online adds Wi-Fi.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to the current active network, so the app's checks against
        // that network see the new value.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until [done] holds (work runs on IO and OkHttp threads meanwhile). */
    fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // At most 300 rounds with 50 ms sleeps, about 15 s of real time, before the wait fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        // assertTrue(false) fails with the message. The throw only satisfies the return type,
        // since the compiler cannot see that the assert never returns.
        assertTrue("timed out waiting for $what", false)
        throw AssertionError()
    }
}
