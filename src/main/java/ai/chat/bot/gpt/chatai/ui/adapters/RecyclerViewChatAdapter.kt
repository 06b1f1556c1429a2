/*
 * Binds a list of chat messages to rows that show a role icon, a background, status text or a
 * spinner, action buttons, attached PDFs and images, and the message text. Each bind runs fixed
 * passes. The state sets the text colour, visibility and any warning text; state and role pick the
 * action buttons; role picks the icon and background; content parts are split into text, images
 * and PDFs. The text then goes either to Markwon in a TextView or, for assistant rows when math
 * rendering is on, to a JavaScript WebView. On that WebView path MathJaxWebViewClient typesets on
 * page load and MathJaxBridge receives the page's callback, and both report to the shared
 * ChatListener. Theme colours are resolved once at construction and reused by every row.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.LocationWebViewEnum
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.RoleEnum
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.data.models.ChatMessage
import ai.chat.bot.gpt.chatai.databinding.ListItemChatBinding
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin

/**
 * Keeps the message list by reference, so changes to that list show up in the next count or bind;
 * listener is public so the helper classes in this package can report clicks and page loads
 * through it.
 */
class RecyclerViewChatAdapter(
    private val context: Context,
    private val chatMessages: List<ChatMessage>,
    val listener: ChatListener
) :
    RecyclerView.Adapter<RecyclerViewChatAdapter.MessageViewHolder>() {

    /**
     * Chooses between the WebView and Markwon text paths for assistant rows and is read only
     * during bind.
     */
    private var isMathRenderer: Boolean = false
    /**
     * Theme colours are resolved once from the current theme; a null result makes each use fall
     * back to a fixed colour resource at bind time.
     */
    private val colorUserBg: Int? = ChatUiUtils.resolveThemeColor(
        context,
        R.attr.colorChatBgDark,
        ThemeHelper.getThemeResId(context)
    )
    private val colorAssistantBg: Int? = ChatUiUtils.resolveThemeColor(
        context,
        R.attr.colorChatBgLight,
        ThemeHelper.getThemeResId(context)
    )
    private val colorWarningText: Int? = ChatUiUtils.resolveThemeColor(
        context,
        R.attr.colorTextWarning,
        ThemeHelper.getThemeResId(context)
    )
    private val colorText: Int? = ChatUiUtils.resolveThemeColor(
        context,
        R.attr.textColorPrimary,
        ThemeHelper.getThemeResId(context)
    )

    override fun getItemCount(): Int {
        return chatMessages.size
    }

    /**
     * Matches by equals and returns -1 when the message is absent; with duplicates the first index
     * wins.
     */
    fun getMessageIndex(message: ChatMessage): Int {
        return chatMessages.indexOf(message)
    }

    /**
     * Takes effect only for rows bound after the call; rows already shown keep their current
     * renderer until they are rebound.
     */
    fun setIsMathRenderer(isMathRenderer: Boolean) {
        this.isMathRenderer = isMathRenderer
    }

    /**
     * Passes the adapter position so the holder can tell whether the row is the last message and
     * report that position back with clicks.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, i: Int) {
        holder.bind(context, chatMessages[i], i)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val binding = ListItemChatBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MessageViewHolder(binding)
    }

    inner class MessageViewHolder(private val binding: ListItemChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visibility, text and listener is set again on each bind because holders are
         * recycled across messages; a skipped branch would leave the previous message's state
         * showing.
         */
        fun bind(context: Context, chatMessage: ChatMessage, i: Int) {
            // Built in two steps: the state switch may seed it with a warning string, then each
            // TEXT part is appended after a space, so NOT_SUCCEED with parts "a" and "b" gives
            // "<warning> a b".
            var textContent = ""
            val attachedFiles: ArrayList<AttachedFile> = ArrayList()
            val attachedImages: ArrayList<AttachedFile> = ArrayList()
            // Hidden up front; only the math path for generated assistant rows turns it back on.
            binding.webViewChatItem.visibility = View.GONE
            // First pass: the state decides the text colour, the content and spinner visibility,
            // and any warning text.
            when (chatMessage.messageState) {
                MessageState.GENERATED -> {
                    binding.textViewChatContent.setTextColor(
                        colorText ?: context.resources.getColor(
                            R.color.greyNightDark, context.theme
                        )
                    )
                    binding.imageViewChatContent.visibility = View.VISIBLE
                    binding.textViewChatContent.visibility = View.VISIBLE
                    binding.progressBarChatItem.visibility = View.GONE
                    textContent = ""
                }

                MessageState.NOT_SUCCEED -> {
                    binding.textViewChatContent.setTextColor(
                        colorWarningText ?: context.resources.getColor(
                            R.color.mainRed, context.theme
                        )
                    )
                    binding.imageViewChatContent.visibility = View.GONE
                    binding.textViewChatContent.visibility = View.VISIBLE
                    binding.progressBarChatItem.visibility = View.GONE
                    textContent =
                        context.resources.getString(R.string.no_answer_was_received_please_click_to_recreate)
                }

                MessageState.EMPTY_ANSWER -> {
                    binding.textViewChatContent.setTextColor(
                        colorWarningText ?: context.resources.getColor(
                            R.color.mainRed, context.theme
                        )
                    )
                    binding.imageViewChatContent.visibility = View.GONE
                    binding.textViewChatContent.visibility = View.VISIBLE
                    binding.progressBarChatItem.visibility = View.GONE
                    textContent =
                        context.resources.getString(R.string.the_answer_empty_desc)
                }

                // Waiting for an answer: only the spinner is left visible.
                MessageState.NOT_GENERATED -> {
                    binding.textViewChatContent.setTextColor(
                        colorText ?: context.resources.getColor(
                            R.color.greyNightDark, context.theme
                        )
                    )
                    binding.imageViewChatContent.visibility = View.GONE
                    binding.textViewChatContent.visibility = View.GONE
                    binding.progressBarChatItem.visibility = View.VISIBLE
                    textContent = ""
                }

                MessageState.CONTEXT_LENGTH_EXCEEDED -> {
                    binding.textViewChatContent.setTextColor(
                        colorWarningText ?: context.resources.getColor(
                            R.color.mainRed, context.theme
                        )
                    )
                    binding.imageViewChatContent.visibility = View.GONE
                    binding.textViewChatContent.visibility = View.VISIBLE
                    binding.progressBarChatItem.visibility = View.GONE
                    textContent =
                        context.resources.getString(R.string.ai_context_length_exceed_warning_desc)
                }

                // Streaming matches GENERATED in this pass; the buttons differ in the next one.
                MessageState.ON_STREAM -> {
                    binding.textViewChatContent.setTextColor(
                        colorText ?: context.resources.getColor(
                            R.color.greyNightDark, context.theme
                        )
                    )
                    binding.imageViewChatContent.visibility = View.VISIBLE
                    binding.textViewChatContent.visibility = View.VISIBLE
                    binding.progressBarChatItem.visibility = View.GONE
                    textContent = ""
                }
            }
            // Second pass: action buttons depend on the state and, for generated messages, also on
            // the role.
            when (chatMessage.messageState) {
                MessageState.GENERATED -> {
                    when (chatMessage.roleEnum) {
                        RoleEnum.USER -> {
                            binding.buttonChatFeedback.visibility = View.GONE
                            binding.buttonChatCopy.visibility = View.VISIBLE
                            binding.buttonChatShare.visibility = View.VISIBLE
                        }

                        RoleEnum.ASSISTANT -> {
                            binding.buttonChatFeedback.visibility = View.VISIBLE
                            binding.buttonChatShare.visibility = View.VISIBLE
                            binding.buttonChatCopy.visibility = View.VISIBLE
                        }

                        RoleEnum.SYSTEM -> {
                            binding.buttonChatFeedback.visibility = View.VISIBLE
                            binding.buttonChatShare.visibility = View.VISIBLE
                            binding.buttonChatCopy.visibility = View.VISIBLE
                        }
                    }
                    // Only the last assistant message can be regenerated
                    if (chatMessages.size == (i + 1) && chatMessage.roleEnum == RoleEnum.ASSISTANT) {
                        // With 4 messages, only an assistant row at i = 3 shows the button; a user
                        // row at i = 3 or an assistant row at i = 2 hides it.
                        binding.buttonChatRegenerate.visibility = View.VISIBLE
                    } else {
                        binding.buttonChatRegenerate.visibility = View.GONE
                    }
                }

                // Failed, empty or over-length answers offer regenerate and feedback but nothing
                // to copy or share.
                MessageState.NOT_SUCCEED, MessageState.EMPTY_ANSWER, MessageState.CONTEXT_LENGTH_EXCEEDED -> {
                    binding.buttonChatCopy.visibility = View.GONE
                    binding.buttonChatShare.visibility = View.GONE
                    binding.buttonChatRegenerate.visibility = View.VISIBLE
                    binding.buttonChatFeedback.visibility = View.VISIBLE
                }

                MessageState.NOT_GENERATED -> {
                    binding.buttonChatCopy.visibility = View.GONE
                    binding.buttonChatShare.visibility = View.GONE
                    binding.buttonChatRegenerate.visibility = View.GONE
                    binding.buttonChatFeedback.visibility = View.GONE
                }

                // Regenerate stays visible while streaming, and its click goes to
                // onRegenerateClick as in any other state.
                MessageState.ON_STREAM -> {
                    binding.buttonChatCopy.visibility = View.GONE
                    binding.buttonChatShare.visibility = View.GONE
                    binding.buttonChatRegenerate.visibility = View.VISIBLE
                    binding.buttonChatFeedback.visibility = View.GONE
                }
            }
            // Third pass: the role sets the icon and row background; system rows look like
            // assistant rows but skip the assistant callback.
            when (chatMessage.roleEnum) {
                RoleEnum.USER -> {
                    binding.imageViewChatRole.setImageResource(R.drawable.ic_account_circle)
                    binding.constraintLayoutChatItem.setBackgroundColor(
                        colorUserBg ?: context.resources.getColor(
                            R.color.mainGrey, context.theme
                        )
                    )

                }

                RoleEnum.ASSISTANT -> {
                    binding.imageViewChatRole.setImageResource(R.drawable.drawable_assistant_circle)
                    binding.constraintLayoutChatItem.setBackgroundColor(
                        colorAssistantBg ?: context.resources.getColor(
                            R.color.white, context.theme
                        )
                    )
                    // Called on every bind of an assistant row, including rebinds of the same
                    // message, before its content is built.
                    listener.onAssistantMessageBind(chatMessage, i)
                }

                RoleEnum.SYSTEM -> {
                    binding.imageViewChatRole.setImageResource(R.drawable.drawable_assistant_circle)
                    binding.constraintLayoutChatItem.setBackgroundColor(
                        colorAssistantBg ?: context.resources.getColor(
                            R.color.white, context.theme
                        )
                    )
                }
            }
            // Overrides the per-state visibility from the first pass, so the content image is
            // hidden on every bind.
            binding.imageViewChatContent.visibility = View.GONE
            // Fourth pass: splits the content parts. For IMAGE the text field becomes path and url
            // the compressed path; for PDF_FILE url is the path and text the file name.
            chatMessage.chatContents.forEach { chatContent ->
                when (chatContent.contentTypeEnum) {
                    ContentTypeEnum.TEXT -> {
                        textContent += " ${chatContent.text}"
                    }

                    ContentTypeEnum.IMAGE -> {
                        attachedImages.add(
                            AttachedFile(
                                uri = null,
                                path = chatContent.text,
                                fileName = null,
                                compressedPath = chatContent.url,
                                contentTypeEnum = ContentTypeEnum.IMAGE
                            )
                        )
                    }

                    ContentTypeEnum.PDF_FILE -> {
                        attachedFiles.add(
                            AttachedFile(
                                uri = null,
                                path = chatContent.url,
                                fileName = chatContent.text,
                                compressedPath = null,
                                contentTypeEnum = ContentTypeEnum.PDF_FILE
                            )
                        )
                    }
                }
            }
            //Attached files
            val attachedFileAdapter = RecyclerViewAttachedFileToMessageAdapter(
                context,
                object : AttachedFileListener {
                    // PDF chips react to neither remove nor click.
                    override fun onRemove(attachedFile: AttachedFile, i: Int) {}
                    override fun onClick(attachedFile: AttachedFile, i: Int) {}
                })
            // Hides each chip's remove control for attachments shown inside a message.
            attachedFileAdapter.setListItemRemoveVisibility(false)
            // A fresh adapter and horizontal layout manager are built on every bind, so no
            // attachment list carries over from the previous message in a recycled holder.
            val pdfFileLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Attached PDF Files
            binding.recyclerViewChatItemAttachedFilePdf.adapter = attachedFileAdapter
            binding.recyclerViewChatItemAttachedFilePdf.layoutManager = pdfFileLayoutManager
            // An empty list hides the strip without calling updateData.
            if (attachedFiles.isEmpty()) {
                binding.recyclerViewChatItemAttachedFilePdf.visibility = View.GONE
            } else {
                attachedFileAdapter.updateData(attachedFiles)
                binding.recyclerViewChatItemAttachedFilePdf.visibility = View.VISIBLE
            }
            // Attached Images
            val attachedImageAdapter = RecyclerViewAttachedFileToMessageAdapter(
                context,
                AttachedImageListener(this@RecyclerViewChatAdapter, attachedImages, chatMessage)
            )
            // Image taps go through AttachedImageListener, which captures this bind's image list
            // and message, so the index it reports points into attachedImages.
            attachedImageAdapter.setListItemRemoveVisibility(false)
            val imageFileLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerViewChatItemAttachedFileImage.adapter = attachedImageAdapter
            binding.recyclerViewChatItemAttachedFileImage.layoutManager = imageFileLayoutManager
            if (attachedImages.isEmpty()) {
                binding.recyclerViewChatItemAttachedFileImage.visibility = View.GONE
            } else {
                attachedImageAdapter.updateData(attachedImages)
                binding.recyclerViewChatItemAttachedFileImage.visibility = View.VISIBLE
            }
            // The math path applies only to assistant rows while math rendering is on; user and
            // system rows always use Markwon.
            if (chatMessage.roleEnum == RoleEnum.ASSISTANT && isMathRenderer) {
                when (chatMessage.messageState) {
                    MessageState.GENERATED -> {
                        binding.textViewChatContent.visibility = View.GONE
                        binding.webViewChatItem.visibility = View.VISIBLE
                        binding.progressBarChatItem.visibility = View.GONE
                        // JavaScript is enabled and the bridge is registered before
                        // loadDataWithBaseURL, so the loaded page can reach
                        // Android.onMathJaxRendered(), which the typeset callback queued by
                        // MathJaxWebViewClient calls.
                        binding.webViewChatItem.settings.javaScriptEnabled = true
                        binding.webViewChatItem.addJavascriptInterface(MathJaxBridge(), "Android")
                        binding.webViewChatItem.loadDataWithBaseURL(
                            null,
                            ChatUiUtils.buildWebViewHtml(
                                context,
                                textContent,
                                LocationWebViewEnum.CHAT
                            ),
                            "text/html",
                            "UTF-8",
                            null
                        )
                        // Each bind installs a new client tied to this message and position, so
                        // onPageFinished reports the row that loaded.
                        binding.webViewChatItem.webViewClient =
                            MathJaxWebViewClient(this@RecyclerViewChatAdapter, chatMessage, i)
                    }

                    // On this path the warning text is set as plain text and is not parsed as
                    // Markdown.
                    MessageState.NOT_SUCCEED, MessageState.EMPTY_ANSWER, MessageState.CONTEXT_LENGTH_EXCEEDED -> {
                        binding.textViewChatContent.text = textContent
                        binding.progressBarChatItem.visibility = View.GONE
                    }

                    // Placeholder text replaces any content, while the text view keeps its
                    // first-pass visibility: hidden for NOT_GENERATED and shown for ON_STREAM. The
                    // listener is told the content changed on every such bind.
                    MessageState.NOT_GENERATED, MessageState.ON_STREAM -> {
                        binding.textViewChatContent.text =
                            context.resources.getString(R.string.please_wait_while_we_solve_your_question)
                        binding.progressBarChatItem.visibility = View.VISIBLE
                        listener.onContentChanged()
                    }
                }
            } else {
                // The trim matters because textContent starts with a space whenever it has text,
                // and is only whitespace when a generated message has no TEXT parts.
                if (textContent.trim().isNotEmpty()) {
                    binding.textViewChatContent.visibility = View.VISIBLE
                } else {
                    binding.textViewChatContent.visibility = View.GONE
                }
                binding.webViewChatItem.visibility = View.GONE
                // Builds a new Markwon with only the core plugin on every bind; the visibility
                // check above decides only whether the rendered text shows.
                val markwon = Markwon.builder(context).usePlugin(CorePlugin.create()).build()
                markwon.setMarkdown(binding.textViewChatContent, textContent)
            }

            // Click handlers are reassigned on each bind so they capture this row's message and
            // position rather than a recycled row's.
            binding.buttonChatShare.setOnClickListener {
                listener.onShareClick(chatMessage, i)
            }
            binding.buttonChatRegenerate.setOnClickListener {
                listener.onRegenerateClick(chatMessage, i)
            }
            binding.buttonChatCopy.setOnClickListener {
                listener.onCopyClick(chatMessage, i)
            }
            binding.buttonChatFeedback.setOnClickListener {
                listener.onFeedbackClick()
            }
            // Tapping the row or its text retries only NOT_SUCCEED and EMPTY_ANSWER;
            // CONTEXT_LENGTH_EXCEEDED must use the regenerate button.
            binding.constraintLayoutChatItem.setOnClickListener {
                when (chatMessage.messageState) {
                    MessageState.NOT_SUCCEED -> listener.onRegenerateClick(chatMessage, i)
                    MessageState.EMPTY_ANSWER -> listener.onRegenerateClick(chatMessage, i)
                    else -> {}
                }
            }
            binding.textViewChatContent.setOnClickListener {
                when (chatMessage.messageState) {
                    MessageState.NOT_SUCCEED -> listener.onRegenerateClick(chatMessage, i)
                    MessageState.EMPTY_ANSWER -> listener.onRegenerateClick(chatMessage, i)
                    else -> {}
                }
            }
        }

        /**
         * Inner to the holder so it can reach the adapter's listener; each GENERATED math bind
         * registers a new instance under the name "Android".
         */
        inner class MathJaxBridge {
            @JavascriptInterface
            fun onMathJaxRendered() {
                listener.onContentChanged()
            }
        }
    }
}
