/*
 * Opens TestActivity while the local TestAiServer runs and drives its TestFragment through the
 * fragment's binding. A question is typed and generate is tapped. Two polls then wait for the full
 * answer on screen and for the reply to the opening request in the log.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.TestAiServer
import ai.chat.bot.gpt.chatai.ui.activities.TestActivity
import ai.chat.bot.gpt.chatai.ui.fragments.TestFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The debug test screen: a DeepSeekClient request when it opens, and a question's answer streamed in. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    @Test
    fun testScreenAsksDeepSeekAndStreamsTheAnswerToAQuestion() {
        TestAiServer.start()
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TestFragment>().single()
        fragment.binding.editTextGptQuestion.setText("What is 6 * 7?")
        fragment.binding.buttonGptGenerate.performClick()

        // takeIf gives null until the text holds the whole final sentence, so partly streamed text
        // doesn't end the wait.
        ScreenTestSupport.waitFor("the streamed answer") {
            fragment.binding.textViewGptAnswerText.text.toString().takeIf { it.contains("The result is **42**.") }
        }
        ScreenTestSupport.waitFor("DeepSeek's answer in the log") {
            ShadowLog.getLogs().firstOrNull { it.msg.contains("DeepSeek answer :  You asked: Hello, who are you?") }
        }
    }
}
