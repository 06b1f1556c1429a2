/*
 * When an assistant message's WebView finishes loading, queues a MathJax typeset whose callback
 * calls the page's Android bridge, then tells the adapter's listener which message and position
 * finished.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.ChatMessage

import android.webkit.WebView
import android.webkit.WebViewClient

class MathJaxWebViewClient(
    private val adapter: RecyclerViewChatAdapter,
    private val message: ChatMessage,
    private val position: Int
) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        view?.loadUrl("javascript:MathJax.Hub.Queue(['Typeset', MathJax.Hub], function() { Android.onMathJaxRendered(); });")
        adapter.listener.onWebViewPageFinished(message, position)
    }
}
