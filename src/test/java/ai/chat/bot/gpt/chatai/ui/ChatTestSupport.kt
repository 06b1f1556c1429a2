package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Intent
import android.os.Looper
import app.ads.config.AppConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.SubjectRepository
import java.io.File
import java.util.Date

/** Starts the AI server stand-in and points the app at it; creates chats as the home screen does. */
object ChatTestSupport {
    private const val CONFIG = "stubs/server/remote-config.json"

    fun startServer(): HttpServer {
        // package server sits at the root of its source folder, where Kotlin does not look it up.
        val server = Class.forName("server.AiServer").getMethod("start", Int::class.java, String::class.java)
            .invoke(null, 0, CONFIG) as HttpServer
        pointAt(server.address.port)
        return server
    }

    /** The stand-in's pause between streamed words. */
    fun setWordDelay(millis: Long) = Class.forName("server.AiServer").getField("wordDelayMillis").setLong(null, millis)

    fun pointAt(port: Int) {
        val keys = JSONObject(File(CONFIG).readText()).getJSONObject("apiKeys")
        AppConfig.apiHost = "http://localhost:$port"
        AppConfig.aesTokenKey = keys.getString("API_AES_KEY_FOR_TOKEN")
        AppConfig.aesAppKey = keys.getString("API_AES_KEY_FOR_APP_KEY")
        AppConfig.apiToken = keys.getString("API_TOKEN")
        AppConfig.apiAppKey = keys.getString("API_APP_KEY")
    }

    /** Idles the main looper until cond holds, while the IO and OkHttp threads work. */
    fun waitUntil(timeoutMillis: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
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
