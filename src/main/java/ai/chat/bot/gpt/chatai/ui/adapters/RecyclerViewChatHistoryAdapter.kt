/*
 * Builds the chat history list, one row per chat, with the subject's title and a preview of that
 * chat's first assistant message. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the chat at that position to ChatHistoryHolder.bind. bind fills the row from the message
 * state: math answers are rendered in a WebView from HTML that ChatUiUtils builds, and all other
 * rows use the plain TextView. Every tap is forwarded to the ChatHistoryClickListener along with
 * the chat and its index.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.LocationWebViewEnum
import ai.chat.bot.gpt.chatai.data.enums.RoleEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.ChatModel
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.ListItemChatHistoryBinding
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import repository.SubjectRepository
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewChatHistoryAdapter(private val context: Context, private val chatModels: List<ChatModel>, private val listener: ChatHistoryClickListener) : RecyclerView.Adapter<RecyclerViewChatHistoryAdapter.ChatHistoryHolder>() {
    /**
     * Longer previews are cut to this many characters and get "..." appended, so a 200-character
     * answer shows as 120 characters plus "...", which is 123 in all.
     */
    private val maxTextLength = 120

    override fun getItemCount(): Int {
        return chatModels.size
    }

    override fun onBindViewHolder(holder: ChatHistoryHolder, index: Int) {
        holder.bind(context, chatModels[index], index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHistoryHolder {
        // The row inflates with the adapter's context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        val binding = ListItemChatHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatHistoryHolder(binding)
    }

    inner class ChatHistoryHolder(private val binding: ListItemChatHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, chatModel: ChatModel, index: Int) {
            // Holders are recycled, so each bind first restores the plain-text layout. Without
            // this, a row that last showed a math WebView would keep that layout for a non-math
            // chat.
            binding.webViewChatHistoryItem.visibility = View.GONE
            binding.textViewChatHistoryItemContent.visibility = View.VISIBLE
            // The title comes from the SUB_SUBJECT entry whose subSubjectEnum matches the chat's.
            // When no entry matches, the title is not set on this bind.
            val subject: Subject? = SubjectRepository.getSubjects().find { it.subSubjectEnum == chatModel.subSubjectEnum && it.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT }
            if (subject != null)
                binding.textViewChatHistoryItemTitle.text = context.resources.getString(subject.title)


            // Only the first assistant message is previewed, and a chat with no assistant message
            // gets no preview text on this bind.
            val chatMessage = chatModel.chatMessages.find { it.roleEnum == RoleEnum.ASSISTANT }
            if (chatMessage != null) {
                // Only GENERATED can switch the row to the WebView. The other states only set a
                // status string in the TextView, which the reset above has already made visible.
                when (chatMessage.messageState) {
                    MessageState.GENERATED -> {
                        val chatContent = chatMessage.chatContents.find { it.contentTypeEnum == ContentTypeEnum.TEXT }
                        if (chatContent != null) {
                            // A null text previews as empty; the click listeners below are still set.
                            var text = chatContent.text ?: ""
                            // Truncation happens before the math branch, so the WebView's HTML is
                            // also built from the shortened text.
                            if (text.length > maxTextLength)
                                text = text.substring(0, maxTextLength) + "..."

                            if (chatModel.subSubjectEnum == SubSubjectEnum.MATH) {
                                binding.textViewChatHistoryItemContent.visibility = View.GONE
                                binding.webViewChatHistoryItem.visibility = View.VISIBLE
                                // JavaScript is turned on for the page that ChatUiUtils builds for
                                // the HISTORY location.
                                binding.webViewChatHistoryItem.settings.javaScriptEnabled = true
                                val html = ChatUiUtils.buildWebViewHtml(context, text, LocationWebViewEnum.HISTORY)
                                // The HTML is loaded as inline data with no base URL and no
                                // history URL.
                                binding.webViewChatHistoryItem.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                            } else {
                                binding.textViewChatHistoryItemContent.visibility = View.VISIBLE
                                binding.webViewChatHistoryItem.visibility = View.GONE
                            }

                            // This is set on both branches, so math rows also keep the truncated
                            // text in their hidden TextView.
                            binding.textViewChatHistoryItemContent.text = text
                        }
                    }

                    MessageState.NOT_GENERATED, MessageState.ON_STREAM -> binding.textViewChatHistoryItemContent.text = context.resources.getString(R.string.the_system_is_awaiting_a_response_from_the_artificial_intelligence)
                    MessageState.NOT_SUCCEED -> binding.textViewChatHistoryItemContent.text = context.resources.getString(R.string.no_answer_was_received_please_click_to_recreate)
                    MessageState.EMPTY_ANSWER -> binding.textViewChatHistoryItemContent.text = context.resources.getString(R.string.the_answer_empty_desc)
                    MessageState.CONTEXT_LENGTH_EXCEEDED -> binding.textViewChatHistoryItemContent.text = context.resources.getString(R.string.ai_context_length_exceed_warning_desc)
                }
            }


            // The index each listener passes is the position at bind time. The button, the WebView
            // and its wrapper frame all call onItemClick, so a tap on a rendered math preview also
            // opens the chat.
            binding.buttonChatHistoryItem.setOnClickListener {
                listener.onItemClick(chatModel, index)
            }
            // The tapped options view is asserted non-null and passed to the listener together
            // with the chat and index.
            binding.imageViewOptions.setOnClickListener { view: View? ->
                listener.onOptionsClick(chatModel, index, view!!)
            }
            binding.webViewChatHistoryItem.setOnClickListener {
                listener.onItemClick(chatModel, index)
            }
            binding.frameLayoutWebViewWrapper.setOnClickListener {
                listener.onItemClick(chatModel, index)
            }
        }
    }
}
