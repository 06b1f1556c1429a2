/*
 * Shows a toast with the maximum image file count, filled into the limit message, only while the
 * fragment is attached; any exception is dropped.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

internal fun MainPageChatFragment.maxFileCountErrorCoroutine(maxFileCountImage: Int) {
    // The isAdded check comes first because requireContext throws when the fragment has no host.
    if (isAdded) {
        runCatching {
            ChatUiUtils.showToast(
                requireContext(),
                resources.getString(
                    R.string.error_max_file_selection_limit_exceeded,
                    maxFileCountImage
                )
            )
        }
    }
}
