/*
 * Drives MainActivity under Robolectric and checks what a user sees. Tab switches either retitle
 * the toolbar or hide it, and Back walks the visited tabs in reverse. The history and premium
 * buttons start their activities, and the onboarding paywall opens on start only for users without
 * the proPlan flag. Every interaction is followed by idle(), so posted UI work has run before an
 * assertion reads the screen. enableOnboardingPaywall lives in the shared AppConfig object, so the
 * @After hook turns it off again for the next test.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.ui.activities.HistoryActivity
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.activities.PaywallActivity
import ai.chat.bot.gpt.chatai.ui.fragments.ScanAndSolveFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.config.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's tabs, toolbar, Back, its buttons and the first-start paywall. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Moves the main looper's clock one second ahead and runs everything due by then. This lets
     * delayed posts and fragment transactions finish; a bare idle() could leave the screen half
     * switched.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun start(intent: Intent? = null): MainActivity {
        // setup() takes the activity through create, start, resume and visible in one call. A null
        // intent just means no extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return main
    }

    /**
     * Runs after every test, so a test that turns the onboarding paywall on cannot leak it into
     * the next one.
     */
    @After
    fun noPaywallOnStart() {
        AppConfig.enableOnboardingPaywall = false
    }

    @Test
    fun tabsSetTheToolbarAndBackReturnsToTheTabBefore() {
        val main = start()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        val title = main.findViewById<TextView>(R.id.textViewMainToolbarTitle)!!
        assertEquals("AI Chat", title.text)
        // Assigning selectedItemId fires the item-selected listener just as a tap does. idle()
        // then lets the fragment switch and the title change land before the check.
        nav.selectedItemId = R.id.settings; idle()
        assertEquals("Settings", title.text)
        nav.selectedItemId = R.id.scan; idle()
        // The scan tab hides the whole toolbar layout rather than retitling it, so visibility is
        // checked instead of text.
        assertEquals(View.GONE, main.findViewById<View>(R.id.linearLayoutMainToolbar)!!.visibility)
        nav.selectedItemId = R.id.subjects; idle()
        assertEquals("Subjects", title.text)
        // Each Back pops one visited tab. With the visits chat, settings, scan, subjects, two
        // presses land on settings.
        main.onBackPressed(); idle()
        main.onBackPressed(); idle()
        // Back through the scan tab to the settings tab: its title and item come back with it.
        assertEquals("Settings", title.text)
        // The checked bottom item has to follow Back as well as the title, or the bar and the
        // content would disagree.
        assertTrue(nav.menu.findItem(R.id.settings).isChecked)
    }

    @Test
    fun backOnATakenPhotoRetakesItAndStaysOnTheScanTab() {
        // Granting CAMERA before the activity exists lets the scan tab use the camera without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        nav.selectedItemId = R.id.scan; idle()
        // Looked up by type, because the fragment manager can hold the other tabs' fragments too.
        val scan = main.supportFragmentManager.fragments.first { it is ScanAndSolveFragment } as ScanAndSolveFragment
        main.findViewById<View>(R.id.buttonTakePhoto)!!.performClick()
        var tries = 0
        // The photo finishes off the main thread, so the test polls. tries++ < 50 allows at most
        // 50 rounds, each sleeping 20 ms of real time and advancing the looper one second.
        while (!scan.isOpenedCroppedImageView && tries++ < 50) { Thread.sleep(20); idle() }
        assertTrue(scan.isOpenedCroppedImageView)
        // Back while the crop view is open closes that view instead of leaving the tab.
        main.onBackPressed(); idle()
        assertFalse(scan.isOpenedCroppedImageView)
        assertTrue(nav.menu.findItem(R.id.scan).isChecked)
    }

    @Test
    fun historyAndPremiumButtonsOpenTheirScreens() {
        // Unlike start() with no intent, this start carries opened_more_than_once set to true.
        val main = start(Intent().putExtra("opened_more_than_once", true))
        main.findViewById<View>(R.id.buttonMainToolbarHistory)!!.performClick()
        // nextStartedActivity removes the oldest started intent it returns, so each check consumes
        // exactly one start.
        assertEquals(HistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val premium = main.findViewById<View>(R.id.linearLayoutRemainingMessage)!!
        premium.performClick()
        assertEquals(PaywallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Offline, the premium button only says so.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        premium.performClick()
        // Null here means the offline click started nothing, because both earlier starts were
        // already consumed above.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.network_connection_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun firstStartShowsThePaywallOnlyToUsersWhoAreNotPro() {
        AppConfig.enableOnboardingPaywall = true
        // With proPlan true, no activity may be started at all.
        AppPreferences.putBoolean("proPlan", true)
        assertNull(shadowOf(start()).nextStartedActivity)
        AppPreferences.putBoolean("proPlan", false)
        // A second, fresh MainActivity reads the changed flag. AppPreferences keeps its store
        // between the two starts within one test.
        assertEquals(PaywallActivity::class.java.name, shadowOf(start()).nextStartedActivity.component!!.className)
    }
}
