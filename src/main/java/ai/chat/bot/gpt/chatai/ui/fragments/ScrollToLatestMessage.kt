package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.ui.custom_views.EndPointSmoothScroller
import logging.AppLogger

internal fun ChatFragment.scrollAfterHistoryLoad() {
    if (isAdded && isVisible) {
        // The whole list was reloaded, so every row is redrawn; should that throw, it is tried
        // once more.
        try {
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            AppLogger.exception(e)
            adapter?.notifyDataSetChanged()
        }
        val smoothScroller = EndPointSmoothScroller(requireContext())
        smoothScroller.targetPosition = chatMessages.size - 1
        if (smoothScroller.targetPosition >= 0) binding.recyclerViewChat.layoutManager?.startSmoothScroll(smoothScroller)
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
    // Targets the last index; an empty list gives -1, and no scroll.
    smoothScroller.targetPosition = chatMessages.size - 1
    if (smoothScroller.targetPosition >= 0) binding.recyclerViewChat.layoutManager?.startSmoothScroll(smoothScroller)
}
