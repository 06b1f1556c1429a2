/*
 * Posts a fixed chat completion body to the configured API host and takes the first choice's
 * content from the JSON reply. buildRequest makes the body that sendRequest posts; the two share
 * only the model name. Every failure, whether on the network or in parsing, ends as a logged null.
 */
package deepseek

import app.ads.config.AppConfig
import java.util.concurrent.TimeUnit
import logging.AppLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends one OpenAI-style chat completion request, not streamed, to the chat completions endpoint
 * of AppConfig.apiHost and returns the answer text. It blocks, so it is called off the main thread.
 */
class DeepSeekClient {
    /**
     * The model id sent in every request body.
     */
    private val model = "deepseek-ai/DeepSeek-V3"

    /** The test screen's one question, as a chat completion request. */
    fun buildRequest(): String {
        val message = JSONObject().put("role", "user").put("content", "Hello, who are you?")
        return JSONObject()
            .put("model", model)
            .put("messages", JSONArray().put(message))
            .put("stream", false)
            .toString()
    }

    /**
     * Returns choices[0].message.content, or null when the request fails or the reply has no
     * answer.
     */
    fun sendRequest(request: String): String? {
        // Each call builds its own client. The read timeout is six times the connect timeout
        // because a full answer arrives only once it has been generated.
        val client = OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).build()
        val httpRequest = Request.Builder()
            .url(AppConfig.apiHost + "/chat/completions")
            .post(request.toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            // use closes the response on every path, the early return included.
            client.newCall(httpRequest).execute().use { response ->
                val body = response.body?.string() ?: return null
                // An error body, empty choices or a missing key throws here, and the catch below
                // turns it into null.
                JSONObject(body).getJSONArray("choices").getJSONObject(0)
                    .getJSONObject("message").getString("content")
            }
        } catch (e: Exception) {
            AppLogger.exception(e)
            null
        }
    }
}
