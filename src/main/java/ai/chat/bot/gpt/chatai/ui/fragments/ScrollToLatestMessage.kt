package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.ui.custom_views.EndPointSmoothScroller
import logging.AppLogger

internal fun ChatFragment.ScrollToLatestMessage() {
    if (isAdded && isVisible) {
        // If refreshing the single item throws, the whole list is redrawn instead, so the final
        // message still appears.
        try {
            adapter?.notifyItemChanged(notGeneratedMessageIndex)
        } catch (e: Exception) {
            AppLogger.exception(e)
            adapter?.notifyDataSetChanged()
        }
        val smoothScroller = EndPointSmoothScroller(requireContext())
        smoothScroller.targetPosition = chatMessages.size - 1
        binding.recyclerViewChat.layoutManager?.startSmoothScroll(smoothScroller)
        updateUIStopStreaming(isStreamContinue)
        showAppRate()
    }
}

fun ChatFragment.scrollToLatestMessage()  {
    // requireContext() throws when detached, so bail out unless the fragment is attached and
    // shown.
    if (isAdded.not() || isVisible.not()) return
    adapter?.notifyDataSetChanged()

    val smoothScroller = EndPointSmoothScroller(requireContext())
    // Targets the last index; an empty list gives -1.
    smoothScroller.targetPosition = chatMessages.size - 1
    binding.recyclerViewChat.layoutManager?.startSmoothScroll(smoothScroller)
}
