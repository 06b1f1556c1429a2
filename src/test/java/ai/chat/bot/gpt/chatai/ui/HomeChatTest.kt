/*
 * Drives the home chat page inside MainActivity under Robolectric. TestAiServer is started before
 * each test, and ChatTestSupport.reset runs after each one, restoring the word pause and
 * destroying the database. homeChat builds MainActivity and idles until a MainPageChatFragment is
 * resumed. One test sends a sample question, then follows the started intent into ChatActivity
 * until the answer is generated. The other opens the model picker and checks that choosing GPT-4o
 * shows the premium warning and leaves the selected model and saved preference unchanged.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.ui.ChatTestSupport.waitUntil
import ai.chat.bot.gpt.chatai.ui.activities.ChatActivity
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.fragments.ChatFragment
import ai.chat.bot.gpt.chatai.ui.fragments.MainPageChatFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.content.Intent
import android.widget.TextView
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
class HomeChatTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestAiServer.start()
    }

    @After
    fun stop() = ChatTestSupport.reset()

    private fun homeChat(): MainPageChatFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment may be added after setup returns, so the wait covers its being both present
        // and resumed before its binding is used.
        waitUntil { main.supportFragmentManager.fragments.any { it is MainPageChatFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is MainPageChatFragment } as MainPageChatFragment
    }

    @Test
    fun aSampleQuestionSentFromHomeOpensTheChatWithTheStreamedAnswer() {
        val home = homeChat()
        // Tapping a sample question card is expected to fill the send box with that question's
        // string.
        home.binding.economyAndBusiness1Question.performClick()
        val question = home.binding.editTextMainChatSendToolbar.text.toString()
        assertEquals(home.getString(R.string.economy_and_business_1_question), question)
        home.binding.buttonMainChatToolbarSend.performClick()

        var intent: Intent? = null
        // nextStartedActivity removes the intent from the queue as it returns it, so it is
        // captured here; reading it again would give null.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ChatActivity::class.java.name, intent!!.component!!.className)
        assertEquals("gpt-4o-mini", intent!!.getStringExtra("model_name"))
        assertEquals("chatGpt4oMini", intent!!.getStringExtra("limit_name"))
        // Sending is expected to clear the input box.
        assertEquals("", home.binding.editTextMainChatSendToolbar.text.toString())

        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val fragment = chat.supportFragmentManager.fragments.first() as ChatFragment
        // Both the fragment's completion flag and a GENERATED last message are required, so the
        // check below sees the whole streamed text.
        waitUntil { fragment.isTheMessageCompleted && fragment.chatMessages.lastOrNull()?.messageState == MessageState.GENERATED }
        assertTrue(fragment.chatMessages.last().chatContents.first().text!!.startsWith("You asked: $question"))
    }

    @Test
    fun aProModelStaysLockedWithoutProAccess() {
        val home = homeChat()
        home.binding.cardViewMainPageSelectedAiModel.performClick()
        val picker = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val list = picker.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetLanguages)!!
        // Waits for the picker's list to fill past a single item before rows are looked up.
        waitUntil { list.adapter!!.itemCount > 1 }
        // findViewHolderForAdapterPosition needs every row laid out; the !! fails the test if any
        // row has no holder.
        val pro = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.textViewAiItemLabel)!!.text == "GPT-4o" }
        pro.performClick()

        val warning = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(home.getString(R.string.premium_feature_desc),
            warning.findViewById<TextView>(R.id.textViewBottomSheetWarningDescription)!!.text.toString())
        // Choosing a locked model must leave gpt-4o-mini selected and store no model in
        // AppPreferences.
        assertEquals("gpt-4o-mini", home.selectedAiModelName)
        assertNull(AppPreferences.getSavedAiModel())
    }
}
