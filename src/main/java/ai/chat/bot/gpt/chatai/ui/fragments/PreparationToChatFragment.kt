/*
 * Builds the screen where a user prepares the first message of a chat for one sub-subject, from
 * typed or camera-scanned text or from a picked PDF, plus per-subject option choices. onCreate
 * resolves the Subject from the id that newInstance stored, and onViewCreated wires the toolbar,
 * the character counter, the option rows and the three buttons. The generate button's enabled
 * state is set by the text watcher, the file add/remove flow, loadPickedFile and onGenerateClick.
 * isFileAdded decides whether the message text comes from textArea, which loadPickedFile fills, or
 * from the edit text. onGenerateClick then appends the options through buildMessage, creates the
 * chat on the IO dispatcher and opens the chat activity on the main thread.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.FragmentPreparationToChatBinding
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.ui.activities.AppCameraActivity
import ai.chat.bot.gpt.chatai.ui.custom_views.LanguageSelectionBottomSheet
import ai.chat.bot.gpt.chatai.ui.custom_views.ProcessingDialog
import ai.chat.bot.gpt.chatai.ui.custom_views.SelectItemListener
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.premium.PremiumManager
import kotlinx.coroutines.launch
import repository.LimitRepository
import repository.SubjectRepository
import java.util.Date
import app.ads.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.net.URLDecoder

class PreparationToChatFragment : Fragment() {

    private lateinit var binding: FragmentPreparationToChatBinding
    /**
     * True from a successful loadPickedFile until the add-file button is tapped again; while true
     * the edit text is disabled and onGenerateClick reads textArea instead of the edit text.
     */
    private var isFileAdded: Boolean = false
    /**
     * Assigned only in loadPickedFile, just before isFileAdded becomes true, so the read in
     * onGenerateClick, which happens only when isFileAdded is true, never meets an uninitialized
     * property.
     */
    private lateinit var textArea: String
    /**
     * Created on the first file pick and reused for every later pick.
     */
    private var progressDialog: ProcessingDialog? = null

    /**
     * Null when no Subject matches the argument id; then the toolbar keeps its layout title, no
     * option rows are set up and onGenerateClick does nothing.
     */
    private var subject: Subject? = null
    /** The chosen dropdown values, by row label, in the order the rows were picked. */
    private val selectedOptions = LinkedHashMap<String, String>()

    /**
     * GetContent hands back null when the picker is cancelled, and then nothing happens; PDF
     * reading runs off the main thread.
     */
    private val pickPdfLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) lifecycleScope.launch(Dispatchers.IO) { loadPickedFile(uri) }
    }

    private val scanTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val text = it.data?.getStringExtra("text_from_image")
        // Any non-OK result, such as a cancelled camera, returns silently, so the toast below
        // appears only for an OK result without usable text.
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        if (text.isNullOrBlank()) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.no_text_from_image_desc))
        } else {
            // Appends to what is already typed instead of replacing it; the edit text's length
            // filter and the counter watcher still apply.
            binding.editTextPreparationToChatMain.append(text)
        }
    }

    companion object {
        fun newInstance(subSubjectId: Int): PreparationToChatFragment {
            val fragment = PreparationToChatFragment()
            // onCreate reads this key back, with -1 as the default.
            fragment.arguments = Bundle().apply { putInt("sub_subject_id", subSubjectId) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give -1.
        val subSubjectId = arguments?.getInt("sub_subject_id", -1) ?: -1
        subject = SubjectRepository.getSubjects().find { it.subSubjectEnum?.id == subSubjectId }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreparationToChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialToolbarPreparationToChat.setNavigationOnClickListener { requireActivity().finish() }
        // Read once per view creation; the two banners always get opposite visibilities.
        val isPro = PremiumManager.hasProAccess()
        binding.linearLayoutRemainingMessage.visibility = if (isPro) View.GONE else View.VISIBLE
        binding.linearLayoutPremiumAccount.visibility = if (isPro) View.VISIBLE else View.GONE
        binding.linearLayoutRemainingMessage.setOnClickListener { ChatUiUtils.openPaywall(activity) }
        val subSubjectEnum = subject?.subSubjectEnum
        subject?.let { subject ->
            binding.textViewPreparationToChatToolbarTitle.text = resources.getString(subject.title)
            subject.drawableRes?.let { binding.imageViewPreparationToChatToolbarIcon.setImageResource(it) }
        }
        binding.textViewPreparationToChatTitle.text = resources.getString(topicTitle(subSubjectEnum))

        // The same limit caps the edit text here and the extracted PDF text in loadPickedFile.
        val maxLength = AppConfig.chatInputCharacterLimit
        binding.editTextPreparationToChatMain.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.textViewPreparationToChatMaxCharacter.text = "0/$maxLength"
        binding.editTextPreparationToChatMain.addTextChangedListener(TextCounterWatcher(maxLength, this))
        // The button starts disabled and is enabled by the watcher once any character is typed.
        updateGenerateButtonActive(false)

        initOptions(subSubjectEnum)
        binding.buttonPreparationToChatAddFile.setOnClickListener {
            // The add-file button toggles: with a file attached it removes it, otherwise it opens
            // the picker.
            if (isFileAdded) {
                // A second tap takes the file away and frees the text area again.
                isFileAdded = false
                lockEditTextArea(false)
                updateFileAddedUI(false, null)
                // Typed text was kept while the area was locked, so the button again follows
                // whether that text is non-blank.
                updateGenerateButtonActive(!binding.editTextPreparationToChatMain.text.isNullOrBlank())
            } else {
                try {
                    // launch throws when no app can handle the request, which the catch turns into
                    // a toast.
                    pickPdfLauncher.launch("application/pdf")
                } catch (e: Exception) {
                    ChatUiUtils.showToast(requireContext(), resources.getString(R.string.no_application_found_for_attaching_files))
                }
            }
        }
        binding.buttonPreparationToChatCameraScan.setOnClickListener {
            // The result is read back from the "text_from_image" extra in scanTextLauncher.
            scanTextLauncher.launch(Intent(requireContext(), AppCameraActivity::class.java).putExtra("is_for_camera_to_text", true))
        }
        binding.buttonPreparationToChatGenerateButton.setOnClickListener { onGenerateClick() }
    }

    /**
     * Picks the heading above the main text field; subjects not listed, and a null subject, get
     * R.string.topic, so CHECK_CODE, for example, gives R.string.code and ESSAY gives
     * R.string.topic.
     */
    private fun topicTitle(subSubjectEnum: SubSubjectEnum?): Int = when (subSubjectEnum) {
        SubSubjectEnum.STORY -> R.string.about_the_story
        SubSubjectEnum.LYRICS -> R.string.about_the_song
        SubSubjectEnum.WRITE_EMAIL -> R.string.what_is_the_email_about
        SubSubjectEnum.WRITE_EMAIL_SUBJECT -> R.string.about_the_email
        SubSubjectEnum.IMPROVE_EMAIL -> R.string.email
        SubSubjectEnum.WRITE_CODE -> R.string.code_purpose
        SubSubjectEnum.CHECK_CODE, SubSubjectEnum.EXPLAIN_CODE, SubSubjectEnum.OPTIMIZE_CODE -> R.string.code
        SubSubjectEnum.CONTINUE_WRITING -> R.string.draft
        SubSubjectEnum.SUMMARIZE_BOOK -> R.string.title
        SubSubjectEnum.EXPLAIN -> R.string.question
        SubSubjectEnum.SUMMARIZE_TEXT, SubSubjectEnum.SHORTEN, SubSubjectEnum.SIMPLIFY, SubSubjectEnum.IMPROVE,
        SubSubjectEnum.GRAMMAR, SubSubjectEnum.EXTRACT_KEYWORDS -> R.string.text
        else -> R.string.topic
    }

    /**
     * Shows the option rows the subject's task names (see SubjectPromptBuilder); a row opens its
     * list in a selection sheet and then shows "label: value".
     */
    private fun initOptions(subSubjectEnum: SubSubjectEnum?) {
        val b = binding
        // Each row is a Triple of row container, label text view and string-array resource; the
        // language row is shared by several subjects.
        val language = Triple(b.constraintLayoutPreparationToChatLanguage, b.textViewPreparationToChatLanguage, R.array.languages)
        val rows = when (subSubjectEnum) {
            SubSubjectEnum.ESSAY -> listOf(Triple(b.constraintLayoutPreparationToChatEssayType, b.textViewPreparationToChatEssayType, R.array.essay_type), language)
            SubSubjectEnum.STORY -> listOf(Triple(b.constraintLayoutPreparationToChatTargetAudience, b.textViewPreparationToChatTargetAudience, R.array.target_audience), language)
            SubSubjectEnum.POEM -> listOf(Triple(b.constraintLayoutPreparationToChatEmotion, b.textViewPreparationToChatEmotion, R.array.emotion),
                Triple(b.constraintLayoutPreparationToChatRhyme, b.textViewPreparationToChatRhyme, R.array.rhyme), language)
            SubSubjectEnum.LYRICS -> listOf(Triple(b.constraintLayoutPreparationToChatEmotion, b.textViewPreparationToChatEmotion, R.array.emotion), language)
            SubSubjectEnum.BLOG -> listOf(Triple(b.constraintLayoutPreparationToChatBlogTone, b.textViewPreparationToChatBlogTone, R.array.blog_tone),
                Triple(b.constraintLayoutPreparationToChatTargetAudience, b.textViewPreparationToChatTargetAudience, R.array.target_audience), language)
            SubSubjectEnum.WRITE_PARAGRAPH, SubSubjectEnum.WRITE_EMAIL -> listOf(language)
            SubSubjectEnum.SIMPLIFY, SubSubjectEnum.EXPLAIN -> listOf(Triple(b.constraintLayoutPreparationToChatLanguageLevel, b.textViewPreparationToChatLanguageLevel, R.array.language_level))
            SubSubjectEnum.IMPROVE -> listOf(Triple(b.constraintLayoutPreparationToChatImproveAudience, b.textViewPreparationToChatImproveAudience, R.array.improve_audience),
                Triple(b.constraintLayoutPreparationToChatImproveStyle, b.textViewPreparationToChatImproveStyle, R.array.improve_style),
                Triple(b.constraintLayoutPreparationToChatImproveTone, b.textViewPreparationToChatImproveTone, R.array.improve_tone))
            SubSubjectEnum.TRIVIA -> listOf(Triple(b.constraintLayoutPreparationToChatDifficulty, b.textViewPreparationToChatDifficulty, R.array.difficulty))
            else -> emptyList()
        }
        // The label is captured once from the text view's layout text, so picking again shows
        // "label: newItem" instead of stacking prefixes, and the label stays the key in
        // selectedOptions.
        for ((row, textView, arrayRes) in rows) {
            val label = textView.text.toString()
            row.visibility = View.VISIBLE
            row.setOnClickListener {
                val sheet = LanguageSelectionBottomSheet(requireContext())
                // The sheet gets the array's items, the current choice or an empty string when
                // none was made, and the label as both title arguments.
                sheet.setData(ArrayList(resources.getStringArray(arrayRes).toList()), selectedOptions[label] ?: "", label, label)
                sheet.setListener(object : SelectItemListener {
                    override fun onSelectItem(item: String, title: String?, itemName: String?) {
                        // Picking a row again overwrites its value, and the LinkedHashMap keeps
                        // the row at the position where it was first picked.
                        selectedOptions[label] = item
                        textView.text = "$label: $item"
                    }
                })
                sheet.show()
            }
        }
        // Each free-text row is shown for exactly one subject, and buildMessage reads a row only
        // while it is visible.
        b.constraintLayoutPreparationToChatLyricsStyle.visibility = if (subSubjectEnum == SubSubjectEnum.LYRICS) View.VISIBLE else View.GONE
        b.constraintLayoutPreparationToChatVoiceTone.visibility = if (subSubjectEnum == SubSubjectEnum.WRITE_EMAIL) View.VISIBLE else View.GONE
        b.constraintLayoutPreparationToChatProgrammingLanguage.visibility = if (subSubjectEnum == SubSubjectEnum.WRITE_CODE) View.VISIBLE else View.GONE
    }

    /**
     * The user message: the text (or the added PDF's name and text), then one "Name: value" line
     * per chosen option and per filled text option.
     */
    private fun buildMessage(text: String): String {
        // Copied so the free-text entries added below never stay in selectedOptions between
        // clicks.
        val options = LinkedHashMap(selectedOptions)
        listOf(binding.constraintLayoutPreparationToChatLyricsStyle to binding.editTextPreparationToChatLyricsStyle,
            binding.constraintLayoutPreparationToChatVoiceTone to binding.editTextPreparationToChatVoiceTone,
            binding.constraintLayoutPreparationToChatProgrammingLanguage to binding.editTextPreparationToChatProgrammingLanguage
        ).forEach { (row, editText) ->
            val value = editText.text?.toString()?.trim() ?: ""
            // The edit text's hint is the line name; blank or whitespace-only values are skipped.
            if (row.visibility == View.VISIBLE && value.isNotEmpty()) options[editText.hint.toString()] = value
        }
        // For example, text "Dragons" with the options {Audience=Kids, Language=English} gives
        // "Dragons\nAudience: Kids\nLanguage: English"; with no options the text is returned
        // unchanged.
        return text + options.entries.joinToString("") { "\n${it.key}: ${it.value}" }
    }

    private fun onGenerateClick() {
        val subject = subject ?: return
        val subSubjectEnum = subject.subSubjectEnum ?: return
        // A typed message is trimmed, so whitespace-only input is rejected here even though the
        // watcher enabled the button; textArea is used as loadPickedFile built it.
        val text = if (isFileAdded) textArea else binding.editTextPreparationToChatMain.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.the_text_field_cannot_be_left_blank))
            return
        }
        // The limit name for this sub-subject is used for the send check, for chat creation and
        // for the chat screen; the click returns when canSendMessage answers false.
        val limitName = LimitRepository.getLimitName(subSubjectEnum)
        if (!canSendMessage(limitName)) return
        // A saved Pro model is used only while the user has Pro access.
        val modelName = AppPreferences.getSavedAiModel()
            ?.takeIf { AiModelHelper.findModelByName(it)?.isPro != true || PremiumManager.hasProAccess() }
            ?: AiModelHelper.getDefaultModelName()
        val message = buildMessage(text)
        // The application context outlives the fragment, so the toast or the chat launch below can
        // still run after the fragment is detached.
        val context = requireContext().applicationContext
        // Disabled while the chat is created, which stops repeated taps; it is re-enabled only if
        // the fragment is still added.
        updateGenerateButtonActive(false)
        // The event name is built from the enum name after sanitizeFileName.
        AnalyticsManager.logEvent("prepToChat_generate_${with(ChatUiUtils) { subSubjectEnum.name.sanitizeFileName() }}")
        lifecycleScope.launch(Dispatchers.IO) {
            // The built message is the chat's only initial content item, of type TEXT.
            val content = ChatContent(0L, 0L, 0L, Date(), ContentTypeEnum.TEXT, message)
            val chatId = ChatRepository.createNewChat(context, subject, modelName, arrayListOf(content), limitName)
            withContext(Dispatchers.Main) {
                if (isAdded) updateGenerateButtonActive(true)
                // A null id means the chat could not be created; otherwise the chat screen opens
                // with the same model and limit name.
                if (chatId == null) {
                    ChatUiUtils.showToast(context, context.resources.getString(R.string.something_went_wrong_please_try_again_later))
                } else {
                    ChatUiUtils.startChatActivity(context, subSubjectEnum.id, chatId, modelName, limitName)
                }
            }
        }
    }

    private fun lockEditTextArea(isLocked: Boolean) {
        binding.editTextPreparationToChatMain.isEnabled = !isLocked
        // Locking disables typing and shows the warning row; unlocking reverses both.
        binding.constraintLayoutPreparationToChatWarning.visibility = if (isLocked) View.VISIBLE else View.GONE
    }

    private fun updateFileAddedUI(isAdded: Boolean, uri: Uri?) {
        // Uses ChatUiUtils' file name or, when that is null, the URI's last path segment; a null
        // uri gives a null name.
        val name = uri?.let { ChatUiUtils.getFileName(requireContext(), it) ?: it.lastPathSegment }
        // The button label keeps the file extension, while textArea's name in loadPickedFile drops
        // it.
        binding.textViewPreparationToChatAddFile.text = if (isAdded && name != null) name else resources.getString(R.string.add_file)
        binding.imageViewPreparationToChatAddFile.setImageResource(if (isAdded) R.drawable.ic_remove_attached_file else R.drawable.ic_add_file)
    }

    private fun updateGenerateButtonActive(isActive: Boolean) {
        binding.buttonPreparationToChatGenerateButton.isEnabled = isActive
        // A disabled button is shown at 40% opacity.
        binding.cardViewPreparationToChatGenerateButtonBg.alpha = if (isActive) 1f else 0.4f
    }

    /**
     * Runs on the IO dispatcher; every UI change switches to Main, and the progress dialog is
     * shown only while the fragment is added and visible.
     */
    private suspend fun loadPickedFile(uri: Uri) {
        val context = requireContext().applicationContext ?: return
        withContext(Dispatchers.Main) {
         if(isVisible && isAdded) {
             if(progressDialog==null) {
                 progressDialog = ProcessingDialog(requireActivity())
             }
             progressDialog?.show(false)
         }
        }
        // The finally block dismisses the dialog on every outcome, including an empty file name
        // where no success branch runs.
        try {
            try {
                // Uri decode etme
                val decodeUriValue = URLDecoder.decode(uri.toString(), "UTF-8")
                // PDF içeriği çekme
                var pdfText: String? =
                    null // PDF dosyasının içinde yazan yazıları yakalamak için kullanıcağım string değişken
                try {
                    // Extraction failures are caught and logged, leaving pdfText null, so the file
                    // is still attached with only its name.
                    pdfText = ChatUiUtils.extractPdfText(
                        context,
                        uri,
                        AppConfig.chatInputCharacterLimit
                    )
                    AnalyticsManager.logEvent("prepToChat_readPDF_succeed")
                }
                catch (e : Exception){
                    val bundle = Bundle()
                    bundle.putString("error_message",e.message)
                    AnalyticsManager.logEventWithParams("prepToChat_readPDF_error",bundle)
                    AppLogger.logException(e)

                }
                // Uri son segmentini al
                val uriSlashlastSegment = uri.lastPathSegment

                // dosyanın uzantısı yok isminde "/" simgesinden sonra gelen ifadeyi almak için
                val fileNameWithExt: String = decodeUriValue.substringAfterLast("/")

                // file name de nokta sonrası ekleri sildim sadece isim kaldı yani
                var fileName = ChatUiUtils.getFileName(context, uri)
                // Falls back to the part of the decoded URI after the last "/", and the extension
                // is dropped either way: "notes.pdf" becomes "notes", while a name without a dot
                // stays whole.
                if (fileName == null || fileName.isEmpty()) {
                    fileName = fileNameWithExt.substringBeforeLast(".")
                } else {
                    fileName = fileName.substringBeforeLast(".")
                }
                AppLogger.logDebug(
                    "Galeriden gelen uri değeri = " + uri + "  last segment: " + uriSlashlastSegment
                            + " decode: " + decodeUriValue + " fileNameWithExt:" + fileNameWithExt
                            + " fileName : " + fileName
                            + "  pdfText: " + pdfText
                )
                // With an empty name nothing is attached and isFileAdded keeps its value; only the
                // finally block runs on the UI.
                if (fileName.isNotEmpty()) {
                    // textArea becomes the name directly followed by the extracted text, for
                    // example "notes" then the PDF's text.
                    textArea = fileName

                    if (pdfText != null) {
                        textArea += pdfText
                    }
                    // Set on the IO thread before the switch to Main, so onGenerateClick reads
                    // textArea from then on.
                    isFileAdded = true
                    // File gui changes on ui thread
                    withContext(Dispatchers.Main) {
                        if (isAdded && isVisible) {
                            lockEditTextArea(true)
                            updateFileAddedUI(true, uri)
                            updateGenerateButtonActive(isFileAdded)
                            progressDialog?.dismiss()
                        }
                    }

                }
            } catch (e: Exception) {
                // Reached when URLDecoder rejects a malformed escape or any other step outside the
                // extraction call throws.
                AppLogger.logError("Dosya galeriden alınırken hata alındı. error : " + e.message)
                withContext(Dispatchers.Main) {
                    if (isAdded && isVisible) {
                        ChatUiUtils.showToast(
                            context,
                            resources.getString(R.string.the_file_could_not_be_found_please_try_again)
                        )
                        progressDialog?.dismiss()
                    }
                }
            }
        }
        finally {
            withContext(Dispatchers.Main){
                if (isAdded && isVisible) {
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Holds the fragment so each edit can update its counter and its generate button.
     */
    private class TextCounterWatcher(
        private val maxLength: Int,
        private val fragment: PreparationToChatFragment
    ) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val currentLength = charSequence?.length ?: 0
            // The count includes whitespace, so typing "ab " with a limit of 500 shows "3/500".
            fragment.binding.textViewPreparationToChatMaxCharacter.text = "$currentLength/$maxLength"
            // Any character enables the button, and clearing the field disables it again.
            fragment.updateGenerateButtonActive(currentLength > 0)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }
}
