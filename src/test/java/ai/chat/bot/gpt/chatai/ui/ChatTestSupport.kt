package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.data.AppDatabase
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import aiserver.AiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.SubjectRepository
import java.util.Date

/** Waits on the main looper; creates chats as the home screen does. */
object ChatTestSupport {
    /** The stand-in's pause between streamed words. */
    fun setWordDelay(millis: Long) {
        AiServer.wordDelayMillis = millis
    }

    /** After each test: the usual word pause, and a fresh database for the next test. */
    fun reset() {
        setWordDelay(30)
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).destroyDataBase()
    }

    /** Idles the main looper until cond holds, while the IO and OkHttp threads work. */
    fun waitUntil(cond: () -> Boolean) {
        ScreenTestSupport.waitFor("the condition") { cond().takeIf { it } }
    }

    /** A new ASK chat waiting for its answer, and the intent the app sends to open it. */
    fun newChatIntent(question: String, model: String = "gpt-4o-mini", limitName: String = "chatGpt4oMini"): Intent {
        val app = RuntimeEnvironment.getApplication()
        val subject = SubjectRepository.getSubjects().first { it.subSubjectEnum == SubSubjectEnum.ASK }
        val content = ChatContent(0L, 0L, 0L, Date(), ContentTypeEnum.TEXT, question)
        val chatId = runBlocking(Dispatchers.IO) { ChatRepository.createNewChat(app, subject, model, arrayListOf(content), limitName) }!!
        ChatUiUtils.startChatActivity(app, SubSubjectEnum.ASK.id, chatId, model, limitName)
        return shadowOf(app).nextStartedActivity
    }
}
