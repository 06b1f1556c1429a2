/*
 * Callbacks for a tap on a chat-history row or on its options button; the options callback also
 * gets the tapped view.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.ChatModel
import android.view.View

/**
 * Told by RecyclerViewChatHistoryAdapter of a click on a chat row or on its options button.
 */
interface ChatHistoryClickListener {
    fun onItemClick(chatModel: ChatModel, position: Int)
    fun onOptionsClick(chatModel: ChatModel, position: Int, view: View)
}
