package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.ui.custom_views.EndPointSmoothScroller
import logging.AppLogger
import androidx.recyclerview.widget.RecyclerView

internal fun ChatFragment.scrollAfterReload() {
    if (isAdded && isVisible) {
        try {
            adapter?.notifyItemChanged(notGeneratedMessageIndex)
        } catch (e: Exception) {
            AppLogger.exception(e)
            adapter?.notifyDataSetChanged()
        }
        // Scrolls to the last message. When called from reloadChatStream, isStreamContinue is
        // already false by the time it reaches updateUIStopStreaming.
        val smoothScroller: RecyclerView.SmoothScroller =
            EndPointSmoothScroller(requireContext())
        smoothScroller.targetPosition = this.chatMessages.size - 1
        binding.recyclerViewChat.layoutManager?.startSmoothScroll(smoothScroller)
        updateUIStopStreaming(isStreamContinue)
        showAppRate()
    }
}
