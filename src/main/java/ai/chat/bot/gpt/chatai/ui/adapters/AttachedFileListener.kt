/*
 * Both callbacks pass the attachment and its row index, so a removal can update that position in
 * the list.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.AttachedFile

/**
 * Told by RecyclerViewAttachedFileToMessageAdapter which attachment was tapped or removed.
 */
interface AttachedFileListener {
    fun onRemove(attachedFile: AttachedFile, i: Int)
    fun onClick(attachedFile: AttachedFile, i: Int)
}
