/*
 * Sends one chat prompt to the configured streaming endpoint and turns the reply into
 * AnswerListener callbacks. streamChat builds an encrypted form request with time-stamped auth
 * headers and enqueues it on a fresh OkHttp client. It returns the Call at once, so the caller can
 * cancel it. The Callback then reads the body line by line: data lines are streamed chunks that
 * grow one shared text, while other lines collect into a buffer that is read as a whole JSON reply
 * or error object. One AiAnswer instance is mutated by every branch and handed to onStart,
 * onStream, onSuccess, onError or onCancel.
 */
package gpt

import ai.chat.bot.gpt.chatai.data.models.AiAnswer
import ai.chat.bot.gpt.chatai.helpers.AnswerListener
import ai.chat.bot.gpt.chatai.helpers.ChatApi
import ai.chat.bot.gpt.chatai.helpers.RequestBuilder
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.CryptoUtils
import ai.chat.bot.gpt.chatai.utils.DateUtils
import android.content.Context
import android.os.Bundle
import app.ads.config.AppConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import logging.AppLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import org.json.JSONException
import org.json.JSONObject

class ChatStreamClient : ChatApi {

    /**
     * The request URL is this value followed directly by AppConfig.streamEndpoint with no
     * separator added, so a host H and an endpoint /chat give H/chat.
     */
    val baseUrl = AppConfig.apiHost

    override val requestBuilder: RequestBuilder = GptRequestBuilder()

    /**
     * Returns the enqueued Call, or null when building the request throws; on the null path the
     * listener still hears onError before the return. Listener methods are later invoked from
     * OkHttp's worker thread, not the caller's thread.
     */
    override suspend fun streamChat(
        context: Context,
        isPremium: Boolean,
        prompt: String,
        limitName: String,
        listener: AnswerListener
    ): Call? {

        // The single answer object that every callback branch below mutates. Fields set by an
        // earlier branch stay set unless a later branch overwrites them. For example, isSuccess
        // set on a [DONE] line is turned back to false by the generic read-failure catch.
        // limitName is passed through unchanged.
        val answer = AiAnswer("", false, limitName = limitName)

        try {

            // These events are logged before anything can fail, so a start event appears even for
            // requests that end in the outer catch.
            AnalyticsManager.logEvent("GPT_Api_stream_request_start")
            AnalyticsManager.logEvent("chatRequest_Start")

            val appConfig = AppConfig
            // url request handler
            val streamEndpoint = appConfig.streamEndpoint

            // build the whole response from chunks
            var streamText = StringBuilder()

            // check it was json message or stream message
            var messageFromApi = StringBuilder()

            // log the full response
            var requestResponseLog = StringBuilder()

            // Set once a line has ended the answer, so the checks after the loop report nothing more.
            var answerDelivered = false

            // The read timeout bounds the gap between received bytes, not the whole stream. A
            // reply that streams for minutes is fine, but a 60-second silence throws an
            // IOException inside the body loop and lands in the generic catch near the end.
            val timeOutSeconds = 60L
            // A new client is built per call, so no connection pool or dispatcher is shared
            // between requests.
            val client =
                OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(timeOutSeconds, TimeUnit.SECONDS).build()

            // Prefers server time so the timestamp inside the tokens follows the server clock; a
            // null result or any exception falls back to the device clock.
            val safeTimestamp = try {
                ChatUiUtils.fetchServerTime() ?: DateUtils.currentTimeSeconds()
            } catch (e: Exception) {
                DateUtils.currentTimeSeconds()
            }

            // Both auth headers join a configured value and the same timestamp with three
            // underscores and encrypt the result with different keys, so each header is tied to
            // the moment it was built.
            val token = CryptoUtils.encrypt("${appConfig.apiToken}___$safeTimestamp", appConfig.aesTokenKey)
            val xAppKey = CryptoUtils.encrypt("${appConfig.apiAppKey}___$safeTimestamp", appConfig.aesAppKey)
            val xAppCode = appConfig.appIdentifier
            val androidIdRaw = ChatUiUtils.getAndroidId(context)
            val premiumRaw = if (isPremium) "yes" else "no"

            // A missing Android ID is encrypted as an empty string rather than skipped, so the
            // form carries all three fields on every request.
            val encryptedDevice = CryptoUtils.encrypt(androidIdRaw ?: "", appConfig.aesAppKey)
            val encryptedPrompt = CryptoUtils.encrypt(prompt, appConfig.aesAppKey)
            val encryptedPremium = CryptoUtils.encrypt(premiumRaw, appConfig.aesAppKey)

            // Form fields are sent URL-encoded; the prompt travels only in encrypted form, under
            // the key data.
            val requestBody = FormBody.Builder()
                .add("data", encryptedPrompt)
                .add("mobileDeviceId", encryptedDevice)
                .add("isPremium", encryptedPremium)
                .build()

            // url() throws IllegalArgumentException for a malformed baseUrl + streamEndpoint,
            // which the outer catch turns into onError and a null return.
            val request = Request.Builder()
                .addHeader("x-token", token)
                .addHeader("x-appkey", xAppKey)
                .addHeader("x-appcode", xAppCode)
                .url(baseUrl + streamEndpoint)
                .post(requestBody)
                .build()

            // enqueue returns immediately; the Callback below runs later on an OkHttp thread,
            // after this method has already returned call.
            val call = client.newCall(request)
            call.enqueue(object : Callback {

                // Reached for connection-level failures such as a refused connection or connect
                // timeout, and for a cancel that happens before the response headers arrive.
                override fun onFailure(call: Call, e: IOException) {
                    // A call cancelled before its response arrives is a cancel, as in onResponse.
                    if (call.isCanceled()) {
                        // A cancel is reported with isSuccess true and the marker isCanceled in
                        // both error fields, the same marker the other cancel paths use, so
                        // listeners can tell it from a real error.
                        answer.isSuccess = true
                        answer.errorMessage = "isCanceled"
                        answer.errorCode = "isCanceled"
                        listener.onCancel(answer)
                        AnalyticsManager.logEvent("chatRequest_Canceled")
                        return
                    }
                    // e.message may be null, and toString() then yields the text null.
                    answer.errorMessage = e.message.toString()

                    listener.onError(answer)
                    AppLogger.e(e.message)

                    val analyticsBundle = Bundle()
                    analyticsBundle.putString("error_message", e.message)
                    AnalyticsManager.logEventWithParams("GPT_Api_stream_request_failure", analyticsBundle)
                    AnalyticsManager.logEvent("chatRequest_Fail")
                }

                override fun onResponse(call: Call, response: Response) {
                    // isSuccessful covers status codes 200 to 299; any other status skips body
                    // parsing and goes to the else branch further down.
                    if (response.isSuccessful) {

                        AnalyticsManager.logEvent("Gpt_Api_stream_response_successful")
                        AnalyticsManager.logEvent("chatRequest_SuccessResponse")
                        // onStart fires once the headers are accepted, before any body line is
                        // read.
                        listener.onStart()

                        // return gelen cevabı satır satır dinleyip parçaları oluşturur.
                        val source = response.body!!.source()
                        try {
                            // exhausted() blocks until more bytes arrive or the stream ends, so
                            // this loop runs for the whole reply and each wait is subject to the
                            // 60-second read timeout.
                            while (!source.exhausted()) {
                                // readUtf8Line strips the line terminator. Its null result at end
                                // of stream is already excluded by the loop guard and is mapped to
                                // an empty line anyway.
                                val line = source.readUtf8Line() ?: ""

                                requestResponseLog.append(line)
                                // Only JSONException from a single line is caught here, so one
                                // malformed chunk is logged and skipped while the loop keeps
                                // reading; other exceptions end the loop and reach the outer
                                // catches.
                                try {
                                    when {
                                        // Server-sent event lines. A chunk such as data:
                                        // {"choices":[{"delta":{"content":"Hi"}}]} appends Hi and
                                        // calls onStream("Hi", "Hi"); a following chunk with
                                        // content " there" calls onStream(" there", "Hi there").
                                        line.startsWith("data:") -> {
                                            val data = line.removePrefix("data:").trim()
                                            // The [DONE] sentinel delivers the accumulated text
                                            // through onSuccess, but the loop keeps reading until
                                            // the body is exhausted.
                                            if (data == "[DONE]") {
                                                answer.isSuccess = true
                                                answer.answer = streamText.toString()
                                                answerDelivered = true
                                                listener.onSuccess(answer)
                                                AppLogger.debug("STREAM AKIŞI SONA ERDİ")
                                                AnalyticsManager.logEvent("chatRequest_Success")
                                            } else {

                                                // Parse JSON chunk
                                                val json = JSONObject(data)
                                                // A chunk without choices, or with an empty array,
                                                // throws JSONException here and is skipped by the
                                                // catch that follows the when.
                                                val choices = json.getJSONArray("choices")
                                                val delta = choices.getJSONObject(0).getJSONObject("delta")

                                                // Extract content if available
                                                if (delta.has("content")) {
                                                    val contentPiece = delta.getString("content")
                                                    streamText.append(contentPiece)

                                                    listener.onStream(contentPiece, streamText.toString())

                                                } else {
                                                    // A delta without content is a role or finish chunk.
                                                    // getString throws if finish_reason is absent, which
                                                    // again only skips the line. A stop reason is only
                                                    // logged, and delivery waits for [DONE].
                                                    val finishReason =
                                                        choices.getJSONObject(0).getString("finish_reason")
                                                    if (finishReason == "stop") {
                                                        AppLogger.debug("STREAM AKIŞI SONA ERDİ")
                                                    }
                                                }
                                            }

                                        }

                                        // A single line shaped like a complete JSON object, as a
                                        // non-streaming reply or an error body would be.
                                        line.startsWith("{") && line.endsWith("}") -> {
                                            // The parse covers everything gathered in
                                            // messageFromApi so far, not just this line. Blank
                                            // lines add nothing, but an earlier non-blank,
                                            // non-data line is prepended and makes the combined
                                            // text fail to parse, which ends in onError.
                                            messageFromApi.append(line)

                                            // This local copy shadows the builder for the rest of
                                            // the branch.
                                            val messageFromApi = messageFromApi.toString()
                                            try {
                                                val chatMessage = JSONObject(messageFromApi)

                                                try {
                                                    // A full reply is read from
                                                    // choices[0].message.content; if that path is
                                                    // missing, the object is tried as an error object
                                                    // below.
                                                    val message =
                                                        chatMessage.getJSONArray("choices").getJSONObject(0)
                                                            .getJSONObject("message").getString("content")

                                                    answer.answer = message
                                                    answer.isSuccess = true
                                                    answerDelivered = true
                                                    listener.onSuccess(answer)
                                                    AnalyticsManager.logEvent("chatRequest_Success")

                                                } catch (e: Exception) {
                                                    try {
                                                        // Error bodies are read as an error object holding
                                                        // message and code. getString also accepts a numeric
                                                        // code and returns its text form.
                                                        val errorObject =
                                                            chatMessage.getJSONObject("error")
                                                        val errorMessage =
                                                            errorObject.getString("message")
                                                        val errorCode = errorObject.getString("code")

                                                        AppLogger.e("Error Message : $errorMessage Code:$errorCode")
                                                        answer.answer = ""
                                                        answer.isSuccess = false
                                                        answer.errorCode = errorCode
                                                        answer.errorMessage = errorMessage
                                                        answerDelivered = true
                                                        listener.onError(answer)
                                                        AnalyticsManager.logEvent("chatRequest_Error")

                                                    } catch (e: Exception) {
                                                        // Neither shape matched, so the failure goes only to
                                                        // logs and analytics. answerDelivered stays false,
                                                        // so if nothing was streamed, the first check after
                                                        // the loop parses the same text again and reports
                                                        // onError from there.
                                                        AppLogger.exception(e)
                                                        val bundle = Bundle()
                                                        bundle.putString(
                                                            "error_message",
                                                            e.message
                                                        )
                                                        AnalyticsManager.logEventWithParams(
                                                            "GPT_Api_request_message_error",
                                                            bundle
                                                        )
                                                        AnalyticsManager.logEvent("chatRequest_Fail")
                                                    }
                                                }
                                            } catch (e: Exception) {

                                                // The collected text is not valid JSON, so the
                                                // answer is reported as an error with an empty text.
                                                answer.answer = ""
                                                answer.isSuccess = false
                                                answerDelivered = true
                                                listener.onError(answer)
                                                AnalyticsManager.logEvent("chatRequest_Fail")
                                            }
                                        }

                                        else -> {
                                            // Any other line is collected here, including blank
                                            // SSE separators and the lines of a JSON body spread
                                            // over several lines. A multi-line body is only parsed
                                            // after the loop.
                                            messageFromApi.append(line)
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // The exception is only logged. If every data chunk fails this
                                    // way, streamText stays empty and one of the checks below
                                    // reports an error.
                                    AppLogger.exception(e)
                                }
                            }

                            // Runs only when nothing was streamed or delivered. It treats the
                            // collected text as a full reply or an error object.
                            if (!answerDelivered && streamText.isEmpty() && messageFromApi.isNotEmpty()) {
                                val messageFromApi = messageFromApi.toString()
                                try {
                                    // Lines were appended without separators, which JSON parsing
                                    // tolerates. For example, a pretty-printed error body reaches
                                    // here as one string and is reported through onError with its
                                    // code and message.
                                    val chatMessage = JSONObject(messageFromApi)

                                    try {
                                        val message = chatMessage.getJSONArray("choices").getJSONObject(0)
                                            .getJSONObject("message").getString("content")

                                        answer.answer = message
                                        answer.isSuccess = true
                                        listener.onSuccess(answer)
                                        AnalyticsManager.logEvent("chatRequest_Success")
                                    } catch (e: Exception) {
                                        try {
                                            val errorObject =
                                                chatMessage.getJSONObject("error")
                                            val errorMessage = errorObject.getString("message")
                                            val errorCode = errorObject.getString("code")

                                            AppLogger.e("Error Message : $errorMessage Code:$errorCode")
                                            answer.answer = ""
                                            answer.isSuccess = false
                                            answer.errorCode = errorCode
                                            answer.errorMessage = errorMessage
                                            listener.onError(answer)
                                            val bundle = Bundle()
                                            bundle.putString("error_message", "Message : $errorMessage Code:$errorCode")
                                            AnalyticsManager.logEventWithParams(
                                                "GPT_Api_stream_api_error",
                                                bundle
                                            )
                                            AnalyticsManager.logEvent("chatRequest_Error")
                                        } catch (e: Exception) {

                                            answer.answer = ""
                                            answer.isSuccess = false
                                            listener.onError(answer)
                                            AppLogger.exception(e)
                                            val bundle = Bundle()
                                            bundle.putString("error_message", e.message)
                                            AnalyticsManager.logEventWithParams(
                                                "GPT_Api_stream_api_error",
                                                bundle
                                            )
                                            AnalyticsManager.logEvent("chatRequest_Fail")
                                        }
                                    }

                                } catch (e: Exception) {

                                    // The collected text is not a JSON object, so onError fires
                                    // with no code or message set.
                                    answer.answer = ""
                                    answer.isSuccess = false
                                    listener.onError(answer)
                                    val bundle = Bundle()
                                    bundle.putString("error_message", e.message)
                                    AnalyticsManager.logEventWithParams(
                                        "GPT_Api_stream_maybe_error",
                                        bundle
                                    )
                                }
                            }

                            // streamText.isEmpty() AND messageFromApi.isEmpty()
                            if (!answerDelivered && streamText.isEmpty() && messageFromApi.isEmpty()) {
                                answer.answer = ""
                                answer.isSuccess = false
                                listener.onError(answer)
                                val bundle = Bundle()
                                bundle.putString(
                                    "error_message",
                                    "response success but streamText and messageFromApi is empty"
                                )
                                AnalyticsManager.logEventWithParams(
                                    "GPT_Api_stream_empty_error",
                                    bundle
                                )
                                AnalyticsManager.logEvent("chatRequest_Fail_Both")
                            }

                            // For a normal stream this text holds only the blank separators, so it
                            // logs as empty.
                            AppLogger.debug("Api den gelen mesaj : $messageFromApi")

                        } catch (e: StreamResetException) {
                            if (e.errorCode == ErrorCode.CANCEL) {
                                AnalyticsManager.logEvent("GPT_Api_stream_canceled")
                                AnalyticsManager.logEvent("chatRequest_Canceled")

                                // Partial text is kept: after the chunks Hi and " there", onCancel
                                // receives Hi there with isSuccess true.
                                if (streamText.isNotEmpty()) {
                                    answer.isSuccess = true
                                    answer.answer = streamText.toString()
                                    answer.errorMessage = "isCanceled"
                                    answer.errorCode = "isCanceled"
                                    listener.onCancel(answer)
                                } else {
                                    answer.isSuccess = true
                                    answer.answer = ""
                                    answer.errorCode = "isCanceled"
                                    // With nothing streamed, the reset's own message goes into
                                    // errorMessage, while errorCode still carries the marker.
                                    answer.errorMessage = e.message.toString()
                                    listener.onCancel(answer)
                                }

                            } else {
                                // Any other reset code counts as a failure, and its enum name
                                // becomes errorCode, for example REFUSED_STREAM.
                                answer.isSuccess = false
                                answer.answer = ""
                                answer.errorCode = e.errorCode.name
                                answer.errorMessage = e.message.toString()

                                listener.onError(answer)
                                val analyticsBundle = Bundle()
                                analyticsBundle.putString("error_message", e.message)
                                AnalyticsManager.logEventWithParams(
                                    "GPT_Api_stream_failed",
                                    analyticsBundle
                                )
                                AnalyticsManager.logEvent("chatRequest_Fail")
                            }

                        } catch (e: Exception) {

                            // Any other failure while reading, e.g. an I/O error partway through
                            // the body. A success recorded before it no longer holds.
                            answer.isSuccess = false
                            AppLogger.exception(e)
                            AppLogger.debug("Api den gelen mesaj : $messageFromApi")

                            // Non-data text gathered before the failure is tried as an error
                            // object first; if it is not one, onError still fires with isSuccess
                            // false.
                            if (messageFromApi.isNotEmpty()) {

                                try {
                                    val errorObject = JSONObject(messageFromApi.toString()).getJSONObject("error")
                                    val errorMessage = errorObject.getString("message")
                                    val errorCode = errorObject.getString("code")

                                    answer.errorCode = errorCode
                                    answer.errorMessage = errorMessage
                                    listener.onError(answer)
                                    AppLogger.e("Error Message : $errorMessage Code:$errorCode")
                                    val bundle = Bundle()
                                    bundle.putString("error_message", "Message : $errorMessage Code:$errorCode")
                                    AnalyticsManager.logEventWithParams("GPT_Api_stream_api_error", bundle)
                                    AnalyticsManager.logEvent("chatRequest_Error")

                                } catch (e: Exception) {
                                    AppLogger.exception(e)
                                    val bundle = Bundle()
                                    bundle.putString("error_message", e.message)
                                    AnalyticsManager.logEventWithParams("GPT_Api_stream_error", bundle)
                                    AnalyticsManager.logEvent("chatRequest_Error")
                                    listener.onError(answer)
                                }

                            } else {
                                // With no collected text, a partly streamed reply is handed over
                                // through onCancel instead of onError, and isSuccess is set back
                                // to true. A read timeout mid-stream arrives this way as well.
                                if (streamText.isNotEmpty()) {
                                    answer.isSuccess = true
                                    answer.answer = streamText.toString()
                                    answer.errorMessage = "isCanceled"
                                    answer.errorCode = "isCanceled"
                                    listener.onCancel(answer)
                                    AnalyticsManager.logEvent("chatRequest_Canceled")

                                } else {
                                    // The read failed before any text arrived, so onError fires
                                    // with isSuccess false.
                                    AppLogger.exception(e)
                                    val bundle = Bundle()
                                    bundle.putString("error_message", e.message)
                                    AnalyticsManager.logEventWithParams("GPT_Api_stream_error", bundle)
                                    AnalyticsManager.logEvent("chatRequest_Fail")
                                    listener.onError(answer)
                                }
                            }
                        }
                    } else {

                        // A non-2xx response can still count as canceled if cancel() ran after the
                        // headers arrived. streamText is never filled on this path, so the answer
                        // text is empty.
                        if (call.isCanceled()) {
                            answer.isSuccess = true
                            answer.answer = streamText.toString()
                            answer.errorMessage = "isCanceled"
                            answer.errorCode = "isCanceled"
                            listener.onCancel(answer)
                            AnalyticsManager.logEvent("GPT_Api_stream_is_canceled")
                            AnalyticsManager.logEvent("chatRequest_Canceled")
                        } else {
                            // No status code or body text is passed on; the listener sees only
                            // this fixed message.
                            AnalyticsManager.logEvent("GPT_Api_stream_response_not_successful")
                            answer.errorMessage = "Response not successfully"
                            listener.onError(answer)
                            AppLogger.e("Response not successfully")
                            AnalyticsManager.logEvent("chatRequest_Fail_Response")
                        }


                    }
                    // Runs after whichever branch handled the response and releases the body and
                    // its connection.
                    response.close()
                }
            })
            // Returned before any response arrives so the caller can cancel(). Depending on
            // timing, a cancel ends in onFailure, a CANCEL stream reset, or the generic
            // read-failure catch.
            return call

        } catch (e: Exception) {
            // Failures while building the request, such as encryption or URL parsing, land here.
            // The caller gets null and no Call to cancel.
            AppLogger.exception(e)
            answer.errorMessage = e.message ?: ""
            listener.onError(answer)
            return null
        }
    }
}
