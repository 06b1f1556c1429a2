/*
 * Drives MainActivity under Robolectric onto its subjects tab, taps rows of its lists, and checks
 * which activity starts, which sheet or dialog shows and what AppPreferences holds. subjectsTab
 * opens the tab. row finds a row by its title even when the adapter fills late. idle runs pending
 * main-looper work between steps.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.activities.PaywallActivity
import ai.chat.bot.gpt.chatai.ui.activities.PreparationToChatActivity
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The subjects tab: subjects open their preparation, pro subjects and favourites are gated. */
@RunWith(RobolectricTestRunner::class)
class SubjectsTest {
    /**
     * Runs queued main-looper tasks, including ones posted up to 200 ms ahead, so adapter updates
     * and dialogs land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun subjectsTab(): MainActivity {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the tab is switched.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("opened_more_than_once", true)).setup().get()
        idle()
        // Setting selectedItemId acts like tapping the subjects item; the idle after it lets its
        // fragment load.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.subjects
        idle()
        return main
    }

    /** The row of [list] whose [textId] view reads [title], scrolled into view; the IO loads are waited for. */
    private fun row(list: RecyclerView, textId: Int, title: String): View {
        // Thirty passes, each ending in a 50 ms sleep, give background loads about 1.5 s before
        // the test fails.
        repeat(30) {
            for (i in 0 until list.adapter!!.itemCount) {
                // A RecyclerView holds views only for rows on screen, so each position is scrolled
                // to and its attached children are searched.
                list.scrollToPosition(i)
                idle()
                for (c in 0 until list.childCount) {
                    val row = list.getChildAt(c)
                    // The text id is a parameter so that one helper serves the subjects list, the
                    // favourites list and the add dialog.
                    if (row.findViewById<TextView>(textId)?.text == title) return row
                }
            }
            // A wall-clock sleep gives other threads time to finish; idle then runs what they
            // posted to the main looper.
            Thread.sleep(50)
            idle()
        }
        fail("no row $title")
        throw AssertionError()
    }

    private fun warningSheet(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun subjectsOpenPreparationProSubjectsAskForUpgradeAndTranslateOpensTheScanTab() {
        val main = subjectsTab()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewSubjects)!!
        row(list, R.id.textViewSubSubjectTitle, "Essay").performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so the null check after
        // Poem sees only starts made since.
        val prepare = shadowOf(main).nextStartedActivity
        assertEquals(PreparationToChatActivity::class.java.name, prepare.component!!.className)
        assertEquals(SubSubjectEnum.ESSAY.id, prepare.getIntExtra("sub_subject_id", -1))

        // Poem is a pro subject: the sheet offers the upgrade instead.
        row(list, R.id.textViewSubSubjectTitle, "Poem").performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        val sheet = warningSheet()
        sheet.findViewById<View>(R.id.buttonBottomSheetWarningPositive)!!.performClick()
        assertEquals(PaywallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(sheet.isShowing)

        // Translate starts no activity; it moves the bottom navigation to the scan tab, which
        // shows once idle has run.
        row(list, R.id.textViewSubSubjectTitle, "Translate").performClick()
        idle()
        assertTrue(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu.findItem(R.id.scan).isChecked)
    }

    @Test
    fun favouritesNeedProAndComeFromTheStarOrTheAddDialog() {
        val main = subjectsTab()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewSubjects)!!
        val favourites = main.findViewById<RecyclerView>(R.id.recyclerViewSubjectsFavorites)!!
        // Without the pro plan the star raises the warning sheet and leaves Essay out of the
        // favourites.
        row(list, R.id.textViewSubSubjectTitle, "Essay").findViewById<View>(R.id.imageViewSubSubjectSelect)!!.performClick()
        warningSheet().dismiss()
        assertFalse(AppPreferences.isSubjectFavorite(SubSubjectEnum.ESSAY.name))

        // The flag is written while the activity is already open; the next tap saving the
        // favourite shows the pro check is read per tap.
        AppPreferences.putBoolean("proPlan", true)
        row(list, R.id.textViewSubSubjectTitle, "Essay").findViewById<View>(R.id.imageViewSubSubjectSelect)!!.performClick()
        assertTrue(AppPreferences.isSubjectFavorite(SubSubjectEnum.ESSAY.name))
        row(favourites, R.id.textViewFavoriteSubjectTitle, "Essay")

        // The add tile's dialog: tick Story and save.
        row(favourites, R.id.textViewFavoriteSubjectTitle, "Add").findViewById<View>(R.id.relativeLayoutFavoriteSubject)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's own list is searched with the same helper; Story is checked as a favourite
        // only after the update button.
        row(dialog.findViewById(R.id.recyclerViewAddFavoriteDialog)!!, R.id.textViewSubSubjectTitle, "Story").performClick()
        dialog.findViewById<View>(R.id.buttonAddFavoriteDialogUpdate)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(AppPreferences.isSubjectFavorite(SubSubjectEnum.STORY.name))
        row(favourites, R.id.textViewFavoriteSubjectTitle, "Story")

        row(favourites, R.id.textViewFavoriteSubjectTitle, "Essay").findViewById<View>(R.id.buttonFavoriteSubjectRemove)!!.performClick()
        assertFalse(AppPreferences.isSubjectFavorite(SubSubjectEnum.ESSAY.name))
    }

    @Test
    fun quickTapsOnATabLeaveEachSectionOnce() {
        val main = subjectsTab()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewSubjects)!!
        row(list, R.id.textViewSubSubjectTitle, "Essay")
        val rows = list.adapter!!.itemCount
        val allTab = main.findViewById<RecyclerView>(R.id.recyclerViewTabMainSubjects)!!.getChildAt(0)
        repeat(20) {
            // Four taps with no idle between them, twenty times over: itemCount must stay at the
            // loaded baseline, so repeated or overlapping refills never duplicate sections.
            repeat(4) { allTab.performClick() }
            Thread.sleep(100)
            idle()
            assertEquals(rows, list.adapter!!.itemCount)
        }
    }
}
