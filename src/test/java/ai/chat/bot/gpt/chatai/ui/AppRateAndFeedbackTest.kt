package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.ui.ChatTestSupport.waitUntil
import ai.chat.bot.gpt.chatai.ui.activities.ChatActivity
import ai.chat.bot.gpt.chatai.ui.fragments.ChatFragment
import ai.chat.bot.gpt.chatai.utils.AppRateDialog
import android.app.Dialog
import android.view.View
import android.widget.RatingBar
import ai.chat.bot.gpt.chatai.TestAiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppRateAndFeedbackTest {

    @Before
    fun start() {
        TestAiServer.start()
        // AppRateDialog keeps the preferences of the first app it saw; earlier tests may have rated.
        AppRateDialog.getPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit()
    }

    @After
    fun stop() = ChatTestSupport.reset()

    private fun rateDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.appCompatRatingBar) != null }

    @Test
    fun theRateDialogFollowsTheFirstAnswerOnlyAndLowStarsOpenFeedback() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java, ChatTestSupport.newChatIntent("What is 1+1?")).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as ChatFragment
        waitUntil { fragment.isTheMessageCompleted && fragment.chatMessages.last().messageState == MessageState.GENERATED }
        assertEquals(1, rateDialogs().size)

        // Fewer than five stars ask for feedback instead of a store review.
        rateDialogs().first().findViewById<RatingBar>(R.id.appCompatRatingBar)!!.rating = 3f
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.editTextFeedback))
        ShadowDialog.getLatestDialog().dismiss()

        // Shown today: the next answer brings no second rate dialog.
        fragment.binding.editTextChatSendToolbar.setText("And 2+2?")
        fragment.binding.buttonChatToolbarSend.performClick()
        waitUntil { fragment.isTheMessageCompleted && fragment.chatMessages.size == 4 && fragment.chatMessages.last().messageState == MessageState.GENERATED }
        assertEquals(1, rateDialogs().size)

        // An answer's feedback button opens the feedback form.
        fragment.binding.recyclerViewChat.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.buttonChatFeedback)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.editTextFeedback))
    }
}
