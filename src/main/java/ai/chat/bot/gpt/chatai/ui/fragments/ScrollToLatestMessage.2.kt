package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.ui.custom_views.EndPointSmoothScroller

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
