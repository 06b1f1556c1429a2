/*
 * Shows a toast saying the total file size limit was exceeded, with the limit formatted into the
 * message.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

internal fun showTotalFileSizeExceededToast(
    chatFragment: ChatFragment,
    maxTotalFileSizeImageMB: Int
) {
    // requireContext throws when the fragment is detached, so callers must invoke this only while
    // it is attached.
    ChatUiUtils.showToast(
        chatFragment.requireContext(),
        chatFragment.resources.getString(R.string.error_total_file_size_limit_exceeded, maxTotalFileSizeImageMB)
    )
}
