/*
 * Shows a toast saying the file-count limit was exceeded, with the limit value formatted into the
 * message.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

internal fun showMaxFileCountExceededToast(
    chatFragment: ChatFragment,
    maxFileCountImage: Int
) {
    // requireContext throws when the fragment is detached, so call this only while it is attached.
    ChatUiUtils.showToast(
        chatFragment.requireContext(),
        chatFragment.resources.getString(R.string.error_max_file_selection_limit_exceeded, maxFileCountImage)
    )
}
