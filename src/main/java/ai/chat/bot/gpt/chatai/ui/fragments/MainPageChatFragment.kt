/*
 * Runs the chat start page, where the user types or picks a sample question, chooses an AI model,
 * attaches images, PDFs or scanned text, then sends to create a new chat and open it. Attachments
 * are held in imageFileList and pdfFileList. The picker and camera result callbacks fill these
 * lists on IO coroutines after checking count and size against the selected model, and two
 * horizontal adapters display them. selectedAiModelName comes from preferences or the model sheet
 * through selectAiModel. It decides which attach options appear, which limits apply and which
 * usage key is charged on send. Sending copies both lists into chat contents and clears them, and
 * puts them back if the chat could not be created.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.AiModel
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.databinding.BottomSheetAddOptionsBinding
import ai.chat.bot.gpt.chatai.databinding.FragmentMainPageChatBinding
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.ui.activities.AppCameraActivity
import ai.chat.bot.gpt.chatai.ui.adapters.AttachedFileListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewAttachedFileToMessageAdapter
import ai.chat.bot.gpt.chatai.ui.custom_views.AiModelBottomSheet
import ai.chat.bot.gpt.chatai.ui.custom_views.AiModelListener
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheetListener
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheets
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.premium.PremiumManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import repository.LimitRepository
import repository.SubjectRepository
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainPageChatFragment : Fragment() {

    /**
     * Set in onCreateView. Reading it before that throws, because it is lateinit.
     */
    lateinit var binding: FragmentMainPageChatBinding
    var adapterForAttachedImageFile: RecyclerViewAttachedFileToMessageAdapter? = null
    var adapterForAttachedPdfFile: RecyclerViewAttachedFileToMessageAdapter? = null
    /**
     * Attached images in the order added. Gallery picks add to it on an IO coroutine, remove
     * callbacks take from it on the main thread, and sending clears it.
     */
    val imageFileList = ArrayList<AttachedFile>()
    val pdfFileList = ArrayList<AttachedFile>()
    /**
     * Null until onViewCreated calls selectAiModel. onSendClick falls back to the default model
     * name when it is null.
     */
    var selectedAiModelName: String? = null

    /**
     * Registered as a property initializer because result launchers must exist before the fragment
     * starts. A photo is attached only with RESULT_OK and both the compressed and the cropped path
     * present.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val compressed = it.data?.getStringExtra("saved_compressed_image_path_key")
        val cropped = it.data?.getStringExtra("saved_cropped_image_path_key")
        if (it.resultCode == Activity.RESULT_OK && compressed != null && cropped != null) {
            // The file work runs on IO. The refresh then switches to Main, because views may only
            // be touched there.
            lifecycleScope.launch(Dispatchers.IO) {
                ImageFileCleanupCoroutine(this@MainPageChatFragment, this@MainPageChatFragment, compressed, cropped)()
                withContext(Dispatchers.Main) { ImageAdapterRefresher(this@MainPageChatFragment).execute() }
            }
        }
    }

    private val scanTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs before the result check, so it also covers a cancelled scan and undoes the progress
        // shown when the scan was launched.
        resetSendButtonCoroutine()
        val text = it.data?.getStringExtra("text_from_image")
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        if (text.isNullOrBlank()) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.no_text_from_image_desc))
        } else {
            // Uses append rather than setText, so scanned text goes after anything already typed.
            binding.editTextMainChatSendToolbar.append(text)
        }
    }

    /**
     * An empty list means the picker was dismissed, so no coroutine starts. The PDF launcher below
     * behaves the same way.
     */
    private val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) lifecycleScope.launch(Dispatchers.IO) { addGalleryImages(uris) }
    }

    private val pickPdfLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) lifecycleScope.launch(Dispatchers.IO) { addPdfFiles(uris) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainPageChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.relativeLayoutAiSelectedTab.visibility = View.GONE
        binding.buttonMainChatMic.visibility = View.GONE
        // Restores the last saved model, or the default one when nothing is saved, before any
        // model state is shown.
        selectAiModel(AppPreferences.getSavedAiModel() ?: AiModelHelper.getDefaultModelName())
        binding.cardViewMainPageSelectedAiModel.setOnClickListener {
            AiModelBottomSheet(requireContext()).apply { setListener(aiModelListener) }.show()
        }
        initAttachedFiles()
        listOf(
            binding.cultureAndArt1Question, binding.cultureAndArt2Question,
            binding.economyAndBusiness1Question, binding.economyAndBusiness2Question,
            binding.educationAndLearning1Question, binding.educationAndLearning2Question,
            binding.historyAndArchaeology1Question, binding.historyAndArchaeology2Question,
            binding.hobbiesAndEntertainment1Question, binding.hobbiesAndEntertainment2Question,
            binding.musicAndCinema1Question, binding.musicAndCinema2Question,
            binding.scienceAndDiscoveries1Question, binding.scienceAndDiscoveries2Question,
            binding.sportsAndHealthy1Question, binding.sportsAndHealthy2Question,
            binding.travelAndCultures1Question, binding.travelAndCultures2Question
        ).forEach { question ->
            // A sample question fills the message area; the user sends it.
            question.setOnClickListener {
                binding.editTextMainChatSendToolbar.setText(question.text)
                // Puts the cursor after the inserted question so typing continues at its end.
                binding.editTextMainChatSendToolbar.setSelection(question.text.length)
            }
        }
        // Only dims or brightens the send button. The real empty check is in onSendClick.
        binding.editTextMainChatSendToolbar.doAfterTextChanged { updateUISendButton() }
        binding.buttonMainChatMessageAddOptions.setOnClickListener { showAddOptions() }
        binding.buttonMainChatToolbarSend.setOnClickListener { onSendClick() }
        // Sets the starting state, since doAfterTextChanged fires only on later edits.
        updateUISendButton()
    }

    private val aiModelListener = object : AiModelListener {
        // Shared by the model sheet and onSendClick. For a locked Pro model it shows the upgrade
        // sheet and returns before saving, so the earlier selection stays in place.
        override fun onAiModelSelected(aiModel: AiModel) {
            // A Pro model stays locked without Pro access.
            if (aiModel.isPro && !PremiumManager.hasProAccess()) {
                WarningBottomSheets.showPremiumWarning(requireContext(), object : WarningBottomSheetListener {
                    override fun onUpgradeClick(dialog: BottomSheetDialog) {
                        ChatUiUtils.openPaywall(activity)
                        dialog.dismiss()
                    }
                })
                return
            }
            // Saved before selectAiModel so that onViewCreated can restore this choice through
            // getSavedAiModel.
            AppPreferences.saveAiModel(aiModel.model)
            selectAiModel(aiModel.model)
        }
    }

    private fun selectAiModel(modelName: String) {
        selectedAiModelName = modelName
        val model = AiModelHelper.findModelByName(modelName)
        // Shows the model's label when it is present and non-empty; otherwise shows the raw model
        // name.
        binding.textViewMainPageSelectedAiModelName.text = model?.label?.ifEmpty { null } ?: modelName
        binding.imageViewSelectedAiModelIcon.setImageResource(AiModelHelper.getModelIconRes(modelName))
        // The Pro tag is worked out only when a model is selected. It shows only when the model is
        // Pro and access is missing.
        binding.textViewMainChatPro.visibility =
            if (model?.isPro == true && !PremiumManager.hasProAccess()) View.VISIBLE else View.GONE
    }

    private fun initAttachedFiles() {
        // Removing an image takes the first equal entry out of imageFileList, deletes its
        // compressed files and refreshes the strips. Tapping an image does nothing.
        adapterForAttachedImageFile = RecyclerViewAttachedFileToMessageAdapter(requireContext(), object : AttachedFileListener {
            override fun onRemove(attachedFile: AttachedFile, i: Int) {
                imageFileList.remove(attachedFile)
                DeleteCompressedImageFilesTask(attachedFile).execute()
                refreshAttachedFilesCoroutine()
            }

            override fun onClick(attachedFile: AttachedFile, i: Int) {}
        })
        // Same as for images, but for PDFs: the copied file is deleted and both adapters are
        // refreshed.
        adapterForAttachedPdfFile = RecyclerViewAttachedFileToMessageAdapter(requireContext(), object : AttachedFileListener {
            override fun onRemove(attachedFile: AttachedFile, i: Int) {
                pdfFileList.remove(attachedFile)
                DeleteCopiedPdfFileTask(attachedFile).execute()
                RefreshAttachedFilesAdaptersTask(this@MainPageChatFragment).execute()
            }

            override fun onClick(attachedFile: AttachedFile, i: Int) {}
        })
        binding.recyclerViewMainChatMessageAreaImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMainChatMessageAreaImages.adapter = adapterForAttachedImageFile
        binding.recyclerViewMainChatMessageAreaFiles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMainChatMessageAreaFiles.adapter = adapterForAttachedPdfFile
    }

    private fun onSendClick() {
        // Trimmed, so input made only of whitespace counts as empty and shows the blank-field
        // toast.
        val text = binding.editTextMainChatSendToolbar.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.the_text_field_cannot_be_left_blank))
            return
        }
        val modelName = selectedAiModelName ?: AiModelHelper.getDefaultModelName()
        val model = AiModelHelper.findModelByName(modelName)
        // A Pro model without access reuses the selection listener to show the upgrade sheet
        // instead of sending.
        if (model != null && model.isPro && !PremiumManager.hasProAccess()) {
            aiModelListener.onAiModelSelected(model)
            return
        }
        // Each model counts its messages under its own key (the usage limits name models by it).
        val limitName = model?.key ?: LimitRepository.getDefaultLimitName()
        // When canSendMessage refuses, the text stays in the field, because it is cleared only on
        // the line below.
        if (!canSendMessage(limitName)) return
        binding.editTextMainChatSendToolbar.setText("")
        // The send button is hidden before the IO work starts, so it cannot be tapped again until
        // showSendButtonCoroutine brings it back.
        showProgressAndHideSendButton()
        lifecycleScope.launch(Dispatchers.IO) {
            sendChatCoroutine(text, modelName, limitName)
            // Runs after sendChatCoroutine returns, whether or not a chat was created.
            withContext(Dispatchers.Main) { showSendButtonCoroutine() }
        }
    }

    fun updateUISendButton() {
        val hasText = !binding.editTextMainChatSendToolbar.text.isNullOrBlank()
        // Set to 0.4 alpha when the text is empty or blank. The button still accepts taps, and
        // onSendClick shows the toast.
        binding.buttonMainChatToolbarSend.alpha = if (hasText) 1f else 0.4f
    }

    fun showProgressAndHideSendButton() {
        binding.buttonMainChatToolbarSend.visibility = View.GONE
        binding.progressBarMainChatToolbarSend.visibility = View.VISIBLE
    }

    fun showSendButtonAndHideProgress() {
        binding.progressBarMainChatToolbarSend.visibility = View.GONE
        binding.buttonMainChatToolbarSend.visibility = View.VISIBLE
    }

    fun updateVisibilityRecyclerViewMessageAreaFiles() {
        // Each strip is hidden while its list is empty.
        binding.recyclerViewMainChatMessageAreaImages.visibility = if (imageFileList.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewMainChatMessageAreaFiles.visibility = if (pdfFileList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Adds up the bytes of all attached files. Each file uses its content uri size first, then its
     * file path size, then 0. A file whose size lookup throws counts as 0. Example: files of 2 MB
     * and 3 MB give 5,242,880 bytes.
     */
    private fun attachedSize(files: List<AttachedFile>): Long = files.sumOf { file ->
        runCatching {
            file.uri?.let { ImageFileUtils.getUriSize(requireContext(), it) } ?: file.path?.let { ImageFileUtils.getFileSize(it) } ?: 0L
        }.getOrDefault(0L)
    }

    /**
     * The attach sheet offers what the selected model takes. Photos and gallery images are not
     * offered once the model's image count or size is used up.
     */
    private fun showAddOptions() {
        val model = AiModelHelper.findModelByName(selectedAiModelName ?: "")
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomSheetAddOptionsBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        // With no model found, or a model without image support, both image options are hidden.
        val images = if (model?.isImageSupported == true) View.VISIBLE else View.GONE
        sheet.buttonAddOptionsTakePhoto.visibility = images
        sheet.buttonAddOptionsFromGallery.visibility = images
        sheet.buttonAddOptionsAddFile.visibility = if (model?.isPdfSupported == true) View.VISIBLE else View.GONE
        sheet.buttonAddOptionsTakePhoto.setOnClickListener {
            dialog.dismiss()
            if (model == null) return@setOnClickListener
            // Count check first. With maxFileCountImage 4 and four images attached, an error is
            // shown and the camera is not opened.
            if (imageFileList.size >= model.maxFileCountImage) return@setOnClickListener maxFileCountErrorCoroutine(model.maxFileCountImage)
            // The new photo's size is unknown here, so only the current total is checked. A 10 MB
            // limit is 10,485,760 bytes, and a total at or above it blocks the photo.
            if (attachedSize(imageFileList) >= model.maxTotalFileSizeImageMB * 1048576L) return@setOnClickListener totalFileSizeErrorCoroutine(model)
            takePhotoLauncher.launch(Intent(requireContext(), AppCameraActivity::class.java).putExtra("is_open_camera_for_take_a_photo", true))
        }
        sheet.buttonAddOptionsFromGallery.setOnClickListener {
            dialog.dismiss()
            if (model == null) return@setOnClickListener
            if (imageFileList.size >= model.maxFileCountImage) return@setOnClickListener maxFileCountErrorCoroutine(model.maxFileCountImage)
            if (attachedSize(imageFileList) >= model.maxTotalFileSizeImageMB * 1048576L) return@setOnClickListener totalFileSizeLimitCoroutine(model)
            launchPicker { pickImagesLauncher.launch("image/*") }
        }
        sheet.buttonAddOptionsScanFile.setOnClickListener {
            dialog.dismiss()
            // Progress is shown before the scan. scanTextLauncher resets it for every result.
            showProgressCoroutine()
            scanTextLauncher.launch(Intent(requireContext(), AppCameraActivity::class.java).putExtra("is_for_camera_to_text", true))
        }
        sheet.buttonAddOptionsAddFile.setOnClickListener { dialog.dismiss(); launchPicker { pickPdfLauncher.launch("application/pdf") } }
        dialog.show()
    }

    /**
     * Starting a picker throws when no app can handle the intent. That exception turns into a
     * toast instead of a crash.
     */
    private fun launchPicker(launch: () -> Unit) {
        try {
            launch()
        } catch (e: Exception) {
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.no_application_found_for_attaching_files))
        }
    }

    /**
     * Runs on IO. It checks the whole batch before copying anything: first the count, then each
     * file's size, then the sum with what is already attached. Any failed check shows an error and
     * adds nothing.
     */
    private suspend fun addGalleryImages(uris: List<Uri>) {
        // Uses the application context for the copy work. It returns at once if the fragment is
        // already detached.
        val context = context?.applicationContext ?: return
        withContext(Dispatchers.Main) { FileLimitCoroutines.ShowProgressCoroutine(this@MainPageChatFragment)() }
        val model = AiModelHelper.findModelByName(selectedAiModelName ?: "")
            ?: return withContext(Dispatchers.Main) { hideProgressCoroutine() }
        // Example: limit 5, three attached and three picked gives 6 > 5, so the whole batch is
        // refused rather than trimmed.
        if (imageFileList.size + uris.size > model.maxFileCountImage) {
            withContext(Dispatchers.Main) {
                FileLimitCoroutines.ShowFileCountLimitErrorCoroutine(this@MainPageChatFragment, context, model.maxFileCountImage)()
            }
            return
        }
        val maxBytes = model.maxTotalFileSizeImageMB * 1048576L
        var total = attachedSize(imageFileList)
        for (uri in uris) {
            // A single file larger than the whole limit stops the check at once, before the sum is
            // finished.
            val size = ImageFileUtils.getUriSize(context, uri)
            if (size > maxBytes) {
                withContext(Dispatchers.Main) { ImageTotalSizeExceededHandler(this@MainPageChatFragment, context, model.maxTotalFileSizeImageMB).execute() }
                return
            }
            total += size
        }
        // Example: 10 MB limit, 4 MB attached, picks of 3 MB and 4 MB give 11 MB > 10 MB, so the
        // batch is refused. Here a total exactly equal to the limit passes, while the attach sheet
        // blocks at equality.
        if (total > maxBytes) {
            withContext(Dispatchers.Main) {
                FileLimitCoroutines.ShowTotalFileSizeLimitErrorCoroutine(this@MainPageChatFragment, context, model.maxTotalFileSizeImageMB)()
            }
            return
        }
        // Copying starts only after every check passes. On a failed copy the method returns, and
        // entries added earlier from the same batch remain in imageFileList.
        for (uri in uris) {
            val attachedFile = copyGalleryImage(context, uri)
            if (attachedFile == null) {
                withContext(Dispatchers.Main) {
                    ChatUiUtils.showToast(context, context.resources.getString(R.string.sorry_image_could_not_be_added_please_try_again))
                    showSendButtonCoroutine()
                }
                return
            }
            imageFileList.add(attachedFile)
        }
        withContext(Dispatchers.Main) { refreshAttachedFilesCoroutine() }
    }

    /**
     * Runs the same batch checks as addGalleryImages, using the model's PDF count and size limits.
     * Each PDF is copied into an app folder before it is attached.
     */
    private suspend fun addPdfFiles(uris: List<Uri>) {
        val context = context?.applicationContext ?: return
        withContext(Dispatchers.Main) { ShowProgressHandler(this@MainPageChatFragment).execute() }
        val model = AiModelHelper.findModelByName(selectedAiModelName ?: "")
            ?: return withContext(Dispatchers.Main) { restoreSendButtonCoroutine() }
        if (pdfFileList.size + uris.size > model.maxFileCountPdf) {
            withContext(Dispatchers.Main) { PdfCountLimitExceededHandler(this@MainPageChatFragment, context, model.maxFileCountPdf).execute() }
            return
        }
        val maxBytes = model.maxTotalFileSizePdfMB * 1048576L
        var total = attachedSize(pdfFileList)
        for (uri in uris) {
            val size = ImageFileUtils.getUriSize(context, uri)
            if (size > maxBytes) {
                withContext(Dispatchers.Main) { PdfTotalSizeLimitToast(this@MainPageChatFragment, context, model.maxTotalFileSizePdfMB).execute() }
                return
            }
            total += size
        }
        if (total > maxBytes) {
            withContext(Dispatchers.Main) {
                PdfTotalSizeLimitResultHandler(this@MainPageChatFragment, context, model.maxTotalFileSizePdfMB).execute()
            }
            return
        }
        for (uri in uris) {
            val path = ImageFileUtils.copyPdfToFolder(context, uri)
            if (path == null) {
                withContext(Dispatchers.Main) {
                    ChatUiUtils.showToast(context, context.resources.getString(R.string.the_file_could_not_be_found_please_try_again))
                    restoreSendButtonCoroutine()
                }
                return
            }
            // Keeps the source uri, the copied path and that copy's file name. sendChatCoroutine
            // sends the path and the name.
            pdfFileList.add(AttachedFile(uri, path, File(path).name, null, ContentTypeEnum.PDF_FILE))
        }
        withContext(Dispatchers.Main) { PdfAdapterRefresher(this@MainPageChatFragment).execute() }
    }

    /**
     * Runs on IO. It builds the message from the text, adds one content per PDF and then per
     * image, and creates a chat under the ASK sub-subject. On success it opens the chat screen; on
     * failure it logs the error and attaches the files again.
     */
    private suspend fun sendChatCoroutine(textInArea: String, modelName: String, limitName: String) {
        val applicationContext = requireContext().applicationContext ?: return
        val subSubject = SubjectRepository.getSubjects()
            .find { it.subSubjectEnum == SubSubjectEnum.ASK }
        // Without the ASK sub-subject nothing is sent, and the files stay attached because the
        // lists have not been cleared yet.
        if (subSubject == null) {
            val bundle = Bundle()
            bundle.putString("error_message", "subSubject is null")
            AnalyticsManager.logEventWithParams("clickMainPageChatSendError", bundle)
            ChatUiUtils.showToast(
                applicationContext,
                applicationContext.resources.getString(R.string.something_went_wrong_please_try_again_later)
            )
            return
        }
        val contents = mutableListOf<ChatContent>()
        // The typed text is always the first content, ahead of every PDF and image.
        contents.add(
            ChatContent(
                0L,
                0L,
                0L,
                date = Date(),
                contentTypeEnum = ContentTypeEnum.TEXT,
                text = textInArea
            )
        )
        pdfFileList.forEach {
            contents.add(
                ChatContent(
                    0L,
                    0L,
                    0L,
                    date = Date(),
                    contentTypeEnum = ContentTypeEnum.PDF_FILE,
                    text = it.fileName,
                    url = it.path
                )
            )
        }
        // For images, text carries the file path and url carries the compressed path.
        imageFileList.forEach {
            contents.add(
                ChatContent(
                    0L,
                    0L,
                    0L,
                    date = Date(),
                    contentTypeEnum = ContentTypeEnum.IMAGE,
                    text = it.path,
                    url = it.compressedPath
                )
            )
        }
        // The lists are cleared only after their entries are copied into contents, and before the
        // chat is created. If creation fails, the kept copies are attached again.
        val sentPdfFiles = ArrayList(pdfFileList)
        val sentImageFiles = ArrayList(imageFileList)
        pdfFileList.clear()
        imageFileList.clear()
        // Clears both strips on Main straight after the lists are emptied.
        withContext(Dispatchers.Main) {
            RefreshAttachedFilesAdaptersTask(this@MainPageChatFragment).execute()
        }
        // Returns a chat id, or null, which leads into the run branch. The limit key passed here
        // is the same one that canSendMessage checked.
        ChatRepository.createNewChat(
            context = applicationContext,
            subject = subSubject,
            model = modelName,
            chatContents = ArrayList(contents),
            limitName = limitName
        )?.let { chatId ->
            AnalyticsManager.logEvent("chatStartWriting_${with(ChatUiUtils) { "ASK".sanitizeFileName() }}")
            AnalyticsManager.logEvent("chatStartWriting_${with(ChatUiUtils) { modelName.sanitizeFileName() }}")
            ChatUiUtils.startChatActivity(
                applicationContext,
                SubSubjectEnum.ASK.id,
                chatId,
                modelName,
                limitName
            )
        } ?: run {
            val bundle = Bundle()
            bundle.putString("error_message", "chatId is null")
            AnalyticsManager.logEventWithParams("clickMainPageChatSendError", bundle)
            withContext(Dispatchers.Main) {
                // The kept files are appended after any files attached while the send was running.
                pdfFileList.addAll(sentPdfFiles)
                imageFileList.addAll(sentImageFiles)
                RefreshAttachedFilesAdaptersTask(this@MainPageChatFragment).execute()
                // The toast appears only while the fragment is still added and visible, so a page
                // the user has left stays silent.
                if (isAdded && isVisible) {
                    ChatUiUtils.showToast(
                        applicationContext,
                        applicationContext.resources.getString(R.string.something_went_wrong_please_try_again_later)
                    )
                }
            }
        }
    }

    /**
     * When the animation ends, the selected view gets the switch background and the other view is
     * cleared. Start and repeat do nothing.
     */
    class SwitchAnimationListener(
        @JvmField val selectedView: LinearLayoutCompat,
        @JvmField val unselectedView: LinearLayoutCompat
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            selectedView.setBackgroundResource(R.drawable.drawable_switch_selected)
            // The alpha byte is 00, so this colour is fully transparent.
            unselectedView.setBackgroundColor(Color.parseColor("#00ffffff"))
        }
    }
}
