package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.TestAiServer
import ai.chat.bot.gpt.chatai.data.AppDatabase
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.AiAnswer
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.data.models.ChatMessage
import app.ads.config.AppConfig
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.SubjectRepository
import aiserver.AiServer

/**
 * A chat is stored, its pending answer streams in from the AI server stand-in, each outcome is saved,
 * and the request's analytics events reach the analytics stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = TestAiServer.start()

    @After
    fun closeDatabase() {
        AppDatabase.getInstance(context).destroyDataBase()
        AiServer.maxRequestChars = 400_000
    }

    private fun newChat(question: String): Long = runBlocking(Dispatchers.IO) {
        val ask = SubjectRepository.getSubjects().first { it.subSubjectEnum == SubSubjectEnum.ASK }
        val text = ChatContent(0, 0, 0, Date(), ContentTypeEnum.TEXT, question)
        ChatRepository.createNewChat(context, ask, "gpt-4o-mini", arrayListOf(text), "default")!!
    }

    /**
     * Asks for the pending answer; cancels the call at the first streamed piece, or is slow to
     * handle the start, when asked to. The answer ends exactly once.
     */
    private fun answer(chatId: Long, cancelAtFirstPiece: Boolean = false, slowStart: Boolean = false): List<String> {
        val pieces = ArrayList<String>()
        val done = CountDownLatch(1)
        val ends = AtomicInteger()
        var call: okhttp3.Call? = null
        val listener = object : AnswerListener {
            override fun onStart() = if (slowStart) Thread.sleep(200) else Unit
            override fun onStream(partContent: String, totalContent: String) {
                pieces.add(partContent)
                if (cancelAtFirstPiece) call?.cancel()
            }
            override fun onSuccess(aiAnswer: AiAnswer) = ended()
            override fun onError(aiAnswer: AiAnswer) = ended()
            override fun onCancel(aiAnswer: AiAnswer) = ended()
            fun ended() = ends.incrementAndGet().let { done.countDown() }
        }
        call = runBlocking(Dispatchers.IO) { ChatRepository.requestAiAnswer(context, chatId, AiModelHelper.getProvider("gpt-4o-mini"), "default", listener) }
        assertTrue("no answer in time", done.await(20, TimeUnit.SECONDS))
        Thread.sleep(300)
        assertEquals("times the answer ended", 1, ends.get())
        return pieces
    }

    private fun lastMessage(chatId: Long): ChatMessage =
        runBlocking(Dispatchers.IO) { ChatRepository.getChatMessagesFromDbByChatId(context, chatId) }.last()

    @Test
    fun answerStreamsInWordByWordAndIsSavedGenerated_regenerateRefillsIt() {
        val chatId = newChat("What is 6 * 7?")
        val pieces = answer(chatId)
        val saved = lastMessage(chatId)
        assertTrue(pieces.size > 3)
        assertEquals(MessageState.GENERATED, saved.messageState)
        assertEquals(pieces.joinToString(""), saved.chatContents.single().text)
        assertTrue(saved.chatContents.single().text!!.contains("The result is **42**"))
        assertTrue(FirebaseAnalytics.events.any { it.first == "chatRequest_Success" })

        runBlocking(Dispatchers.IO) { ChatRepository.emptyLastAssistantMessage(context, saved.id) }
        val emptied = lastMessage(chatId)
        assertEquals(MessageState.NOT_GENERATED, emptied.messageState)
        assertEquals("", emptied.chatContents.single().text)
        answer(chatId)
        assertEquals(saved.chatContents.single().text, lastMessage(chatId).chatContents.single().text)
        assertEquals(MessageState.GENERATED, lastMessage(chatId).messageState)
    }

    @Test
    fun refusedTokenContextTooLongAndCancelEachEndInTheirState() {
        AppConfig.apiToken = "not-the-token"
        val refused = newChat("Hello")
        answer(refused)
        assertEquals(MessageState.NOT_SUCCEED, lastMessage(refused).messageState)

        TestAiServer.start()
        AiServer.maxRequestChars = 3_000
        val tooLong = newChat("word ".repeat(1_000))
        answer(tooLong, slowStart = true)
        assertEquals(MessageState.CONTEXT_LENGTH_EXCEEDED, lastMessage(tooLong).messageState)

        AiServer.maxRequestChars = 400_000
        val cancelled = newChat("Tell me about the sea")
        answer(cancelled, cancelAtFirstPiece = true)
        val partial = lastMessage(cancelled)
        assertEquals(MessageState.GENERATED, partial.messageState)
        assertTrue(partial.chatContents.single().text!!.startsWith("You"))
        assertTrue(!partial.chatContents.single().text!!.contains("message."))
    }
}
