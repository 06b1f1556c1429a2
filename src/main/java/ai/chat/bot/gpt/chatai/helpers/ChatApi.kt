/*
 * Each implementation serves one AI service. streamChat suspends while the request is set up and
 * may return null instead of a Call to cancel.
 */
package ai.chat.bot.gpt.chatai.helpers

import android.content.Context
import okhttp3.Call

/**
 * An AI service: builds the request body of a chat and streams the answer to a listener. The
 * returned Call cancels the request.
 */
interface ChatApi {
    val requestBuilder: RequestBuilder

    suspend fun streamChat(
        context: Context,
        isPremium: Boolean,
        prompt: String,
        limitName: String,
        listener: AnswerListener
    ): Call?
}
