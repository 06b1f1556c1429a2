package ai.chat.bot.gpt.chatai.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of a chat row that shows math answers; list_item_chat inflates it.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
