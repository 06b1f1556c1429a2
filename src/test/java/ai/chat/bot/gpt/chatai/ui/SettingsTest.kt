/*
 * Drives the settings tab through MainActivity the way a user would. settingsOf opens the main
 * screen, selects the settings tab and finds the SettingsFragment among the child fragments. tap
 * then scrolls its preference list row by row until a clickable row with the wanted title appears.
 * The tests check that dark mode and language save their choice and restart MainActivity on the
 * settings tab. They also check that restore, share, privacy, feedback and rating each start an
 * intent or show a dialog. Started intents are consumed one at a time, so each check reads the
 * intent of the tap just before it.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.fragments.SettingsFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The settings tab's preferences, as a user taps them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * One second of looper time is enough for fragment switches and delayed posts to finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun settingsOf(intent: Intent?): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.settings
        idle()
        // The SettingsFragment sits inside a tab fragment, so the search goes one level down into
        // the child fragment managers.
        val settings = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is SettingsFragment } as SettingsFragment
        return main to settings.listView
    }

    private fun tap(list: RecyclerView, title: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            // Rows off screen have no view yet, so the list is scrolled to each position and idled
            // before its children are searched.
            list.scrollToPosition(i)
            idle()
            for (c in 0 until list.childCount) {
                val row = list.getChildAt(c)
                // Only clickable rows count, so a non-clickable row that shares the title is
                // skipped.
                if (row.isClickable && row.findViewById<TextView>(android.R.id.title)?.text == title) {
                    row.performClick()
                    idle()
                    return
                }
            }
        }
        // Reached only when every position was visited and no row matched.
        fail("no row $title")
    }

    @Test
    fun darkModeAndLanguageRestartMainOnTheSettingsTab() {
        val (main, list) = settingsOf(Intent().putExtra("opened_more_than_once", true))
        // Dark mode saves the theme, starts MainActivity again and finishes the current one.
        tap(list, "Dark mode")
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals("dark", ThemeHelper.getSavedTheme(main))
        assertTrue(main.isFinishing)

        // The restart intent itself opens the new screen, which must land on the settings tab.
        val (again, list2) = settingsOf(restart)
        assertEquals("Settings", again.findViewById<TextView>(R.id.textViewMainToolbarTitle)!!.text)
        tap(list2, "Language")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(1), 1, 1) }
        // Item 1 of the language dialog saves de and restarts the main screen.
        idle()
        assertEquals("de", AppPreferences.getSavedLanguage())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun restoreShareFeedbackRateAndPrivacy() {
        val (main, list) = settingsOf(Intent().putExtra("opened_more_than_once", true))
        // The billing stand-in answers unpaid.
        tap(list, "Restore purchases")
        // Restore answers through an alert dialog. Dismissing it keeps later dialog checks limited
        // to new dialogs.
        val restore = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.you_do_not_have_any_active_payments), shadowOf(restore).message)
        restore.dismiss()
        tap(list, "Share the app")
        // Share wraps its intent in a chooser, while the privacy policy opens as a view intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        tap(list, "Privacy policy")
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        tap(list, "Feedback")
        val feedback = ShadowDialog.getLatestDialog()
        // Being a different dialog from the restore one proves feedback opened its own.
        assertTrue(feedback !== restore && feedback.isShowing)
        feedback.dismiss()
        tap(list, "Rate us")
        // Rating shows yet another dialog, compared against the feedback dialog already dismissed.
        assertTrue(ShadowDialog.getLatestDialog() !== feedback && ShadowDialog.getLatestDialog().isShowing)
    }
}
