/*
 * Single callback giving the model picked in the sheet.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.data.models.AiModel

/**
 * Told by AiModelBottomSheet which model was picked.
 */
interface AiModelListener {
    fun onAiModelSelected(aiModel: AiModel)
}
