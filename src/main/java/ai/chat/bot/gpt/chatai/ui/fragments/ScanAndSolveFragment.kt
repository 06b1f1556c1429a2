/*
 * Drives a camera-and-crop screen for its hosting activity: it previews the back camera through
 * CameraX, captures a photo or accepts one picked from the gallery, and shows it in a crop view.
 * On scan it does one of three things: runs on-device text recognition, hands the crop to
 * SaveCroppedImageAndSolve in take-a-photo mode, or checks network and usage limits before handing
 * the crop to SaveCroppedImageAndSend. The launch mode comes from arguments written by newInstance
 * and read in onCreate. The subject carousel decides limitName, crop padding and target height,
 * and it is built only in the plain scan mode. The captured photo URI and the cropped-image path
 * are fields shared by the delete helpers, which onPause, onDestroy, retake and the finish paths
 * call to remove files.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.CropImagePaddingAreaSizeType
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Language
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.FragmentScanAndSolveBinding
import ai.chat.bot.gpt.chatai.helpers.MessageLimitHelper
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewCameraSubjectAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.SubjectClickListener
import ai.chat.bot.gpt.chatai.ui.custom_views.LanguageBottomSheet
import ai.chat.bot.gpt.chatai.ui.custom_views.LanguageSelectedListener
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheetListener
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheets
import ai.chat.bot.gpt.chatai.ui.custom_views.crop_view.CropImageView
import ai.chat.bot.gpt.chatai.ui.manager.CenterLinearLayoutManager
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.BitmapLoader
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ads.config.AppConfig
import app.premium.PremiumManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import repository.LanguageRepository
import repository.LimitRepository
import repository.SubjectRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScanAndSolveFragment : Fragment() {

    /**
     * Internal, so it is visible within the module; lateinit means any read before onCreateView
     * inflates it throws.
     */
    internal lateinit var binding: FragmentScanAndSolveBinding
    /**
     * Assigned inside the provider-future listener in startCamera; bindCameraUseCases unbinds and
     * rebinds everything on it.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    /**
     * Null until bindCameraUseCases builds it; takePhoto returns without capturing while it is
     * null.
     */
    private var imageCapture: ImageCapture? = null
    private var outputDirectory: File? = null
    private var cameraExecutor: ExecutorService? = null
    /**
     * Result of binding preview and capture. Flash toggle, pinch zoom, tap focus and the torch
     * shut-off all act through it, and each does nothing while it is null.
     */
    private var camera: Camera? = null

    /**
     * Subject applied by the carousel or setTranslate; it drives limitName, crop padding, target
     * height and which message cards show. It stays null in the image-to-text and take-a-photo
     * modes because the carousel is not built there.
     */
    internal var selectedSubSubject: Subject? = null
    private var cameraController: LifecycleCameraController? = null
    // Cropping
    var isOpenedCroppedImageView: Boolean = false

    /**
     * Camera-based sub-subjects shown by the carousel. The adapter is given this same list, so it
     * is cleared and refilled in place and then the adapter is notified.
     */
    private val subjects = ArrayList<Subject>()
    /**
     * Index into subjects of the selected item; it starts at 1. Every lookup of subjects by this
     * index needs the list to hold more entries than the index, or it throws. initViews also reads
     * it before the carousel exists: 0 shows the language card and 2 the message card.
     */
    private var selectedPosition: Int = 1

    private var adapter: RecyclerViewCameraSubjectAdapter? = null

    private var snapHelper: SnapHelper? = null

    /**
     * URI of the last captured photo; deleteCameraImageFromDevice clears it once the file is
     * removed.
     */
    private var savedUri: Uri? = null
    /**
     * Read and cleared by deleteCroppedCompressedImageFromDevice, which does nothing while it is
     * null.
     */
    internal var savedCroppedCompressedImagePath: String? = null
    private var bottomSheetLanguage: LanguageBottomSheet? = null
    /**
     * Language label picked in the bottom sheet, or derived from the device locale by setLanguage
     * while still null. It survives recreation under the "language" key of the saved state.
     */
    internal var language: String? = null

    /**
     * Launch-mode flags and optional image URI, read from the arguments in onCreate. The two flags
     * choose the scan branch, and a non-null URI is loaded into the crop view as soon as the view
     * exists.
     */
    private var isForImageToText: Boolean = false
    private var uriForImageToText: String? = null
    private var isOpenCameraForTakeAPhoto: Boolean = false
    internal val modelName = AppConfig.imageEngineModel
    /**
     * Usage-limit name passed to MessageLimitHelper. Each scan tap recomputes it from the selected
     * subject, and it keeps its previous value when no subject is selected.
     */
    internal var limitName = "default"
    /**
     * Length cap applied through an InputFilter to both message fields.
     */
    private val maxCharacterCount = AppConfig.chatInputCharacterLimit
    private var cropImageView: CropImageView? = null

    /**
     * Lens required when binding use cases; this class only ever sets the back lens.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Not tied to the fragment's lifecycle, so work launched here keeps running after the view is
     * destroyed. The plain scan branch launches on it; the take-a-photo branch uses the view
     * lifecycle scope instead.
     */
    internal var ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Prompt text kept outside the EditText so it can be saved and restored. Empty means not yet
     * set, and several lifecycle callbacks then fill in the default prompt.
     */
    private var messageText = ""

    /**
     * Shared by every warning sheet shown here. With a network connection, upgrade opens the
     * paywall and closes the sheet; without one, an error toast appears and the sheet stays open.
     */
    private var warningBottomSheetListener = object : WarningBottomSheetListener {
        override fun onUpgradeClick(bottomSheet: BottomSheetDialog) {
            AnalyticsManager.logEvent("clickUpgradeToProInBottomSheet")
            if (ChatUiUtils.isNetworkAvailable(requireContext())) {
                ChatUiUtils.openPaywall(requireActivity())
                bottomSheet.dismiss()
                return
            }
            val errorMessage = resources.getString(R.string.network_connection_error)
            ChatUiUtils.showToast(requireContext(), errorMessage)
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction as the
     * Activity Result API requires. A picked image is loaded into the crop view, and the main
     * prompt is copied into the cropped-image field. A cancelled pick or a missing URI changes
     * nothing.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                if (uri != null) {
                    setCropImage(uri)
                    updateCroppedImageMessageText()
                }
            }
        }

    /**
     * Treats the path part of savedUri as a file path and deletes that file. savedUri is cleared
     * only when deletion does not throw, so after a failure it stays set and a later call tries
     * again. Failures go to both analytics and the logger.
     */
    internal fun deleteCameraImageFromDevice() {
        val uri: Uri = savedUri ?: return
        try {
            val imageFile = File(uri.path.toString())
            ChatUiUtils.deleteFile(imageFile)
            AppLogger.info("Saved Camera Image Deleted")
            savedUri = null
        } catch (e: Exception) {
            val bundle = Bundle()
            bundle.putString("error_message", e.message)
            AnalyticsManager.logEventWithParams(
                "scanAndSolve_deleteCameraImage_error",
                bundle
            )
            AppLogger.error(e)
        }

    }

    /**
     * Same pattern for the cropped file: it does nothing when the path is null, and the path is
     * cleared only after a deletion that did not throw.
     */
    internal fun deleteCroppedCompressedImageFromDevice() {
        val croppedCompressedImagePath: String = savedCroppedCompressedImagePath ?: return
        try {
            val imageFile = File(croppedCompressedImagePath)
            ChatUiUtils.deleteFile(imageFile)
            AppLogger.info("Saved Cropped Image Deleted")
            savedCroppedCompressedImagePath = null
        } catch (e: Exception) {
            val bundle = Bundle()
            bundle.putString("error_message", e.message)
            AnalyticsManager.logEventWithParams(
                "scanAndSolve_deleteCroppedImage_error",
                bundle
            )
            AppLogger.error(e)
        }

    }

    /**
     * Deletes the captured photo, then returns two image paths to the hosting activity and
     * finishes it. If no activity is attached, or setting the result or finishing throws, both
     * passed files are deleted instead. Each deletion runs in its own runCatching, so one failure
     * does not stop the other.
     */
    internal fun deleteImagesAndFinishActivityForSavedImagePathResult(
        savedCompressedImagePath: String,
        savedScaledCroppedCompressedImagePath: String,
    ) {
        deleteCameraImageFromDevice()
        val currentActivity = activity
        if (currentActivity != null) {
            try {
                val resultIntent = Intent().apply {
                    putExtra(
                        "saved_compressed_image_path_key",
                        savedCompressedImagePath
                    )
                    putExtra(
                        "saved_cropped_image_path_key",
                        savedScaledCroppedCompressedImagePath
                    )
                }
                currentActivity.setResult(Activity.RESULT_OK, resultIntent)
                currentActivity.finish()
            } catch (e: Throwable) {
                runCatching {
                    ChatUiUtils.deleteFile(File(savedCompressedImagePath))
                }

                runCatching {
                    ChatUiUtils.deleteFile(File(savedScaledCroppedCompressedImagePath))
                }

                AppLogger.warn("error finish Activity for result message: $e")
            }
        } else {
            runCatching {
                ChatUiUtils.deleteFile(File(savedCompressedImagePath))
            }

            runCatching {
                ChatUiUtils.deleteFile(File(savedScaledCroppedCompressedImagePath))
            }
        }
    }

    /**
     * Both temporary images are deleted before the activity check, so they are removed even when
     * no activity is attached; in that case the text is not delivered. The recognition failure
     * path passes an empty string, so the activity gets a result either way.
     */
    private fun deleteImagesAndFinishActivityForScanTextResult(text: String) {
        deleteCroppedCompressedImageFromDevice()
        deleteCameraImageFromDevice()
        val currentActivity = activity ?: return
        try {
            val resultIntent = Intent().apply {
                putExtra("text_from_image", text)
            }
            currentActivity.setResult(Activity.RESULT_OK, resultIntent)
            currentActivity.finish()
        } catch (e: Throwable) {
            AppLogger.warn("Error finish activity for result message: ${e.message}")
        }
    }

    companion object {
        /**
         * Ratio passed to the crop view's setAspectRatio in setCropImage: 4 by 2.
         */
        private const val DEFAULT_ASPECT_RATIO_VALUE_X = 4
        private const val DEFAULT_ASPECT_RATIO_VALUE_Y = 2

        /**
         * Stores the three launch-mode arguments under the keys onCreate reads. A null uri is
         * stored as null, and no image is preloaded.
         */
        @JvmStatic
        fun newInstance(
            isForImageToText: Boolean,
            uri: String?,
            isOpenCameraForTakeAPhoto: Boolean,
        ): ScanAndSolveFragment {
            val fragment = ScanAndSolveFragment()
            val args = Bundle()
            args.putBoolean("is_for_camera_to_text", isForImageToText)
            args.putString("uri_for_image_to_text", uri)
            args.putBoolean("is_open_camera_for_take_a_photo", isOpenCameraForTakeAPhoto)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppLogger.info("ScanAndSolve onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are optional. Without them both flags stay false and the URI null, which gives
        // the plain scan mode.
        arguments?.let {
            isForImageToText = it.getBoolean("is_for_camera_to_text")
            uriForImageToText = it.getString("uri_for_image_to_text")
            isOpenCameraForTakeAPhoto = it.getBoolean("is_open_camera_for_take_a_photo")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater instead of the passed one, and does not
        // attach to container.
        binding = FragmentScanAndSolveBinding.inflate(layoutInflater)
        // A saved language goes into the field, so setLanguage later keeps it instead of deriving
        // one from the locale.
        val savedLanguage: String? = savedInstanceState?.getString("language")
        val savedMessageText = savedInstanceState?.getString("SCAN_AND_SOLVE_MESSAGE_TEXT")
        if (savedLanguage != null) {
            language = savedLanguage
        }

        // Falls back to the default prompt when the saved text is missing or empty, so messageText
        // is filled before onViewCreated runs.
        messageText =
            if (savedMessageText == null || savedMessageText.isEmpty()) {
                resources.getString(R.string.what_do_you_see_in_this_photo)
            } else savedMessageText

        return binding.root
    }

    /**
     * Creates the sheet once and reuses it on later calls. The card click opens the sheet and then
     * marks the current language. Picking a language updates the field, the label and the sheet's
     * highlight. setLanguage runs last, so a locale-based default is in place when nothing was
     * chosen or restored.
     */
    private fun initLanguageBottomSheet() {
        if (bottomSheetLanguage == null) {
            bottomSheetLanguage = LanguageBottomSheet(requireContext())
        }

        binding.cardViewScanAndSolveLanguages.setOnClickListener {
            AnalyticsManager.logEvent("scanAndSolve_clickLanguages")
            bottomSheetLanguage?.show()
            language?.let { language -> bottomSheetLanguage?.setSelectedLanguage(language) }
        }

        bottomSheetLanguage?.setListener(object : LanguageSelectedListener {
            override fun onLanguageSelected(language: String) {
                this@ScanAndSolveFragment.language = language
                binding.textViewScanAndSolveLanguage.text = language
                bottomSheetLanguage?.setSelectedLanguage(language)
                AnalyticsManager.logEvent("scanAndSolve_changedLanguage")
            }
        })

        setLanguage()
    }

    /**
     * Does nothing once a language is set, so a restored or chosen one wins. Otherwise it builds a
     * key from the default locale and finds a language whose code equals it, ignoring case:
     * language en with country US gives en-US. With no match, English is used. A locale without a
     * country also gets English, because its key ends in a bare dash (for example fr-).
     */
    private fun setLanguage() {
        if (language != null) return
        //1-Identify the Locale
        val languageItems: List<Language> = LanguageRepository.getLanguages()
        val locale: Locale = Locale.getDefault()

        val localeLanguage = locale.language
        val country = locale.country
        // en-US
        val localeSettingstring = "$localeLanguage-$country"

        //2-Language Selection
        val targetLanguageItem: Language? = languageItems.find { it.languageCode.equals(
            localeSettingstring,
            ignoreCase = true
        )  }

        if(targetLanguageItem != null){

            language = targetLanguageItem.languageName
            bottomSheetLanguage?.setSelectedLanguage(language!!)
            binding.textViewScanAndSolveLanguage.text = language

        }else {
            language = "English"
            bottomSheetLanguage?.setSelectedLanguage("English")
            binding.textViewScanAndSolveLanguage.text = language
        }

    }

    /**
     * Wires all view listeners and assigns cropImageView. That is why onViewCreated calls it
     * before loading a launch URI into the crop view.
     */
    private fun initViews() {
        // for keyboard and ime options issue and screen rotation
        if (messageText.isEmpty()) {
            messageText = resources.getString(R.string.what_do_you_see_in_this_photo)
        }
        binding.editTextScanAndSolveMessage.setText(messageText)

        cropImageView = binding.cropImageView

        // Initial card visibility depends on selectedPosition alone; updateUIBySubject replaces it
        // once a subject is applied.
        if (selectedPosition == 0) {
            binding.cardViewScanAndSolveLanguages.visibility = View.VISIBLE
        } else {
            binding.cardViewScanAndSolveLanguages.visibility = View.GONE
        }

        if (selectedPosition == 2) {
            binding.cardViewScanAndSolveMessage.visibility = View.VISIBLE
        } else {
            binding.cardViewScanAndSolveMessage.visibility = View.GONE
        }

        language?.let { binding.textViewScanAndSolveLanguage.text = it }

        binding.buttonOpenGallery.setOnClickListener {
            AnalyticsManager.logEvent("scanAndSolve_clickOpenGallery")

            // The gallery intent may find no handler, so any throw from launching becomes a toast
            // instead of a crash.
            try {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickImageLauncher.launch(intent)
            } catch (e: Throwable) {
                val context = requireContext()
                val noActivityMessage =
                    resources.getString(R.string.no_application_found_to_take_images)
                ChatUiUtils.showToast(context, noActivityMessage)
            }

        }

        binding.editTextScanAndSolveMessage.filters =
            arrayOf(InputFilter.LengthFilter(maxCharacterCount))

        binding.editTextScanAndSolveCroppedImageMessage.filters =
            arrayOf(InputFilter.LengthFilter(maxCharacterCount))

        // Mirrors every edit of the cropped-image field into messageText and the main field, so
        // the prompt survives returning to the camera and saving state. When
        // updateCroppedImageMessageText writes into this field, this watcher also fires and writes
        // the same text back.
        binding.editTextScanAndSolveCroppedImageMessage.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                messageText = s.toString()
                binding.editTextScanAndSolveMessage.setText(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // Not used
            }
        })


        // Works only after the camera is bound; before that the tap is logged and nothing else
        // happens.
        binding.buttonCameraFlashToggle.setOnClickListener {
            AnalyticsManager.logEvent("scanAndSolve_clickToggleFlash")
            camera?.let {setFlashIcon(it)}
        }

        // Hides the keyboard and copies the main prompt into the cropped-image field before
        // capturing, so the crop screen opens with the current prompt.
        binding.buttonTakePhoto.setOnClickListener {
            AnalyticsManager.logEvent("scanAndSolve_clickTakePhoto")
            val context = requireContext()
            with(ChatUiUtils) { context.hideKeyboard(binding.editTextScanAndSolveMessage) }
            updateCroppedImageMessageText()
            try {
                takePhoto()
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }

        binding.buttonRetakePhoto.setOnClickListener {
            AnalyticsManager.logEvent("scanAndSolve_clickRetakePhoto")
            returnToCameraAndDeleteCameraAndCroppedImages()
        }

        // The scan tap shows the progress bar first, and each early exit hides it again.
        // Translate, math and general map to fixed limit names and any other subject to the
        // repository default; with no subject selected the previous name is kept.
        binding.buttonCameraCropScan.setOnClickListener {
            AnalyticsManager.logEvent("scanAndSolve_clickScan")
            binding.progressBarCamera.visibility = View.VISIBLE
            selectedSubSubject?.let { subject ->
                limitName =
                    when (subject.subSubjectEnum) {
                        SubSubjectEnum.TRANSLATE -> {
                            "translateScan"
                        }
                        SubSubjectEnum.MATH -> {
                            "mathScan"
                        }
                        SubSubjectEnum.GENERAL -> "generalScan"
                        else -> {
                            LimitRepository.getDefaultLimitName()
                        }
                    }
            }

            // A null crop ends the tap without entering any branch.
            val croppedImage: Bitmap? = cropImageView?.getCroppedImage()
            if (croppedImage != null) {
                // Image-to-text mode runs on-device Latin text recognition on the cropped bitmap,
                // with rotation 0. Success and failure both finish the activity, with the
                // recognized text or an empty string.
                if (isForImageToText) {
                    AnalyticsManager.logEvent("scanAndSolve_clickScan_imageToText")

                    try {
                        val recognizer: TextRecognizer =
                            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                        val image = InputImage.fromBitmap(croppedImage, 0)
                        recognizer.process(image)
                            .addOnSuccessListener { visionText: Text ->
                                val resultText = visionText.text
                                AppLogger.info("Resimden gelen text : $resultText")
                                deleteImagesAndFinishActivityForScanTextResult(resultText)
                            }
                            .addOnFailureListener { e ->
                                deleteImagesAndFinishActivityForScanTextResult("")
                                val bundle = Bundle()
                                bundle.putString("error_message", e.message)
                                AnalyticsManager.logEventWithParams(
                                    "scanAndSolve_clickScan_imageToText_error",
                                    bundle
                                )
                            }
                            // One client per scan, released once its result is in.
                            .addOnCompleteListener { recognizer.close() }
                    } catch (e: Exception) {
                        AppLogger.error(e)
                        // A synchronous throw while setting up recognition still finishes the
                        // activity with empty text. That call is guarded separately, so a second
                        // failure is only logged.
                        try {
                            deleteImagesAndFinishActivityForScanTextResult("")
                        } catch (e: Exception) {
                            AppLogger.error(e)
                        }
                        val bundle = Bundle()
                        bundle.putString("error_message", e.message)
                        AnalyticsManager.logEventWithParams(
                            "scanAndSolve_clickScan_imageToText_error",
                            bundle
                        )
                    }


                    // Hidden as soon as recognition is started; the result arrives later through
                    // the task listeners.
                    binding.progressBarCamera.visibility = View.GONE
                } else if (isOpenCameraForTakeAPhoto) {
                    // Take-a-photo mode skips the network and limit checks and uses the general
                    // height. It launches on the view lifecycle scope, so the work is cancelled if
                    // the view is destroyed, and the launched scope itself is passed to the
                    // SaveCroppedImageAndSolve invocation.
                    AnalyticsManager.logEvent("scanAndSolve_clickUse_imageCamera")
                    // Millisecond timestamp name with a .webp extension. Fixing Locale.US keeps
                    // the digits and calendar independent of the device settings.
                    val photoFileName =
                        SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.US
                        ).format(System.currentTimeMillis()) + ".webp"

                    val croppedImageHeight = croppedImage.height
                    AppLogger.info("Cropped Image height : $croppedImageHeight")
                    val scaledCroppedHeight = AppConfig.heightImageForGeneral

                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        SaveCroppedImageAndSolve(
                            this@ScanAndSolveFragment,
                            croppedImage, photoFileName, scaledCroppedHeight
                        )(this)

                    }

                } else {
                    // Plain scan mode checks in order: network, hard limit, then, for users
                    // without pro access, the enabled-limit and reached-limit checks. The first
                    // failing check hides the progress bar and ends the tap.
                    AnalyticsManager.logEvent("scanAndSolve_clickScan_imageCamera")

                    val context = requireContext()
                    if (!ChatUiUtils.isNetworkAvailable(context)) {
                        val errorMessage =
                            resources.getString(R.string.network_connection_error)
                        ChatUiUtils.showToast(context, errorMessage)
                        binding.progressBarCamera.visibility = View.GONE
                        return@setOnClickListener
                    }

                    val context2 = requireContext()
                    // The hard limit is checked before pro access, so it applies to pro users too.
                    // It shows the warning, logs events with the sanitized model and limit names,
                    // and discards the captured and cropped images, going back to the camera.
                    if(MessageLimitHelper.isHardLimitReached(context2, limitName)){
                        WarningBottomSheets.showHardLimitWarning(
                            requireContext()
                        )
                        AnalyticsManager.logEvent("hardLimitExceed_${with(ChatUiUtils) { modelName.sanitizeFileName() }}")
                        AnalyticsManager.logEvent("hardLimitExceed_${with(ChatUiUtils) { limitName.sanitizeFileName() }}")
                        returnToCameraAndDeleteCameraAndCroppedImages()
                        binding.progressBarCamera.visibility = View.GONE
                        return@setOnClickListener
                    }
                    if (!PremiumManager.hasProAccess()) {

                        val context4 = requireContext()

                        // For non-pro users, an enabled limit for this name shows the premium
                        // sheet, and the reached-limit check is never made.
                        if(MessageLimitHelper.isLimitEnabled(context4, limitName)){
                            AnalyticsManager.logEvent("isProFeature_${with(ChatUiUtils) { limitName.sanitizeFileName() }}")
                            WarningBottomSheets.showPremiumWarning(
                                requireContext(), warningBottomSheetListener
                            )
                            binding.progressBarCamera.visibility = View.GONE
                            return@setOnClickListener
                        }

                        // A reached limit shows the limit sheet or, when AppConfig disables the
                        // premium dialog, opens the paywall directly.
                        if (MessageLimitHelper.isLimitReached(requireContext(), limitName)) {
                            if (AppConfig.enableOpeningPremiumDialog) {
                                WarningBottomSheets.showLimitWarning(requireContext(), limitName, warningBottomSheetListener)
                            } else {
                                ChatUiUtils.openPaywall(requireActivity())
                            }
                            binding.progressBarCamera.visibility = View.GONE
                            return@setOnClickListener
                        }

                    }

                    val photoFileName =
                        SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.US
                        ).format(System.currentTimeMillis()) + ".webp"


                    val croppedImageHeight = croppedImage.height

                    AppLogger.info("Cropped Image height : $croppedImageHeight")
                    // Math uses the math-specific height. Translate, general, any other subject
                    // and no subject all use the general height.
                    var scaledCroppedHeight = AppConfig.heightImageForGeneral

                    selectedSubSubject?.subSubjectEnum?.let { subject ->
                        when (subject) {
                            SubSubjectEnum.TRANSLATE -> {
                                scaledCroppedHeight = AppConfig.heightImageForGeneral
                                AnalyticsManager.logEvent("scanAndSolve_clickScan_translate")
                            }
                            SubSubjectEnum.MATH -> {
                                scaledCroppedHeight = AppConfig.heightImageForMathSolve
                                AnalyticsManager.logEvent("scanAndSolve_clickScan_math")
                            }
                            SubSubjectEnum.GENERAL -> {
                                scaledCroppedHeight = AppConfig.heightImageForGeneral
                                AnalyticsManager.logEvent("scanAndSolve_clickScan_general")
                            }
                            else -> {}
                        }
                    }

                    // Launched on ioScope, so saving and sending continue even if the user leaves
                    // the screen. The constructed object is invoked with no arguments.
                    ioScope.launch {
                        SaveCroppedImageAndSend(
                            this@ScanAndSolveFragment,
                            croppedImage,
                            photoFileName,
                            scaledCroppedHeight
                        )()
                    }

                }
            }
        }
    }

    /**
     * Separate camera setup through a LifecycleCameraController: it is bound to this fragment with
     * the back camera and attached to the preview view. It does not touch the provider-based
     * binding in bindCameraUseCases.
     */
    fun executeCamera() {
        val cameraPreviewView = binding.previewView
        cameraController = LifecycleCameraController(requireContext())
        cameraController?.bindToLifecycle(this)

        cameraController?.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA)

        cameraPreviewView.setController(cameraController)
    }

    /**
     * Starts the camera only if permission is already granted. Otherwise it requests permission
     * with request code 2 and does not start the camera in this call.
     */
    private fun checkPermissions() { // only Camera Permission
        val context = requireContext()
        if (ChatUiUtils.hasCameraPermission(context)) {
            try {
                runCatching {
                    startCamera()
                }.onFailure {
                    AppLogger.warn("Camera Start Error : ${it.message}")
                }
            } catch (exception: Exception) {
                AppLogger.error(exception)
            }
        } else {
            ChatUiUtils.requestCameraPermission(this.requireActivity(), 2)
        }
    }


    /**
     * Gets the process-wide provider asynchronously. The listener runs on the main executor,
     * stores the provider, then binds 200 ms later; a binding failure is only logged.
     */
    fun startCamera() {
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        bindCameraUseCases()
                    } catch (e: Throwable) {
                        AppLogger.warn(e.message)
                    }
                }, 200)
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))

    }

    /**
     * Returns the CameraX ratio constant closest to the long-to-short side ratio. For 1080 by 1920
     * the ratio is about 1.78, 0.44 from 4:3 and 0 from 16:9, so 16:9; 1080 by 1440 is exactly
     * 4:3. Ties go to 4:3. With one side zero the ratio is infinite and the tie rule gives 4:3.
     * With both sides zero it is NaN, both comparisons are false and 16:9 is returned.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun bindCameraUseCases() = with(binding) {

        // Uses the preview's current size; before layout both sides are zero, which aspectRatio
        // maps to 16:9.
        val previewRatio = aspectRatio(previewView.width, previewView.height)
        // Reading display.rotation throws when there is no display, for example while the view is
        // detached; rotation then stays 0.
        var rotation = 0
        try {
            rotation = previewView.display.rotation
        } catch (exception: Exception) {
            //Do nothing Default rotation value is = 0
        }

        // One selector is shared by preview and capture, so both ask for the same ratio;
        // FALLBACK_RULE_AUTO lets CameraX pick a close match when no exact one exists.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(
                AspectRatioStrategy(
                    previewRatio,
                    AspectRatioStrategy.FALLBACK_RULE_AUTO
                )
            )
            .build()


        val preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation)
            .build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Latency-first capture with the same ratio and rotation as the preview.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation)
            .build()

        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing).build()

        // unbindAll runs first, so repeated calls replace use cases instead of adding more. Zoom
        // and focus are wired only after a successful bind; an exception skips them.
        try {
            cameraProvider?.unbindAll()

            if (cameraSelector != null) {
                camera = cameraProvider?.bindToLifecycle(
                    this@ScanAndSolveFragment,
                    cameraSelector!!,
                    preview,
                    imageCapture
                )
            }
            setUpZoomAndFocus()
        } catch (e: Exception) {
            AppLogger.error(e)
        }

    }

    /**
     * A pinch multiplies the current zoom ratio by the gesture's scale factor: at 2.0 with a
     * factor of 1.1 it requests 2.2. Without zoom state it starts from 1. runCatching swallows any
     * error.
     */
    private fun setUpZoomAndFocus() {

        val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                runCatching {
                    val currentZoomFactor = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                    val scaledZoomFactor = currentZoomFactor * detector.scaleFactor
                    camera?.cameraControl?.setZoomRatio(scaledZoomFactor)
                }

                return true
            }
        }

        val scaleGestureDetector = ScaleGestureDetector(requireContext(), scaleGestureListener)

        // Every event goes to the scale detector first. A touch-down also starts autofocus at that
        // point, mapped through the preview's metering point factory and cancelled after 2
        // seconds, then calls performClick. The listener returns true, consuming every event.
        binding.previewView.setOnTouchListener { view, motionEvent ->
            scaleGestureDetector.onTouchEvent(motionEvent)

            if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                // Tap to Focus
                runCatching {
                    val pointCoordinatesOnPreferedView =
                        binding.previewView.meteringPointFactory.createPoint(
                            motionEvent.x,
                            motionEvent.y
                        )

                    val focusMeteringAction = FocusMeteringAction.Builder(
                        pointCoordinatesOnPreferedView,
                        FocusMeteringAction.FLAG_AF
                    )
                        .setAutoCancelDuration(2, TimeUnit.SECONDS)
                        .build()

                    camera?.cameraControl?.startFocusAndMetering(
                        focusMeteringAction
                    )
                }
                view.performClick()
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Sets the selected-subject icon. It does nothing when the subject lacks an enum or a
     * drawable, and translate uses a fixed camera-translate icon instead of the subject's own.
     */
    fun updateButtonImage(subject: Subject) {

        val subjectEnum = subject.subSubjectEnum
        val drawableResId = subject.drawableRes
        if (subjectEnum == null || drawableResId == null) return

        if (subjectEnum == SubSubjectEnum.TRANSLATE) {
            binding.imageViewCameraSelectedSubject.setImageResource(R.drawable.ic_camera_translate)
            return
        }

        binding.imageViewCameraSelectedSubject.setImageResource(drawableResId)
    }

    /**
     * Toggles the torch from its current state. A non-zero torch state turns it off and a zero
     * state turns it on, with the icon updated to match. A camera without a flash unit gets a
     * toast instead, and runCatching swallows any error.
     */
    private fun setFlashIcon(camera: Camera) {
        runCatching {
            if (camera.cameraInfo.hasFlashUnit()) {
                val codeForOpenedFlashInfoValue =
                    camera.cameraInfo.torchState.value
                if (codeForOpenedFlashInfoValue != 0) {
                    camera.cameraControl.enableTorch(false)
                    binding.buttonCameraFlashToggle.setImageResource(R.drawable.ic_flash_off)
                } else {
                    camera.cameraControl.enableTorch(true)
                    binding.buttonCameraFlashToggle.setImageResource(R.drawable.ic_flash_on)
                }
            } else {
                ChatUiUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.flash_is_not_available)
                )
            }
        }
    }

    /**
     * Only ever switches off: a lit torch is turned off and the icon reset. A camera without a
     * flash unit returns early from the whole method, because the return inside the inline
     * runCatching leaves closeFlashIfOpen.
     */
    private fun closeFlashIfOpen(camera: Camera) {
        runCatching {
            val hasFlash = camera.cameraInfo.hasFlashUnit()
            if (!hasFlash) return
            val codeForOpenedFlashInfoValue =
                camera.cameraInfo.torchState.value
            if (codeForOpenedFlashInfoValue != 0) {
                camera.cameraControl.enableTorch(false)
                binding.buttonCameraFlashToggle.setImageResource(R.drawable.ic_flash_off) // Change img
            }
        }
    }

    /**
     * Loads the image into the crop view and switches from the camera layout to the crop layout.
     * The bitmap is limited to AppConfig.defaultMaxToken on both sides, then shrunk if it still
     * exceeds 100 MB: a 5000 by 6000 ARGB_8888 bitmap is 120,000,000 bytes and would be resized.
     * The finally block turns off a lit torch on every exit, including the early return for a null
     * bitmap.
     */
    private fun setCropImage(uri: Uri) {
        try {
            var bitmapToCrop: Bitmap? = null
            var resourceBitmap: Bitmap? = null
            try {
                resourceBitmap = BitmapLoader.loadBitmap(
                    context = requireContext(),
                    uri = uri,
                    maxWidth = AppConfig.defaultMaxToken,
                    maxHeight = AppConfig.defaultMaxToken
                )
                if (resourceBitmap == null) {
                    AppLogger.warn("ScanAndSolve Fragment Failed to get bitmap from UI")
                    return
                }

                val resourceByteCount = resourceBitmap.byteCount
                AppLogger.info("ScanAndSolve Original bitmap size: ${resourceByteCount / 1024 / 1024} MB")

                ChatUiUtils.readExifInterface(requireContext(), uri)

                // Check if bitmap size exceeds 100 MB
                bitmapToCrop = if (resourceByteCount > 104857600) { // 100 MB in bytes
                    ChatUiUtils.resizeBitmap(
                        originalBitmap = resourceBitmap,
                        maxSizeBytes = 104857600
                    )
                } else {
                    resourceBitmap
                }

                // Recycle the original bitmap only if resizing produced a new one
                val shouldRecycleOriginal: Boolean = bitmapToCrop != resourceBitmap

                // Set the appropriate crop padding size based on the subject type
                val paddingAreaSizeType = when (selectedSubSubject?.subSubjectEnum) {
                    SubSubjectEnum.MATH -> CropImagePaddingAreaSizeType.MATH
                    SubSubjectEnum.GENERAL, SubSubjectEnum.TRANSLATE -> CropImagePaddingAreaSizeType.NORMAL
                    else -> CropImagePaddingAreaSizeType.NORMAL
                }
                // Math gets its own padding area size; every other subject, and no subject, gets
                // the normal one.
                cropImageView?.setCropImagePaddingAreaSizeType(paddingAreaSizeType)
                cropImageView?.setAspectRatio(
                    DEFAULT_ASPECT_RATIO_VALUE_X,
                    DEFAULT_ASPECT_RATIO_VALUE_Y
                )

                cropImageView?.setImageBitmap(bitmapToCrop)
                cropImageView?.setGuidelines(2)

                cropImageView?.setFixedAspectRatio(false)

                binding.constraintLayoutCamera.visibility = View.GONE
                binding.constraintLayoutCrop.visibility = View.VISIBLE

                // Marks the crop screen as open; onPause and the retake path reset it.
                isOpenedCroppedImageView = true

                // Shows the cropped-image message card only for the general subject. With no
                // subject selected, the card keeps its current visibility.
                selectedSubSubject?.let { subject ->
                    updateEditTextMessageVisibilityInCroppedImage(subject)
                }

                // The original is recycled only after the crop view holds the resized copy.
                if (shouldRecycleOriginal) {
                    if (!resourceBitmap.isRecycled) {
                        AppLogger.info("ScanAndSolve Recycling the original bitmap now.")
                        resourceBitmap.recycle()
                    }
                }

                AnalyticsManager.logEvent("scanAndSolve_setCropImage_succeed")
            } catch (exception: Exception) {

                ChatUiUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.image_could_not_be_captured_for_cropping_please_try_again)
                )
                val bundle = Bundle()
                bundle.putString("error_message", exception.message)
                AnalyticsManager.logEventWithParams(
                    "scanAndSolve_setCropImage_error",
                    bundle
                )

                // On failure both bitmaps are recycled, the resized one only if it is a separate
                // object from the original.
                if (bitmapToCrop != null) {
                    if (bitmapToCrop != resourceBitmap && !bitmapToCrop.isRecycled) {
                        bitmapToCrop.recycle()
                    }
                }
                if (resourceBitmap != null) {
                    if (!resourceBitmap.isRecycled) {
                        resourceBitmap.recycle()
                    }
                }
                AppLogger.error(exception)
            }
        } finally {
            camera?.let { closeFlashIfOpen(it) }
        }
    }


    /**
     * Captures to a timestamp-named JPEG in the directory from ImageFileUtils.getAppMediaDir. The
     * button stays disabled until a callback runs, so taps cannot start overlapping captures. Both
     * callbacks run on the main executor and re-enable it.
     */
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        binding.buttonTakePhoto.isEnabled = false
        binding.progressBarCamera.visibility = View.VISIBLE
        outputDirectory = ImageFileUtils.getAppMediaDir(requireActivity())

        val photoFileName =
            SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.US
            ).format(System.currentTimeMillis())
        val photoFile =
            File(outputDirectory, "$photoFileName.jpg")

        // Takes a photo and saves it into a file.
        val outputOption =
            ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(outputOption,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val savedUri = outputFileResults.savedUri
                    // Stored before cropping so the delete helpers can remove the file later, even
                    // if loading it fails. A result without a URI leaves the camera screen in
                    // place.
                    this@ScanAndSolveFragment.savedUri = savedUri
                    AppLogger.info("Photo saved location : $savedUri")
                    savedUri?.let { setCropImage(it) }
                    binding.buttonTakePhoto.isEnabled = true
                    binding.progressBarCamera.visibility = View.GONE
                }

                override fun onError(exception: ImageCaptureException) {
                    binding.buttonTakePhoto.isEnabled =
                        true
                    binding.progressBarCamera.visibility = View.GONE
                    AppLogger.warn("Photo saved error : $exception")
                }
            })
    }

    /**
     * Builds the subject carousel: a centering horizontal layout manager, a snap helper, and a
     * scroll listener that treats the item snapped to the center as selected. Taps and scrolling
     * both update the adapter highlight, the icon, the visible cards and selectedSubSubject. The
     * list is then filled from the repository with camera-based sub-subjects, and the stored
     * position is applied last.
     */
    private fun initRecyclerViewCameraBaseSubject() {
        val recyclerView = binding.recyclerViewCameraBaseSubject

        val subjectClickListener = object : SubjectClickListener {
            // A tap selects the item, refreshes the whole adapter and smoothly scrolls the item to
            // the center.
            override fun onSubjectClick(subject: Subject, position: Int) {
                selectedPosition = position

                adapter?.setSelectedItemPosition(selectedPosition)
                adapter?.notifyDataSetChanged()

                recyclerView.smoothScrollToPosition(selectedPosition)
                updateButtonImage(subject)
                updateUIBySubject(subject)
                selectedSubSubject = subject
            }
        }

        val recyclerViewLayoutManager = CenterLinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        adapter =
            RecyclerViewCameraSubjectAdapter(requireContext(), subjects, subjectClickListener)

        recyclerView.apply {
            clipToPadding = false
            adapter = this@ScanAndSolveFragment.adapter
            layoutManager = recyclerViewLayoutManager
        }

        snapHelper = LinearSnapHelper().apply {
            attachToRecyclerView(recyclerView)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findSnapView gives the view currently at the snap point; without one nothing
                // changes.
                val centerView: View? = snapHelper?.findSnapView(recyclerView.layoutManager)

                if (centerView != null) {
                    val newPosition = recyclerView.layoutManager?.getPosition(centerView) ?: 0
                    if (selectedPosition != newPosition) {
                        val oldPosition = selectedPosition
                        AppLogger.info("Scroll listener triggered oldPosition:$selectedPosition newPosition:$newPosition")

                        adapter?.setSelectedItemPosition(newPosition)

                        // The item notifications are posted instead of called directly, because
                        // RecyclerView rejects adapter updates made while it is scrolling or
                        // laying out.
                        recyclerView.post {
                            adapter?.notifyItemChanged(oldPosition)
                            AppLogger.info("Scroll listener triggered oldPosition notifyItemChanged :$oldPosition ")
                        }

                        recyclerView.post {
                            adapter?.notifyItemChanged(newPosition)
                            AppLogger.info("Scroll listener triggered newPosition notifyItemChanged :$newPosition ")
                        }

                        // The position is updated before subjects is indexed below; it comes from
                        // the layout manager, so it lies within the list.
                        selectedPosition = newPosition
                        updateButtonImage(subjects[selectedPosition])
                        updateUIBySubject(subjects[selectedPosition])

                        selectedSubSubject = subjects[selectedPosition]
                        AppLogger.info("Selected Subject position: $newPosition")
                    }


                }
            }
        })

        // Sub Subject Repository
        val cameraSubSubjects = SubjectRepository.getSubjects().filter {
            it.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT &&
                    it.subSubjectTypeEnum == SubSubjectTypeEnum.CAMERA_BASED
        }
        // Refilled in place because the adapter holds this same list.
        subjects.clear()
        subjects.addAll(cameraSubSubjects)

        adapter?.notifyDataSetChanged()

        // Set default subject and update button image
        adapter?.setSelectedItemPosition(selectedPosition)
        recyclerView.scrollToPosition(selectedPosition)
        // Needs at least selectedPosition + 1 subjects. With the starting value of 1 that means
        // two camera-based subjects, or this lookup throws.
        updateButtonImage(subjects[selectedPosition])
        selectedSubSubject = subjects[selectedPosition]

        updateUIBySubject(subjects[selectedPosition])
    }

    /**
     * The cropped-image prompt card is shown only for the general subject.
     */
    private fun updateEditTextMessageVisibilityInCroppedImage(subject: Subject) {
        when (subject.subSubjectEnum) {
            SubSubjectEnum.GENERAL -> {
                binding.cardViewScanAndSolveCroppedImageMessage.visibility = View.VISIBLE
            }
            else -> binding.cardViewScanAndSolveCroppedImageMessage.visibility = View.GONE
        }
    }

    /**
     * Copies the main prompt into the cropped-image field, or clears the field when the prompt is
     * empty. The field's watcher then writes the text back into messageText and the main field.
     */
    private fun updateCroppedImageMessageText() {
        val messageText = binding.editTextScanAndSolveMessage.text.toString()

        if (messageText.isNotEmpty()) {
            binding.editTextScanAndSolveCroppedImageMessage.setText(messageText)
        } else {
            binding.editTextScanAndSolveCroppedImageMessage.setText(null)
        }

    }

    /**
     * Translate shows only the language card, general only the message card, and math or any other
     * subject neither.
     */
    private fun updateUIBySubject(subject: Subject) {
        when (subject.subSubjectEnum) {
            SubSubjectEnum.TRANSLATE -> {
                binding.cardViewScanAndSolveLanguages.visibility = View.VISIBLE
                binding.cardViewScanAndSolveMessage.visibility = View.GONE
            }
            SubSubjectEnum.MATH -> {
                binding.cardViewScanAndSolveLanguages.visibility = View.GONE
                binding.cardViewScanAndSolveMessage.visibility = View.GONE
            }
            SubSubjectEnum.GENERAL -> {
                binding.cardViewScanAndSolveLanguages.visibility = View.GONE
                binding.cardViewScanAndSolveMessage.visibility = View.VISIBLE
            }
            else -> {
                binding.cardViewScanAndSolveLanguages.visibility = View.GONE
                binding.cardViewScanAndSolveMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Restores the language and, while messageText is still empty, the saved or default prompt.
     * Order matters: initViews assigns cropImageView before a launch URI is loaded into it, and
     * the carousel is skipped in the image-to-text and take-a-photo modes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val savedLanguage: String? = savedInstanceState?.getString("language")
        var savedMessage =
            savedInstanceState?.getString("SCAN_AND_SOLVE_MESSAGE_TEXT")
        if (savedLanguage != null) {
            language = savedLanguage
        }

        if (messageText.isEmpty()) {
            if (savedMessage.isNullOrEmpty()) {
                savedMessage = resources.getString(R.string.what_do_you_see_in_this_photo)
            }
            messageText = savedMessage
        }

        initViews()
        // After initViews, which sets cropImageView.
        uriForImageToText?.let { setCropImage(uri = Uri.parse(it)) }
        checkPermissions() // for camera permission

        initLanguageBottomSheet()
        if (!isForImageToText && !isOpenCameraForTakeAPhoto) {
            initRecyclerViewCameraBaseSubject()
        }

        // Shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Refills the main prompt if it came back empty, from messageText or, if that is empty too,
     * from the default prompt.
     */
    override fun onResume() {
        super.onResume()
        val editable = binding.editTextScanAndSolveMessage.text
        if (editable == null || editable.isEmpty()) {
            if (messageText.isNotEmpty()) {
                binding.editTextScanAndSolveMessage.setText(messageText)
            } else {
                messageText = resources.getString(R.string.what_do_you_see_in_this_photo)
                binding.editTextScanAndSolveMessage.setText(messageText)
            }
        }
        AppLogger.info("ScanAndSolve OnResume")
    }

    /**
     * Leaving the screen deletes the captured photo file and switches back to the camera layout,
     * so a pending crop is not shown again on return. The cropped-image file is left alone here.
     */
    override fun onPause() {
        super.onPause()

        try {
            deleteCameraImageFromDevice()
            returnToCameraPrepareUI()
            isOpenedCroppedImageView = false
        } catch (e: Exception) {
            AppLogger.error(e)
        }

        AppLogger.info("ScanAndSolve OnPause")
    }

    /**
     * Saves the language (possibly null) and the prompt. The editor's text replaces messageText
     * only when non-empty, so an emptied editor saves the last stored prompt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("language", language)
        try {

            if (!binding.editTextScanAndSolveMessage.text.isNullOrEmpty()) {
                messageText = binding.editTextScanAndSolveMessage.text.toString()
            }

            outState.putString("SCAN_AND_SOLVE_MESSAGE_TEXT", messageText)
        } catch (e: Exception) {
            AppLogger.error(e)
        }

    }

    override fun onStart() {
        super.onStart()
        AppLogger.info("ScanAndSolve onStart")
    }

    /**
     * Fires the retake listener, which returns to the camera and deletes both image files.
     */
    fun performRetakeButton() {
        binding.buttonRetakePhoto.performClick()
    }

    /**
     * After 500 ms on the main thread, it fills the carousel if still empty and selects index 0 in
     * the field and the adapter. View updates run only while the fragment is added; with an empty
     * subject list the indexing throws, and the exception is caught and logged.
     */
    fun setTranslate() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (subjects.isEmpty()) {
                val cameraSubSubjects = SubjectRepository.getSubjects().filter {
                    it.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT &&
                            it.subSubjectTypeEnum == SubSubjectTypeEnum.CAMERA_BASED
                }
                subjects.clear()
                subjects.addAll(cameraSubSubjects)
                adapter?.notifyDataSetChanged()
            }

            selectedPosition = 0
            adapter?.setSelectedItemPosition(0)
            adapter?.notifyDataSetChanged()

            if (isAdded) {
                try {
                    binding.recyclerViewCameraBaseSubject.scrollToPosition(selectedPosition)
                    updateButtonImage(subjects[selectedPosition])
                    selectedSubSubject = subjects[selectedPosition]
                    updateUIBySubject(subjects[selectedPosition])
                } catch (e: Exception) {
                    AppLogger.error(e)
                }
            }
        }, 500)
    }

    /**
     * Shows the limit sheet; if that throws, it opens the paywall instead.
     */
    private fun showWarningBottomSheetForLimitExceed(modelName: String, limitName: String) {
        try {
            WarningBottomSheets.showLimitWarning(requireContext(), limitName, warningBottomSheetListener)
        } catch (e: Exception) {
            ChatUiUtils.openPaywall(requireActivity())
            AppLogger.error(e)
        }
    }

    /**
     * Switches the layout first, then deletes both files, then clears the crop flag.
     */
    private fun returnToCameraAndDeleteCameraAndCroppedImages() {
        returnToCameraPrepareUI()
        deleteCameraImageFromDevice()
        deleteCroppedCompressedImageFromDevice()
        isOpenedCroppedImageView = false
    }

    /**
     * Only swaps layouts; files and the crop flag stay as they are.
     */
    internal fun returnToCameraPrepareUI() {
        binding.constraintLayoutCamera.visibility = View.VISIBLE
        binding.constraintLayoutCrop.visibility = View.GONE
    }

    /**
     * Runs after the views restore their own state, so text the EditText restored is kept. Only an
     * empty editor is filled, from messageText or from the saved or default prompt.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        try {
            var savedMessageText: String? =
                savedInstanceState?.getString("SCAN_AND_SOLVE_MESSAGE_TEXT")

            if (messageText.isEmpty()) {
                if (savedMessageText.isNullOrEmpty()) {
                    savedMessageText = resources.getString(R.string.what_do_you_see_in_this_photo)
                }
                messageText = savedMessageText
            }


            val editable = binding.editTextScanAndSolveMessage.text
            if (editable == null || editable.isEmpty()) {
                binding.editTextScanAndSolveMessage.setText(messageText)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLogger.info("ScanAndSolve onLowMemory")
    }

    override fun onDetach() {
        super.onDetach()
        AppLogger.info("ScanAndSolve onDetach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.info("ScanAndSolve onDestroyView")
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        AppLogger.info("ScanAndSolve onDestroyOptionsMenu")
    }

    /**
     * shutdown does not wait for running tasks. The captured photo is deleted here if onPause has
     * not already removed it.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
        deleteCameraImageFromDevice()
    }

}
