/*
 * Shows the same total-size toast as totalFileSizeErrorCoroutine, using the model's
 * maxTotalFileSizeImageMB, only while the fragment is attached; exceptions are dropped.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.models.AiModel
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

internal fun MainPageChatFragment.totalFileSizeLimitCoroutine(aiModel: AiModel) {
    if (isAdded) {
        runCatching {
            // requireContext is reached only after isAdded passes.
            ChatUiUtils.showToast(
                requireContext(),
                resources.getString(
                    R.string.error_total_file_size_limit_exceeded,
                    aiModel.maxTotalFileSizeImageMB
                )
            )
        }
    }
}
