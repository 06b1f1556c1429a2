/*
 * Drives HistoryActivity under Robolectric against the app's real database. Chats are created
 * directly through ChatRepository on the IO dispatcher, then the activity is built, and each check
 * idles the main looper until the chat list shows the expected number of rows. One test shows that
 * posting a RequestCompletedEvent makes the list pick up a chat created after launch, that a
 * main-subject tab narrows the list, and that a row opens ChatActivity. The other goes through a
 * row's options popup and its confirmation dialog, checking the database after a cancel and after
 * a confirm.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.AppDatabase
import ai.chat.bot.gpt.chatai.data.RequestCompletedEvent
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.ui.activities.ChatActivity
import ai.chat.bot.gpt.chatai.ui.activities.HistoryActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import repository.SubjectRepository

/** Chat history by main-subject tab, reload on a completed answer, open, delete with confirmation. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Destroying the database after each test keeps chats from one test out of the next test's
     * list and counts.
     */
    @After
    fun closeDatabase() = AppDatabase.getInstance(app).destroyDataBase()

    /**
     * Creates one chat holding a single "hi" text for the first subject with this sub-subject,
     * with an empty limit name; the !! fails the test at once if createNewChat gives no id.
     */
    private fun chat(subSubject: SubSubjectEnum): Long = runBlocking(Dispatchers.IO) {
        val subject = SubjectRepository.getSubjects().first { it.subSubjectEnum == subSubject }
        ChatRepository.createNewChat(app, subject, "gpt-4o-mini", arrayListOf(ChatContent(0, 0, 0, Date(), ContentTypeEnum.TEXT, "hi")), "")!!
    }

    /** Idles the main looper until the list shows [count] chats, the IO loads being done. */
    private fun waitForRows(list: RecyclerView, count: Int) {
        // Up to 50 rounds, each giving 100 ms of looper time and 20 ms of real time, since the IO
        // loads run on real threads that idling alone does not advance. Both counts must match, so
        // rows are also laid out before callers reach for getChildAt.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (list.adapter!!.itemCount == count && list.childCount == count) return
            Thread.sleep(20)
        }
        // Reached only on timeout; it fails and reports the adapter's count.
        assertEquals(count, list.adapter!!.itemCount)
    }

    /**
     * Opens row 0's options popup and picks its second entry (position 1), which these tests treat
     * as delete. Then it clicks the given button on the latest AlertDialog.
     */
    private fun deleteFirstRow(history: HistoryActivity, list: RecyclerView, button: Int) {
        list.getChildAt(0).findViewById<View>(R.id.imageViewOptions)!!.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        menu.performItemClick(menu.getChildAt(1), 1, 1)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun tabsFilterTheListAndACompletedAnswerReloadsIt() {
        chat(SubSubjectEnum.ESSAY)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerViewHistoryChats)!!
        waitForRows(list, 1)
        chat(SubSubjectEnum.WRITE_CODE)
        // The chat made after launch can only appear through the reload this event triggers, so
        // waiting for two rows checks that reload.
        EventBus.getDefault().post(RequestCompletedEvent())
        waitForRows(list, 2)
        // The CODE tab shows its chat only; a tap on it opens the chat screen.
        val tabs = history.findViewById<RecyclerView>(R.id.recyclerViewHistoryTabMainSubjects)!!
        // The tab position is taken as the index of the "code" title among subjects that have a
        // main subject and no sub-subject.
        val codeTab = SubjectRepository.getSubjects().filter { it.subSubjectEnum == null && it.mainSubjectEnum != null }
            .indexOfFirst { it.title == R.string.code }
        tabs.getChildAt(codeTab).performClick()
        waitForRows(list, 1)
        list.getChildAt(0).findViewById<View>(R.id.buttonChatHistoryItem)!!.performClick()
        val open = shadowOf(history).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, open.component!!.className)
        assertEquals(SubSubjectEnum.WRITE_CODE.id, open.getIntExtra("sub_subject_id", -1))
    }

    @Test
    fun deleteAsksFirstAndOnlyTheConfirmationDeletes() {
        chat(SubSubjectEnum.ESSAY)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerViewHistoryChats)!!
        waitForRows(list, 1)
        deleteFirstRow(history, list, DialogInterface.BUTTON_NEGATIVE)
        // Gives any deletion time to run before the list and the database are checked for the row
        // still being there.
        Thread.sleep(200)
        waitForRows(list, 1)
        assertEquals(1, runBlocking(Dispatchers.IO) { ChatRepository.getAllChats(app) }.size)
        deleteFirstRow(history, list, DialogInterface.BUTTON_POSITIVE)
        waitForRows(list, 0)
        assertTrue(runBlocking(Dispatchers.IO) { ChatRepository.getAllChats(app) }.isEmpty())
    }
}
