/*
 * A test screen that sends the typed question as a streaming chat request and shows the reply text
 * as it grows. The view is created in onCreateView, and onViewCreated then wires the button
 * through initViews and fires one separate request whose reply is only logged. Both requests run
 * on ioScope, which onDestroy cancels. Streamed text is moved to the main thread before it touches
 * the binding. EventBus delivery is registered only between onStart and onStop.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.StreamEvent
import ai.chat.bot.gpt.chatai.data.models.AiAnswer
import ai.chat.bot.gpt.chatai.databinding.FragmentTestBinding
import ai.chat.bot.gpt.chatai.helpers.AnswerListener
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.premium.PremiumManager
import gpt.ChatStreamClient
import deepseek.DeepSeekClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import logging.AppLogger

class TestFragment : Fragment() {


    /**
     * Keeps the answer view hidden until the first click. Each click then shows it, clears the old
     * text, hides the keyboard and reads the question on the main thread before any background
     * work starts.
     */
    private fun initViews() {
        binding.run {
            textViewGptAnswerText.visibility = View.GONE

            buttonGptGenerate.setOnClickListener {

                textViewGptAnswerText.visibility = View.VISIBLE
                textViewGptAnswerText.text = ""

                with(ChatUiUtils) { requireContext().hideKeyboard(editTextGptQuestion) }
                // The text is read here, outside the coroutine, so that the view is only touched
                // on the UI thread; the IO coroutine gets a plain String.
                val userQuestion = editTextGptQuestion.text.toString()

                ioScope.launch {

                    // Escape the question so it stays a valid JSON string value
                    val escapedQuestion = JSONObject.quote(userQuestion).removeSurrounding("\"")
                    // The question is spliced into a raw JSON template. JSONObject.quote wraps the
                    // text in quotes and escapes it, and removeSurrounding strips those outer
                    // quotes so the template's own quotes enclose it. For example, He said "hi"
                    // becomes He said \"hi\".
                    val request = """{
                        "model": "gpt-3.5-turbo",
                        "messages": [
                          {
                            "role": "system",
                            "content": [
                              {
                                "type": "text",
                                "text": "explain user's question"
                              }
                            ]
                         },
                          {
                            "role": "user",
                           "content": [
                             {
                                "type": "text",
                                "text": "$escapedQuestion"
                              }
                            ]
                          }
                        ],
                        "max_tokens": 4096,
                        "stream" : true
                      }"""


                    // A new client is made on every click, and the premium flag is read at click
                    // time, so a change in access applies to the next request.
                    val client = ChatStreamClient()
                    client.streamChat(
                        requireContext(),
                        isPremium = PremiumManager.hasProAccess(),
                        prompt = request,
                        limitName = "chatGpt35",
                        listener = object : AnswerListener{
                            // Success only logs the final answer fields. The text view keeps
                            // whatever the last onStream call put there.
                            override fun onSuccess(aiAnswer: AiAnswer) {
                                AppLogger.log("Test Api OnFinish aiAnswer Answer: ${aiAnswer.answer} IsSuccess: ${aiAnswer.isSuccess} ErrorCode: ${aiAnswer.errorCode} ErrorMessage: ${aiAnswer.errorMessage}")

                            }

                            // Errors are only logged, so the user sees whatever partial text had
                            // already streamed in.
                            override fun onError(aiAnswer: AiAnswer) {
                                AppLogger.log("Test Api OnError aiAnswer Answer: ${aiAnswer.answer} IsSuccess: ${aiAnswer.isSuccess} ErrorCode: ${aiAnswer.errorCode} ErrorMessage: ${aiAnswer.errorMessage}")
                            }

                            override fun onCancel(aiAnswer: AiAnswer) {
                                AppLogger.log("Test Api onCancel aiAnswer Answer: ${aiAnswer.answer} IsSuccess: ${aiAnswer.isSuccess} ErrorCode: ${aiAnswer.errorCode} ErrorMessage: ${aiAnswer.errorMessage}")
                            }

                            // totalContent replaces the whole text on each call, so the view
                            // always shows the full reply so far rather than appending pieces.
                            override fun onStream(partContent: String,totalContent: String) {
                                AppLogger.log("Test Api onStream Content : $totalContent")

                                // This launch uses a fresh main-thread scope, not ioScope, so
                                // onDestroy does not cancel it. The isAdded and isVisible check is
                                // what keeps updates away from a detached or hidden fragment.
                                CoroutineScope(Dispatchers.Main).launch {
                                    withContext(Dispatchers.Main) {
                                        if (isAdded && isVisible) {
                                            binding.textViewGptAnswerText.text = totalContent
                                        }
                                    }
                                }
                            }

                            override fun onStart() {
                                AppLogger.log("Test Api OnStart")
                            }
                        }
                    )

                }

            }

        }



    }


    /**
     * Holds all background work started by this fragment. Cancelling it in onDestroy stops any
     * coroutines still running in it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ioScope.cancel()
    }

    /**
     * Set in onCreateView. Any read before that, such as a call to initViews too early, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated without a parent, so the root is not attached here; the fragment
        // manager adds it to the container.
        binding = FragmentTestBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so StreamEvent posts reach this fragment only
        // while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreamEvent(event: StreamEvent) {
        throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler is wired before the extra request is launched, so the button works
        // even while that request is still pending.
        initViews()

        // Runs every time the view is created, so returning to this fragment from the back stack
        // sends the request again.
        ioScope.launch {

            val client = DeepSeekClient()
            val request = DeepSeekClient().buildRequest()

            // The call blocks only this IO coroutine, and the reply is logged rather than shown.
            val answer = client.sendRequest(request)

            AppLogger.log("DeepSeek answer :  $answer")


        }
    }

    private fun createHtmlString(str: String): String {
        return """
<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <title>Matematik Sonucu</title>
    <link rel="stylesheet" href="https://fonts.googleapis.com/css2?family=Ubuntu:wght@400;700&display=swap">
    <style>
        body {
            font-family: 'Ubuntu', sans-serif;
            font-size: 16pt;
            color: #333;
            background-color: #fff;
        }
    </style>
    <script type="text/javascript">
        window.addEventListener('load', function() {
            if (typeof MathJax !== 'undefined') {
                MathJax.Hub.Register.StartupHook("End", function () {
                    window.webkit.messageHandlers.mathjaxLoaded.postMessage("MathJax yüklendi.");
                });
            } else {
                window.webkit.messageHandlers.mathjaxLoaded.postMessage("MathJax yüklenemedi.");
            }
        });
    </script>
    <script type="text/x-mathjax-config">
        MathJax.Hub.Config({
            jax: ["input/TeX","input/MathML","input/AsciiMath","output/CommonHTML"],
            extensions: ["tex2jax.js","mml2jax.js","asciimath2jax.js","MathMenu.js","MathZoom.js","AssistiveMML.js", "a11y/accessibility-menu.js"],
            TeX: {
                extensions: ["AMSmath.js","AMSsymbols.js","noErrors.js","noUndefined.js"]
            }
        });
    </script>
    <script type="text/javascript" async src="https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.7/MathJax.js?config=TeX-MML-AM_CHTML"></script>
</head>
<body>
    $str
</body>
</html>
    """.trimIndent()
    }
}
