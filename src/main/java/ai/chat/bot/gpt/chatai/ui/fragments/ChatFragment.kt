/*
 * Runs one chat. onCreate reads the chat id, model name, limit name and sub-subject from the
 * arguments that newInstance writes; onViewCreated builds the views and then loads the messages on
 * IO. chatMessages is the very list that RecyclerViewChatAdapter draws, so loads replace its
 * contents under a lock. A send or regenerate clears isTheMessageCompleted and works on IO, and
 * answerListener brings the answer's start, pieces and end back to the main thread. Pending images
 * and PDFs wait in imageFileList and pdfFileList, and are checked against the model's count and
 * size limits before they are added.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.ChatViewModel
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.AiAnswer
import ai.chat.bot.gpt.chatai.data.models.AiModel
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.data.models.ChatMessage
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.BottomSheetAddOptionsBinding
import ai.chat.bot.gpt.chatai.databinding.BottomSheetShareOptionsBinding
import ai.chat.bot.gpt.chatai.databinding.FragmentChatBinding
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import ai.chat.bot.gpt.chatai.helpers.AnswerListener
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.ui.activities.AppCameraActivity
import ai.chat.bot.gpt.chatai.ui.adapters.AttachedFileListener
import ai.chat.bot.gpt.chatai.ui.adapters.ChatListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewAttachedFileToMessageAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewChatAdapter
import ai.chat.bot.gpt.chatai.ui.custom_views.FeedbackDialog
import ai.chat.bot.gpt.chatai.ui.fragments.bottomsheets.ShowImagesBottomSheetDialogFragment
import ai.chat.bot.gpt.chatai.utils.AppRateDialog
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.config.AppConfig
import app.premium.PremiumManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import repository.SubjectRepository
import java.io.File

/**
 * The chat screen: the conversation of one chat, the pending answer streamed in from the model's
 * ChatApi, follow-ups with attached images, scanned text and PDFs, stop, regenerate, copy, share and
 * feedback. The helper files of this package are its pieces.
 */
class ChatFragment : Fragment() {

    /**
     * Set in onCreateView; the update methods check isAdded and skip their work once the fragment
     * is detached.
     */
    lateinit var binding: FragmentChatBinding
    var adapter: RecyclerViewChatAdapter? = null
    /**
     * Two instances of one adapter class, one for pending images and one for pending PDFs, each
     * with its own listener.
     */
    var adapterForAttachedImageFile: RecyclerViewAttachedFileToMessageAdapter? = null
    var adapterForAttachedPdfFile: RecyclerViewAttachedFileToMessageAdapter? = null

    /**
     * chatId, modelName and limitName come from the arguments in onCreate; limitName stays
     * "default" when that argument is absent.
     */
    var chatId: Long? = null
    var modelName: String? = null
    var limitName: String = "default"
    /**
     * Looked up in SubjectRepository by sub-subject id; it sets the toolbar title and turns on
     * math rendering for MATH.
     */
    var subSubject: Subject? = null

    /**
     * The same list instance is given to the chat adapter. Loads and sentFiles lock on it because
     * they run on different threads.
     */
    val chatMessages = ArrayList<ChatMessage>()
    /**
     * Attachments waiting for the next send. They are shown in the message area and counted
     * against the model's limits together with files already sent.
     */
    val imageFileList = ArrayList<AttachedFile>()
    val pdfFileList = ArrayList<AttachedFile>()

    /** Index in chatMessages of the assistant message the streamed answer is written into. */
    var notGeneratedMessageIndex: Int = -1
    /**
     * False from the moment a send or regenerate starts until the answer is over; while it is
     * false, send and regenerate are refused.
     */
    var isTheMessageCompleted: Boolean = true
    var isStreamContinue: Boolean = false
    /**
     * True while a finger is down on the chat list; while it is true, onContentChanged skips the
     * scroll to the end.
     */
    var isTouchingRecyclerView: Boolean = false
    var lastUpdateMarkDownTime: Long = 0L
    val updateRenderMarkDownTimeInterval: Long = 200L

    /**
     * The running answer request; cancelling it is how the send button stops an answer. Every
     * ending callback clears it.
     */
    private var requestCall: Call? = null
    /** Set when the answer has ended, so a late onStart does not put the screen back to streaming. */
    @Volatile private var isAnswerEnded = true
    /**
     * Scoped to the activity, so the image sheet opened from here can read the files passed to
     * updateAttachedImageFiles.
     */
    private lateinit var chatViewModel: ChatViewModel

    /**
     * Callbacks of the answer request. None of them touches views directly; each launches onto
     * Main for UI work or onto IO for loading.
     */
    private val answerListener = object : AnswerListener {
        override fun onStart() {
            lifecycleScope.launch(Dispatchers.Main) { if (!isAnswerEnded) startStreaming() }
        }

        override fun onStream(partContent: String, totalContent: String) {
            // Launched on Main one after another, so the pieces arrive in order.
            lifecycleScope.launch(Dispatchers.Main) {
                UpdateStreamedMessageContentCoroutine(this@ChatFragment, totalContent, partContent).execute()
            }
        }

        override fun onSuccess(aiAnswer: AiAnswer) {
            // Every ending marks the answer ended and drops requestCall before any other work, so
            // a queued onStart and the send button both see that no answer is running.
            isAnswerEnded = true
            requestCall = null
            // On success the finished answer goes on to streamResponseCoroutine on IO; error goes
            // to reloadChatStream, and cancel reloads the conversation with
            // loadChatMessagesCoroutine.
            lifecycleScope.launch(Dispatchers.IO) { streamResponseCoroutine() }
        }

        override fun onError(aiAnswer: AiAnswer) {
            isAnswerEnded = true
            requestCall = null
            lifecycleScope.launch(Dispatchers.IO) { reloadChatStream() }
        }

        override fun onCancel(aiAnswer: AiAnswer) {
            isAnswerEnded = true
            requestCall = null
            lifecycleScope.launch(Dispatchers.IO) { loadChatMessagesCoroutine(this@ChatFragment) }
        }
    }

    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        val compressed = data?.getStringExtra("saved_compressed_image_path_key")
        val cropped = data?.getStringExtra("saved_cropped_image_path_key")
        // Both saved paths and RESULT_OK are required; a cancelled or incomplete camera result is
        // dropped without any message.
        if (it.resultCode == Activity.RESULT_OK && compressed != null && cropped != null) {
            lifecycleScope.launch(Dispatchers.IO) { processImageCoroutine(this@ChatFragment, this@ChatFragment, compressed, cropped) }
        }
    }

    private val scanTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled scan changes nothing.
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val text = it.data?.getStringExtra("text_from_image")
        if (text.isNullOrBlank()) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.no_text_from_image_desc))
        } else {
            // append keeps what the user has already typed and adds the scanned text after it.
            binding.editTextChatSendToolbar.append(text)
        }
    }

    /**
     * An empty list, as when the picker is closed without a choice, starts nothing.
     */
    private val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) lifecycleScope.launch(Dispatchers.IO) { addGalleryImages(uris) }
    }

    private val pickPdfLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) lifecycleScope.launch(Dispatchers.IO) { addPdfFiles(uris) }
    }

    companion object {
        /**
         * The keys written here are the ones onCreate reads; changing the key on one side only
         * loses that value.
         */
        fun newInstance(subSubjectId: Int, chatId: Long, modelName: String, limitName: String): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = Bundle().apply {
                putInt("sub_subject_id", subSubjectId)
                putLong("chat_id", chatId)
                putString("model_name", modelName)
                putString("limit_name", limitName)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default and chatId stays null, so
        // initChatMessages does nothing. With arguments but no chat_id, getLong gives 0.
        arguments?.let { args ->
            chatId = args.getLong("chat_id")
            modelName = args.getString("model_name")
            limitName = args.getString("limit_name") ?: "default"
            // A missing sub_subject_id falls back to the ASK id.
            val subSubjectId = args.getInt("sub_subject_id", SubSubjectEnum.ASK.id)
            // Null when no subject has that id; the toolbar title then stays as the layout sets
            // it, and math rendering is off.
            subSubject = SubjectRepository.getSubjects().find { it.subSubjectEnum?.id == subSubjectId }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() shares this view model with the other fragments of the same activity.
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        initToolbar()
        initRecyclerViews()
        initMessageArea()
        // Loading runs on IO only after the views and adapters exist, and it touches views only
        // after switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) { initChatMessages() }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the paywall swaps the remaining-messages
        // bar for the premium bar at once.
        val isPro = PremiumManager.hasProAccess()
        binding.linearLayoutRemainingMessage.visibility = if (isPro) View.GONE else View.VISIBLE
        binding.linearLayoutPremiumAccount.visibility = if (isPro) View.VISIBLE else View.GONE
    }

    private fun initToolbar() {
        binding.materialToolbarChat.setNavigationOnClickListener { requireActivity().finish() }
        subSubject?.let { binding.textViewChatToolbarTitle.text = resources.getString(it.title) }
        val name = modelName ?: ""
        // An empty label becomes null, so the raw model name is shown instead; an unknown model
        // also shows the raw name.
        binding.textViewChatModelName.text = AiModelHelper.findModelByName(name)?.label?.ifEmpty { null } ?: name
        binding.imageViewChatAiModelIcon.setImageResource(AiModelHelper.getModelIconRes(name))
        binding.linearLayoutRemainingMessage.setOnClickListener { ChatUiUtils.openPaywall(activity) }
        binding.linearLayoutPremiumAccount.setOnClickListener { ChatUiUtils.openPaywall(activity) }
    }

    private fun initRecyclerViews() {
        adapter = RecyclerViewChatAdapter(requireContext(), chatMessages, chatListener)
        // Math rendering is on only for the MATH sub-subject; a null subSubject turns it off.
        adapter?.setIsMathRenderer(subSubject?.subSubjectEnum == SubSubjectEnum.MATH)
        binding.recyclerViewChat.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewChat.adapter = adapter
        // While a finger is on the list, the streamed text does not pull it to the end.
        binding.recyclerViewChat.setOnTouchListener { _, event ->
            when (event.action) {
                // Uses event.action rather than actionMasked, so pointer events of a second finger
                // leave the flag unchanged.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> isTouchingRecyclerView = true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouchingRecyclerView = false
            }
            // Returning false lets the list handle the touch and scroll as usual.
            false
        }
        adapterForAttachedImageFile = RecyclerViewAttachedFileToMessageAdapter(requireContext(), object : AttachedFileListener {
            override fun onRemove(attachedFile: AttachedFile, i: Int) {
                // Removes the file from the pending list, deletes its cached copies and then
                // redraws the message area.
                imageFileList.remove(attachedFile)
                deleteImageCacheFiles(attachedFile)
                RefreshAttachedFilesUiCoroutine(this@ChatFragment).execute()
            }

            override fun onClick(attachedFile: AttachedFile, i: Int) {
                // Passes a copy, so the sheet's list does not change when the pending list does.
                showImages(ArrayList(imageFileList), i)
            }
        })
        adapterForAttachedPdfFile = RecyclerViewAttachedFileToMessageAdapter(requireContext(), object : AttachedFileListener {
            override fun onRemove(attachedFile: AttachedFile, i: Int) {
                pdfFileList.remove(attachedFile)
                deleteCopiedPdfFile(attachedFile)
                updateAttachmentAdapters()
            }

            // Tapping a pending PDF does nothing.
            override fun onClick(attachedFile: AttachedFile, i: Int) {}
        })
        binding.recyclerViewMessageAreaImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMessageAreaImages.adapter = adapterForAttachedImageFile
        binding.recyclerViewMessageAreaFiles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMessageAreaFiles.adapter = adapterForAttachedPdfFile
    }

    private fun initMessageArea() {
        // The send button's alpha follows every edit of the text.
        binding.editTextChatSendToolbar.doAfterTextChanged { updateUISendButton() }
        binding.buttonChatToolbarSend.setOnClickListener { onSendClick() }
        binding.buttonChatMessageAddOptions.setOnClickListener { showAddOptions() }
        // The microphone button is always hidden on this screen.
        binding.buttonChatMic.visibility = View.GONE
        updateUISendButton()
    }

    private fun onSendClick() {
        // While an answer is on its way the button stops it.
        if (isStreamContinue || (!isTheMessageCompleted && requestCall != null)) {
            // This branch stops the answer instead of sending: the request is cancelled and the
            // typed text is left as it is.
            requestCall?.cancel()
            return
        }
        // Trimmed, so "  " counts as empty and then needs an attachment to be sent.
        val text = binding.editTextChatSendToolbar.text?.toString()?.trim() ?: ""
        if (text.isEmpty() && imageFileList.isEmpty() && pdfFileList.isEmpty()) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.the_text_field_cannot_be_left_blank))
            return
        }
        // Reached when an answer is pending but no request is held yet, for example while a send
        // is still being prepared on IO.
        if (!isTheMessageCompleted) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.please_wait_for_the_reply))
            return
        }
        if (!canSendMessage(limitName)) return
        // The text was captured above, so clearing the field before the IO work does not lose it.
        binding.editTextChatSendToolbar.setText("")
        // Set on the main thread before the launch, so a quick second tap is refused.
        isTheMessageCompleted = false
        lifecycleScope.launch(Dispatchers.IO) { sendChatMessage(text) }
    }

    /**
     * Loads the conversation and, when its last assistant message still waits for an answer, asks
     * the model for it.
     */
    suspend fun initChatMessages() {
        // Needs a chat id and an attached fragment; the application context is used because it
        // outlives the fragment during the IO work.
        val id = chatId ?: return
        val context = context?.applicationContext ?: return
        val messages = ChatRepository.getChatMessagesFromDbByChatId(context, id)
        withContext(Dispatchers.Main) {
            // Locked because sentFiles reads this list from IO while this code replaces its
            // contents.
            synchronized(chatMessages) {
                chatMessages.clear()
                chatMessages.addAll(messages)
            }
            // The last message still waiting for an answer; -1 when every message is done.
            notGeneratedMessageIndex = chatMessages.indexOfLast { it.messageState == MessageState.NOT_GENERATED }
            scrollToLatestMessage()
        }
        if (notGeneratedMessageIndex < 0) {
            withContext(Dispatchers.Main) { markMessageCompleted() }
            return
        }
        // Both flags are set before the request, so callbacks that come back at once find an
        // answer in progress.
        isTheMessageCompleted = false
        isAnswerEnded = false
        // The provider comes from the model name; a null model name is looked up as an empty
        // string.
        requestCall = ChatRepository.requestAiAnswer(context, id, AiModelHelper.getProvider(modelName ?: ""), limitName, answerListener)
        // No request went out: the views leave the waiting state.
        if (requestCall == null) reloadChatStream()
    }

    fun updateUIStopStreaming(isStreamContinue: Boolean) {
        // Callbacks can arrive after the fragment is detached; nothing is drawn then.
        if (!isAdded) return
        // The parameter only picks the icon; updateUISendButton reads the isStreamContinue field,
        // which the caller keeps up to date.
        binding.buttonChatToolbarSend.setImageResource(if (isStreamContinue) R.drawable.ic_stop else R.drawable.ic_send)
        updateUISendButton()
    }

    fun updateUISendButton() {
        if (!isAdded) return
        val hasInput = !binding.editTextChatSendToolbar.text.isNullOrBlank() || imageFileList.isNotEmpty() || pdfFileList.isNotEmpty()
        // Full opacity while streaming, since the button then stops the answer, or when there is
        // text or an attachment; 0.4 otherwise.
        binding.buttonChatToolbarSend.alpha = if (isStreamContinue || hasInput) 1f else 0.4f
    }

    fun showProgressAndHideSendButton() {
        binding.buttonChatToolbarSend.visibility = View.GONE
        binding.progressBarChatToolbarSend.visibility = View.VISIBLE
    }

    fun showSendButtonAndHideProgress() {
        binding.progressBarChatToolbarSend.visibility = View.GONE
        binding.buttonChatToolbarSend.visibility = View.VISIBLE
    }

    fun updateVisibilityRecyclerViewMessageAreaFiles() {
        // Each strip shows only while its list has files.
        binding.recyclerViewMessageAreaImages.visibility = if (imageFileList.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewMessageAreaFiles.visibility = if (pdfFileList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The rate dialog comes after a completed answer once one has succeeded in this run, as often
     * as AppRateDialog's frequency allows.
     */
    fun showAppRate() {
        // Shows nothing while an answer is still pending, or when AppConfig.showCount is 0 or
        // less.
        if (!isTheMessageCompleted || AppConfig.showCount <= 0) return
        activity?.let { AppRateDialog.showIfNeeded(it) }
    }

    private fun showImages(images: ArrayList<AttachedFile>, position: Int) {
        chatViewModel.updateAttachedImageFiles(images)
        // The sheet gets paths, taking path before compressedPath and leaving out files that have
        // neither; the view model gets the files themselves.
        ShowImagesBottomSheetDialogFragment.newInstance(images.mapNotNull { it.path ?: it.compressedPath }, position)
            .show(childFragmentManager, ShowImagesBottomSheetDialogFragment.TAG)
    }

    /**
     * Keeps only the text parts, joined by newlines; a message made only of images or PDFs gives
     * an empty string.
     */
    private fun messageText(chatMessage: ChatMessage): String =
        chatMessage.chatContents.filter { it.contentTypeEnum == ContentTypeEnum.TEXT }.mapNotNull { it.text }.joinToString("\n")

    private val chatListener = object : ChatListener {
        override fun onAssistantMessageBind(chatMessage: ChatMessage, i: Int) {
            // Keeps notGeneratedMessageIndex pointing at the row that is waiting or streaming,
            // each time that row is bound.
            if (chatMessage.messageState == MessageState.NOT_GENERATED || chatMessage.messageState == MessageState.ON_STREAM) {
                notGeneratedMessageIndex = i
            }
        }

        override fun onContentChanged() {
            // Skipped while a finger is on the list. post runs the scroll after the pending
            // layout, and only if the fragment is still attached.
            if (!isTouchingRecyclerView && chatMessages.isNotEmpty()) {
                binding.recyclerViewChat.post { if (isAdded) binding.recyclerViewChat.scrollToPosition(chatMessages.size - 1) }
            }
        }

        override fun onWebViewPageFinished(chatMessage: ChatMessage, i: Int) {
            // Only a finish on the last row triggers the scroll to the end.
            if (i == chatMessages.size - 1) onContentChanged()
        }

        override fun onImageClick(images: ArrayList<AttachedFile>, chatMessage: ChatMessage, i: Int) {
            showImages(images, i)
        }

        override fun onShareClick(chatMessage: ChatMessage, i: Int) {
            shareMessage(chatMessage)
        }

        override fun onRegenerateClick(chatMessage: ChatMessage, i: Int) {
            // Only one answer at a time: regenerate is refused while an answer is pending or
            // streaming.
            if (isStreamContinue || !isTheMessageCompleted) {
                ChatUiUtils.showToast(requireContext(), resources.getString(R.string.please_wait_for_the_reply))
                return
            }
            if (!canSendMessage(limitName)) return
            // Set before the IO work, as in onSendClick.
            isTheMessageCompleted = false
            lifecycleScope.launch(Dispatchers.IO) { regenerateChatMessage(chatMessage) }
        }

        override fun onCopyClick(chatMessage: ChatMessage, i: Int) {
            // Copies the text parts only; images and PDFs are not copied.
            ChatUiUtils.copyToClipboard(requireContext(), messageText(chatMessage))
        }

        override fun onFeedbackClick() {
            FeedbackDialog(requireActivity()).show()
        }
    }

    /**
     * Shares the text at once; a message with images or PDFs first asks which of them to share.
     */
    private fun shareMessage(chatMessage: ChatMessage) {
        val context = requireContext()
        // Image parts give their local path from text, or else url; PDF parts give only their url;
        // parts with neither are left out.
        val images = chatMessage.chatContents.filter { it.contentTypeEnum == ContentTypeEnum.IMAGE }.mapNotNull { it.text ?: it.url }
        val pdfs = chatMessage.chatContents.filter { it.contentTypeEnum == ContentTypeEnum.PDF_FILE }.mapNotNull { it.url }
        if (images.isEmpty() && pdfs.isEmpty()) {
            ChatUiUtils.shareText(context, messageText(chatMessage))
            return
        }
        val dialog = BottomSheetDialog(context)
        val sheet = BottomSheetShareOptionsBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.buttonShareOptionsImages.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        sheet.buttonShareOptionsFiles.visibility = if (pdfs.isEmpty()) View.GONE else View.VISIBLE
        // Every choice dismisses the sheet before sharing.
        sheet.buttonShareOptionsText.setOnClickListener { dialog.dismiss(); ChatUiUtils.shareText(context, messageText(chatMessage)) }
        sheet.buttonShareOptionsImages.setOnClickListener { dialog.dismiss(); ChatUiUtils.shareImageFiles(context, images) }
        sheet.buttonShareOptionsFiles.setOnClickListener { dialog.dismiss(); ChatUiUtils.sharePdfFilePaths(context, pdfs) }
        sheet.buttonShareOptionsClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The attach sheet offers what the chat's model takes: photos and gallery images when it reads
     * images, PDFs when it reads files; scanned text always.
     */
    private fun showAddOptions() {
        // An unknown model hides the photo, gallery and file options and leaves only scanning.
        val model = AiModelHelper.findModelByName(modelName ?: "")
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomSheetAddOptionsBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        val images = if (model?.isImageSupported == true) View.VISIBLE else View.GONE
        sheet.buttonAddOptionsTakePhoto.visibility = images
        sheet.buttonAddOptionsFromGallery.visibility = images
        sheet.buttonAddOptionsAddFile.visibility = if (model?.isPdfSupported == true) View.VISIBLE else View.GONE
        sheet.buttonAddOptionsTakePhoto.setOnClickListener {
            dialog.dismiss()
            takePhotoLauncher.launch(Intent(requireContext(), AppCameraActivity::class.java).putExtra("is_open_camera_for_take_a_photo", true))
        }
        sheet.buttonAddOptionsScanFile.setOnClickListener {
            dialog.dismiss()
            scanTextLauncher.launch(Intent(requireContext(), AppCameraActivity::class.java).putExtra("is_for_camera_to_text", true))
        }
        sheet.buttonAddOptionsFromGallery.setOnClickListener { dialog.dismiss(); launchPicker(pickImagesLauncher::launch, "image/*") }
        sheet.buttonAddOptionsAddFile.setOnClickListener { dialog.dismiss(); launchPicker(pickPdfLauncher::launch, "application/pdf") }
        dialog.show()
    }

    /**
     * The launch is passed in as a function, so one try covers both pickers; any exception from
     * starting the picker becomes a toast.
     */
    private fun launchPicker(launch: (String) -> Unit, type: String) {
        try {
            launch(type)
        } catch (e: Exception) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.no_application_found_for_attaching_files))
        }
    }

    /** Sizes of the files of one type already sent in this chat; they count toward the model's limits. */
    private fun sentFiles(type: ContentTypeEnum): List<Long> = synchronized(chatMessages) {
        // Images are sized from their local path in text, or else url; PDFs from url. A part with
        // neither counts as 0 bytes.
        chatMessages.flatMap { m -> m.chatContents.filter { it.contentTypeEnum == type } }
            .map { c -> (if (type == ContentTypeEnum.IMAGE) c.text ?: c.url else c.url)?.let { ImageFileUtils.getFileSize(it) } ?: 0L }
    }

    private fun attachedSize(context: Context, file: AttachedFile): Long = runCatching {
        // Uri size first, then path size; 0 when both are missing or the lookup throws.
        file.uri?.let { ImageFileUtils.getUriSize(context, it) } ?: file.path?.let { ImageFileUtils.getFileSize(it) } ?: 0L
    }.getOrDefault(0L)

    private suspend fun addGalleryImages(uris: List<Uri>) {
        val context = context?.applicationContext ?: return
        // The progress spinner replaces the send button first; every return below restores the
        // button through its own main-thread call.
        withContext(Dispatchers.Main) { ShowProgressHideSendCoroutine(this@ChatFragment).execute() }
        val model: AiModel = AiModelHelper.findModelByName(modelName ?: "")
            ?: return withContext(Dispatchers.Main) { refreshSendButtonCoroutine(this@ChatFragment) }
        val sent = sentFiles(ContentTypeEnum.IMAGE)
        // Counts pending, sent and newly picked images together. For example, 2 + 1 + 3 = 6
        // against a limit of 5 is refused, and nothing is copied.
        if (imageFileList.size + sent.size + uris.size > model.maxFileCountImage) {
            withContext(Dispatchers.Main) { ShowMaxImageCountErrorCoroutine(context, model.maxFileCountImage, this@ChatFragment).execute() }
            return
        }
        // Converts MB to bytes; a limit of 20 MB allows 20,971,520 bytes.
        val maxBytes = model.maxTotalFileSizeImageMB * 1048576L
        // The running total starts with the sent and pending files, then each picked file is added
        // to it.
        var total = sent.sum() + imageFileList.sumOf { attachedSize(context, it) }
        for (uri in uris) {
            val size = ImageFileUtils.getUriSize(context, uri)
            // A single file over the whole limit gets its own error, before the total is known.
            if (size > maxBytes) {
                withContext(Dispatchers.Main) { ShowImageTotalSizeErrorCoroutine(context, model.maxTotalFileSizeImageMB, this@ChatFragment).execute() }
                return
            }
            total += size
        }
        // Files that pass one by one but exceed the limit together get a different error, still
        // before any copy.
        if (total > maxBytes) {
            withContext(Dispatchers.Main) { ShowImageTotalSizeErrorThenHideCoroutine(context, model.maxTotalFileSizeImageMB, this@ChatFragment).execute() }
            return
        }
        // Files are copied one by one. The first failure stops the loop, and images added before
        // it stay pending.
        for (uri in uris) {
            val attachedFile = copyGalleryImage(context, uri)
            if (attachedFile == null) {
                withContext(Dispatchers.Main) {
                    ChatUiUtils.showToast(context, context.resources.getString(R.string.sorry_image_could_not_be_added_please_try_again))
                    refreshSendButtonCoroutine(this@ChatFragment)
                }
                return
            }
            imageFileList.add(attachedFile)
        }
        // The lists change on IO; the strips are redrawn on Main afterwards.
        withContext(Dispatchers.Main) { RefreshAttachedFilesUiCoroutine(this@ChatFragment).execute() }
    }

    /**
     * Runs the same checks as addGalleryImages, using the model's PDF limits.
     */
    private suspend fun addPdfFiles(uris: List<Uri>) {
        val context = context?.applicationContext ?: return
        withContext(Dispatchers.Main) { ShowProgressAndHideSendButtonCoroutine(this@ChatFragment).execute() }
        val model: AiModel = AiModelHelper.findModelByName(modelName ?: "")
            ?: return withContext(Dispatchers.Main) { showSendButtonSafelyCoroutine(this@ChatFragment) }
        val sent = sentFiles(ContentTypeEnum.PDF_FILE)
        if (pdfFileList.size + sent.size + uris.size > model.maxFileCountPdf) {
            withContext(Dispatchers.Main) { ShowPdfMaxCountErrorCoroutine(context, model.maxFileCountPdf, this@ChatFragment).execute() }
            return
        }
        val maxBytes = model.maxTotalFileSizePdfMB * 1048576L
        var total = sent.sum() + pdfFileList.sumOf { attachedSize(context, it) }
        for (uri in uris) {
            val size = ImageFileUtils.getUriSize(context, uri)
            if (size > maxBytes) {
                withContext(Dispatchers.Main) { ShowPdfTotalSizeErrorCoroutine(context, model.maxTotalFileSizePdfMB, this@ChatFragment).execute() }
                return
            }
            total += size
        }
        if (total > maxBytes) {
            withContext(Dispatchers.Main) { ShowPdfTotalSizeErrorThenHideCoroutine(this@ChatFragment, context, model.maxTotalFileSizePdfMB).execute() }
            return
        }
        for (uri in uris) {
            // A null path means the copy failed; the loop stops there, and PDFs added before it
            // stay pending.
            val path = ImageFileUtils.copyPdfToFolder(context, uri)
            if (path == null) {
                withContext(Dispatchers.Main) {
                    ChatUiUtils.showToast(context, context.resources.getString(R.string.the_file_could_not_be_found_please_try_again))
                    showSendButtonSafelyCoroutine(this@ChatFragment)
                }
                return
            }
            // PDFs get no compressed path; the copied file's name is shown in the strip.
            pdfFileList.add(AttachedFile(uri, path, File(path).name, null, ContentTypeEnum.PDF_FILE))
        }
        withContext(Dispatchers.Main) { updateAttachmentAdapters() }
    }
}

/**
 * Copies a gallery image into the app's folder and saves the compressed copy that is sent; null
 * when either step fails.
 */
internal fun copyGalleryImage(context: Context, uri: Uri): AttachedFile? {
    // The copy is made first; if it fails, null is returned with nothing to undo.
    val path = ImageFileUtils.copyImageToFolder(context, uri) ?: return null
    val bitmap = ChatUiUtils.decodeBitmapFile(path)
    val compressedPath = bitmap?.let { ImageFileUtils.saveBitmap(context, it) }
    // If decoding fails or saving the compressed copy fails, the first copy is deleted so no stray
    // file is left behind.
    if (compressedPath == null) {
        ChatUiUtils.deleteFile(File(path))
        return null
    }
    // path is the full-size copy and compressedPath the smaller one; the thumbnail strip prefers
    // path.
    return AttachedFile(uri, path, File(path).name, compressedPath, ContentTypeEnum.IMAGE)
}
