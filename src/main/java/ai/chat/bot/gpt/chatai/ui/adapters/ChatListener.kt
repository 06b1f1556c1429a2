/*
 * Callbacks by which the chat list hands row events to its host screen. Every per-row callback
 * gets the message and its adapter position; onContentChanged and onFeedbackClick carry nothing,
 * so the host works from its own state.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.data.models.ChatMessage

/**
 * Told by RecyclerViewChatAdapter what happens on a chat row: its buttons, a tap on an attached
 * image, an assistant row being bound and the math view finishing or changing its content.
 */
interface ChatListener {
    fun onAssistantMessageBind(chatMessage: ChatMessage, i: Int)
    fun onContentChanged()
    fun onWebViewPageFinished(chatMessage: ChatMessage, i: Int)
    fun onImageClick(images: ArrayList<AttachedFile>, chatMessage: ChatMessage, i: Int)
    fun onShareClick(chatMessage: ChatMessage, i: Int)
    fun onRegenerateClick(chatMessage: ChatMessage, i: Int)
    fun onCopyClick(chatMessage: ChatMessage, i: Int)
    fun onFeedbackClick()
}
