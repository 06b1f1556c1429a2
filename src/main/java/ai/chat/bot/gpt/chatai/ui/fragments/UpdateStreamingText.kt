/*
 * Shows each streamed chunk in the pending message's row. For MATH subjects it does nothing.
 * Otherwise it scrolls to the end unless the user is touching the list, then appends the chunk as
 * plain text. It re-renders the full text as markdown at most once per interval, timed by
 * lastUpdateMarkDownTime, which is kept on the fragment between calls.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.ui.custom_views.EndPointSmoothScroller
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import androidx.recyclerview.widget.RecyclerView

internal fun ChatFragment.updateStreamingText(
    partContent: String,
    totalContent: String
) {
    if (isAdded || isVisible) {
        if (!isTouchingRecyclerView && subSubject?.subSubjectEnum != SubSubjectEnum.MATH) {
            val smoothScroller: RecyclerView.SmoothScroller =
                EndPointSmoothScroller(requireContext())
            smoothScroller.targetPosition = chatMessages.size - 1
            if (binding.recyclerViewChat.layoutManager != null) {
                binding.recyclerViewChat.layoutManager!!.startSmoothScroll(smoothScroller)
            }
        }
        if (subSubject?.subSubjectEnum == SubSubjectEnum.MATH) return
        val holder =
            binding.recyclerViewChat.findViewHolderForAdapterPosition(notGeneratedMessageIndex)
        val textView: TextView =
            holder!!.itemView.findViewById<AppCompatTextView>(R.id.textViewChatContent)!!
        // Between renders the row shows raw text, and the next setMarkdown overwrites it with the
        // rendered totalContent.
        textView.append(partContent)
        val currentTime = System.currentTimeMillis()
        // Re-render the full markdown at most once per interval
        if (currentTime - lastUpdateMarkDownTime >= updateRenderMarkDownTimeInterval) {
            val markdownRenderer = Markwon.builder(requireContext())
                .usePlugin(CorePlugin.create())
                .build()
            markdownRenderer.setMarkdown(textView, totalContent)
            lastUpdateMarkDownTime = currentTime
        }
    }
}
