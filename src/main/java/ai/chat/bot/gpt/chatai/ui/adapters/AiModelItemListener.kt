/*
 * Receives the picked model together with its row position in the list.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.AiModel

/**
 * Told by the model list which row was picked.
 */
interface AiModelItemListener {
    fun onAiModelSelected(aiModel: AiModel, position: Int)
}
