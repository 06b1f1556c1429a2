/*
 * Covers SplashActivity's routing and its remote config handling. The config is read from the file
 * named by the remoteConfig.file system property, and reading it sets values such as
 * AppConfig.apiHost and the saved ad platform order. A user without the
 * has_opened_onboarding_screen flag goes to OnboardingActivity. There the continue button pages
 * through three sections, then starts MainActivity and sets the flag. A user with the flag goes
 * straight to MainActivity, and a recent last_date_configs_read_from_firebase time keeps the
 * config from being read again. The property is cleared after each test.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.activities.OnboardingActivity
import ai.chat.bot.gpt.chatai.ui.activities.SplashActivity
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.ads.config.AppConfig
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 1 and 2: the splash routes a first run through onboarding, a returning user to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun noConfigFile() {
        System.clearProperty("remoteConfig.file")
    }

    @Test
    fun firstRunFetchesConfigAndGoesThroughOnboardingToMain() {
        // Names the file the splash reads as its remote config.
        System.setProperty("remoteConfig.file", "stubs/server/remote-config.json")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One second of looper time lets the splash finish reading the config and routing.
        idle()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        // The splash finishes itself after starting the next screen.
        assertTrue(splash.isFinishing)
        // Never fetched before, so the remote config was read and saved.
        assertEquals("http://localhost:8765", AppConfig.apiHost)

        // The intent the splash started is reused to open onboarding.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.viewPagerOnboardingSections)!!
        val next = onboarding.findViewById<View>(R.id.buttonOnboardingContinue)!!
        // Two taps move from section 0 to section 2 without leaving. The third tap, on the last
        // section, starts MainActivity.
        repeat(2) { next.performClick(); idle() }
        assertEquals(2, pager.currentItem)
        assertNull(shadowOf(onboarding).nextStartedActivity)
        next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        // The flag is stored so that the next splash goes straight to the main screen.
        assertTrue(AppPreferences.getBoolean("has_opened_onboarding_screen"))
    }

    @Test
    fun returningUserGoesToMainAndFreshConfigIsNotFetchedAgain() {
        System.setProperty("remoteConfig.file", "stubs/server/remote-config.json")
        AppPreferences.putBoolean("has_opened_onboarding_screen", true)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putLong("last_date_configs_read_from_firebase", System.currentTimeMillis() - 3_600_000L).commit()
        // A sentinel host: reading the config would overwrite it.
        AppConfig.apiHost = "http://unchanged"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals("http://unchanged", AppConfig.apiHost)
    }

    @Test
    fun aFetchedAdOrderMissingAFormatIsSavedAndTheStartGoesOn() {
        // The ad order is shared global state and this test changes it, so the old value is kept
        // here and put back at the end.
        val sortBefore = AppConfig.adPlatformsSortJson
        val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        // The order names only interstitial and banner. The splash must still go on to onboarding
        // and save the string as given.
        config.writeText("""{"adsConfig": {"configs": {"ad_platforms_sort": "{\"interstitial\": \"admob\", \"banner\": \"admob\"}"}}}""")
        System.setProperty("remoteConfig.file", config.path)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // initialized shows that the config was applied even with the incomplete order.
        assertTrue(AppConfig.initialized)
        // The raw JSON string is kept unchanged in default shared preferences; the empty default
        // would fail the equality.
        val saved = PreferenceManager.getDefaultSharedPreferences(splash).getString("ad_platforms_sort_json_str", "")
        assertEquals("{\"interstitial\": \"admob\", \"banner\": \"admob\"}", saved)
        AppConfig.adPlatformsSortJson = sortBefore
    }
}
