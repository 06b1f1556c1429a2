/*
 * Checks the screen where a subject's prompt is prepared before a chat. It covers the topic field
 * and its counter, the option rows, the tone picker sheet, and the generate button. For an allowed
 * subject the button starts ChatActivity; for a Pro-only one it shows the premium sheet instead.
 * TestAiServer starts before each test and ChatTestSupport.reset() runs after, so a chat opened in
 * a test gets its answer from that server. The first test passes the intent it captured straight
 * to a new ChatActivity. It then waits for a generated reply and checks both the user message
 * built from topic and tone and the server's answer.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.ui.ChatTestSupport.waitUntil
import ai.chat.bot.gpt.chatai.ui.activities.ChatActivity
import ai.chat.bot.gpt.chatai.ui.activities.PreparationToChatActivity
import ai.chat.bot.gpt.chatai.ui.fragments.ChatFragment
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ai.chat.bot.gpt.chatai.TestAiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PreparationToChatTest {
    /**
     * The application, used to build the intent and to read which activity was started next.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The server must be running before any chat screen asks for an answer.
     */
    @Before
    fun start() {
        TestAiServer.start()
    }

    @After
    fun stop() = ChatTestSupport.reset()

    /**
     * Fails at once with a NullPointerException when the id is absent from the screen, which
     * pinpoints a layout mismatch.
     */
    private fun <T : View> AppCompatActivity.view(id: Int): T = findViewById<T>(id)!!

    /** The preparation screen with the extra the subjects tab sends (ChatUiUtils.startPreparationToChat). */
    private fun open(subSubjectEnum: SubSubjectEnum): AppCompatActivity {
        // The screen is opened with nothing but the sub_subject_id extra.
        val intent = Intent(app, PreparationToChatActivity::class.java).putExtra("sub_subject_id", subSubjectEnum.id)
        return Robolectric.buildActivity(PreparationToChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun generateCreatesTheChatWithTheTopicAndTheChosenOptions() {
        val screen = open(SubSubjectEnum.BLOG)
        val topic = screen.view<EditText>(R.id.editTextPreparationToChatMain)
        topic.setText("Morning walks")
        // Worked count: "Morning walks" is 13 characters, shown against a limit of 600.
        assertEquals("13/600", screen.view<TextView>(R.id.textViewPreparationToChatMaxCharacter).text.toString())
        // A blog shows no rhyme row.
        assertEquals(View.GONE, screen.view<View>(R.id.constraintLayoutPreparationToChatRhyme).visibility)

        screen.view<View>(R.id.constraintLayoutPreparationToChatBlogTone).performClick()
        // The tone row opens a bottom sheet whose list reuses the language list's RecyclerView id.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetLanguages)!!
        // Idling lets the RecyclerView lay out its rows, so findViewHolderForAdapterPosition can
        // find position 1.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Position 1 is the second tone, which the row summary then shows as Casual.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.textViewListItemLanguage)!!.performClick()
        assertEquals("Tone: Casual", screen.view<TextView>(R.id.textViewPreparationToChatBlogTone).text.toString())

        screen.view<View>(R.id.buttonPreparationToChatGenerateButton).performClick()
        var intent: Intent? = null
        // Generating hands off to background work, so the test waits for the started intent and
        // keeps it for the chat screen.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        // The default of -1 makes a missing extra fail the equality.
        assertEquals(SubSubjectEnum.BLOG.id, intent!!.getIntExtra("sub_subject_id", -1))

        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val fragment = chat.supportFragmentManager.fragments.first() as ChatFragment
        // Waits for the whole exchange. The fragment must report the message completed, and the
        // last message must be marked GENERATED.
        waitUntil { fragment.isTheMessageCompleted && fragment.chatMessages.lastOrNull()?.messageState == MessageState.GENERATED }
        // The user message joins the topic and the chosen tone with a newline.
        assertEquals("Morning walks\nTone: Casual", fragment.chatMessages.first().chatContents.first().text)
        // The server's reply begins by repeating the question, which proves the tone reached the
        // request.
        assertTrue(fragment.chatMessages.last().chatContents.first().text!!.startsWith("You asked: Morning walks\nTone: Casual"))
    }

    @Test
    fun aProOnlySubjectShowsThePremiumSheetInsteadOfGenerating() {
        // The usage limits mark poems as Pro only.
        val screen = open(SubSubjectEnum.POEM)
        screen.view<EditText>(R.id.editTextPreparationToChatMain).setText("Autumn")
        screen.view<View>(R.id.buttonPreparationToChatGenerateButton).performClick()
        val warning = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(screen.getString(R.string.premium_feature_desc),
            warning.findViewById<TextView>(R.id.textViewBottomSheetWarningDescription)!!.text.toString())
        // Runs pending posts first, so a delayed start would already show up before asserting that
        // none happened.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
