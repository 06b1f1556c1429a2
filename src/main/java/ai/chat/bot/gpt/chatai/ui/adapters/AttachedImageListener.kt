/*
 * Forwards a tapped attached image to the chat adapter's listener as the image list, the owning
 * message and the tapped index; remove events do nothing.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.data.models.ChatMessage

class AttachedImageListener(
    private val adapter: RecyclerViewChatAdapter,
    private val list: ArrayList<AttachedFile>,
    private val message: ChatMessage
) : AttachedFileListener {
    override fun onRemove(attachedFile: AttachedFile, i: Int) {}
    override fun onClick(attachedFile: AttachedFile, i: Int) {
        adapter.listener.onImageClick(list, message, i)
    }
}
