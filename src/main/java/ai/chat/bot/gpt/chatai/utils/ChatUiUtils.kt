/*
 * Gathers stateless Android helpers used across the chat screens, kept in a single object so any
 * screen can call them without setup. Navigation helpers build explicit or chooser intents and
 * start them. Keyboard helpers share one path: requestFocusAndShowKeyboard either shows the
 * keyboard at once or registers a FocusListener that does so when the window gains focus.
 * buildWebViewHtml resolves theme colours through resolveThemeColor and colorToHex and embeds them
 * in a MathJax page. The bitmap, PDF, EXIF and network helpers mostly catch their own exceptions
 * and return the input or null instead of throwing.
 */
package ai.chat.bot.gpt.chatai.utils

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.LocationWebViewEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.activities.ChatActivity
import ai.chat.bot.gpt.chatai.ui.activities.HistoryActivity
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.activities.PaywallActivity
import ai.chat.bot.gpt.chatai.ui.activities.PreparationToChatActivity
import ai.chat.bot.gpt.chatai.ui.activities.TestActivity

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import com.lowagie.text.pdf.PdfReader

import java.io.File
import java.io.InputStream
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import logging.AppLogger

object ChatUiUtils {
    /**
     * Forwards to showKeyboardIfFocused, so the keyboard appears only when the view still holds
     * focus at call time.
     */
    fun showKeyboardOnFocus(view: View) {
        showKeyboardIfFocused(view)
    }

    /**
     * Posting to the view queues the request on its message queue, so it runs after the current
     * work on the UI thread rather than in the middle of a focus or layout change; an unfocused
     * view gets no keyboard at all.
     */
    fun showKeyboardIfFocused(view: View) {
        if (view.isFocused) {
            view.post { showSoftKeyboard(view) }
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
     */
    fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte, so 0x80336699 and 0xFF336699 both give
     * "#336699"; %06X keeps leading zeros, so pure blue 0xFF0000FF gives "#0000FF".
     */
    fun colorToHex(color: Int): String {
        return String.format("#%06X", 0xFFFFFF and color)
    }


    /**
     * Counts the device as online only when the active network carries Wi-Fi or cellular
     * transport; no active network, missing capabilities, or any other transport such as Ethernet
     * returns false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * The market: scheme needs a store app to handle it; when starting it throws, the catch opens
     * the web store page for the same package instead, and a failure there propagates to the
     * caller.
     */
    fun openPlayStore(activity: Activity, appPackageName: String) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * NEW_TASK lets a non-Activity context start the chat screen; the four extra keys are the
     * contract with the code that reads this intent, so renaming one here silently loses that
     * value.
     */
    fun startChatActivity(
        context: Context,
        subSubjectId: Int,
        chatId: Long,
        modelName: String,
        limitName: String,
    ) {
        val intent = Intent(context, ChatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("sub_subject_id", subSubjectId)
        intent.putExtra("chat_id", chatId)
        intent.putExtra("model_name", modelName)
        intent.putExtra("limit_name", limitName)
        context.startActivity(intent)
    }

    fun openHistory(context: Context) {
        context.startActivity(Intent(context, HistoryActivity::class.java))
    }

    /**
     * A null activity makes this a no-op instead of a crash.
     */
    fun openPaywall(activity: Activity?) {
        activity?.let {
            val intent = Intent(it, PaywallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }

    /**
     * Passes only the enum's numeric id under the same "sub_subject_id" key that startChatActivity
     * uses.
     */
    fun startPreparationToChat(context: Context, subSubjectEnum: SubSubjectEnum) {
        val intent = Intent(context, PreparationToChatActivity::class.java)
        intent.putExtra("sub_subject_id", subSubjectEnum.id)
        context.startActivity(intent)
    }

    fun openTest(context: Context) {
        context.startActivity(Intent(context, TestActivity::class.java))
    }

    fun requestCameraPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            requestCode
        )
    }

    /**
     * The request code is fixed here, unlike the camera request, so the result handler must
     * compare against the same constant.
     */
    fun requestMicrophonePermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            107
        )
    }

    /**
     * Halves the scale relative to the original size on each pass until byteCount fits, returning
     * the input unchanged when it already fits. Example with 4 bytes per pixel: 4000x3000 is
     * 48,000,000 bytes; with a 10,000,000-byte limit the first pass gives 2000x1500 (12,000,000,
     * still too big) and the second gives 1000x750 (3,000,000), which is returned. On an
     * out-of-memory error, another error, or a dimension rounding to zero, the last bitmap
     * produced is returned, which may still exceed the limit.
     */
    fun resizeBitmap(originalBitmap: Bitmap, maxSizeBytes: Int): Bitmap {
        if (originalBitmap.byteCount <= maxSizeBytes) {
            AppLogger.info("ResizeBitmap Bitmap already within size limits.")
            return originalBitmap
        }

        var currentBitmap = originalBitmap
        var scaleFactor = 1.0f
        val originalWidth = currentBitmap.width
        val originalHeight = currentBitmap.height

        AppLogger.info(
            "ResizeBitmap Initial size: ${currentBitmap.byteCount / 1024 / 1024} MB. Max size: ${maxSizeBytes / 1024 / 1024} MB"
        )

        while (currentBitmap.byteCount > maxSizeBytes) {
            scaleFactor /= 2f

            // Dimensions are always derived from the original size and the cumulative factor, not
            // from the previous pass, so rounding does not accumulate across passes.
            val newWidth = (originalWidth * scaleFactor).toInt()
            val newHeight = (originalHeight * scaleFactor).toInt()

            if (newWidth <= 0 || newHeight <= 0) {
                AppLogger.warn("ResizeBitmap Cannot resize further, dimensions would be invalid.")
                return currentBitmap
            }

            AppLogger.info(
                "ResizeBitmap Resizing to ${newWidth}x$newHeight. Current size: ${currentBitmap.byteCount / 1024} KB"
            )

            try {
                val scaledBitmap = Bitmap.createScaledBitmap(currentBitmap, newWidth, newHeight, true)

                // Only intermediate bitmaps created inside this loop are recycled; the caller's
                // original is never recycled here, so the caller still owns it.
                if (currentBitmap != originalBitmap) {
                    AppLogger.info(
                        "ResizeBitmap Recycling intermediate bitmap."
                    )
                    currentBitmap.recycle()
                }
                currentBitmap = scaledBitmap
                AppLogger.info(
                    "ResizeBitmap New size: ${currentBitmap.byteCount / 1024} KB"
                )

            } catch (e: OutOfMemoryError) {
                AppLogger.error(
                    "ResizeBitmap OutOfMemoryError during scaling. Trying to return last valid bitmap.",
                    e
                )
                return currentBitmap
            } catch (e: Exception) {
                AppLogger.error("ResizeBitmap Error during scaling.", e)
                return currentBitmap
            }
        }
        AppLogger.info("ResizeBitmap Finished resizing. Final size: ${currentBitmap.byteCount / 1024} KB")
        return currentBitmap
    }

    /**
     * CLEAR_TASK with NEW_TASK discards the whole back stack, so the new MainActivity becomes the
     * only screen; finish() then closes the calling activity, and the two boolean extras tell the
     * new instance why it was restarted.
     */
    fun restartMainActivity(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val options =
            ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out)
        intent.putExtra("opened_more_than_once", true)
        intent.putExtra("has_changed_settings", true)
        activity.startActivity(intent, options.toBundle())
        activity.finish()
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; when none resolves,
     * nothing happens and the user gets no feedback.
     */
    fun sendEmail(activity: Activity, to: String, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * The read-URI grant lets the receiving app open the shared content URIs; an empty list still
     * opens the chooser.
     */
    fun shareImages(context: Context, uris: ArrayList<Uri>) {
        val chooserTitle = context.resources.getString(R.string.share_image_files)
        val sendImageIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        sendImageIntent.type = "image/*"
        sendImageIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        sendImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(sendImageIntent, chooserTitle))
    }

    /**
     * Each path is turned into a shareable URI, and files for which getFileUri returns null are
     * dropped without notice before sharing.
     */
    fun shareImageFiles(context: Context, filePaths: List<String>) {
        val files = filePaths.map { File(it) }
        val imageUris = ArrayList<Uri>()
        for (imageFile in files) {
            val fileUri = ImageFileUtils.getFileUri(context, imageFile)
            if (fileUri != null) {
                imageUris.add(fileUri)
            }
        }
        shareImages(context, imageUris)
    }

    /**
     * Same flow as shareImages, but the MIME type limits targets to apps that accept PDFs.
     */
    fun sharePdfFiles(context: Context, uris: ArrayList<Uri>) {
        val chooserTitle = context.resources.getString(R.string.share_files)
        val sendPdfIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        sendPdfIntent.type = "application/pdf"
        sendPdfIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        sendPdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(sendPdfIntent, chooserTitle))
    }

    /**
     * Despite the helper's name, getFileUri is used here for PDF files too; null URIs are skipped
     * as in shareImageFiles.
     */
    fun sharePdfFilePaths(context: Context, filePaths: List<String>) {
        val files = filePaths.map { File(it) }
        val pdfUris = ArrayList<Uri>()
        for (file in files) {
            val fileUri = ImageFileUtils.getFileUri(context, file)
            if (fileUri != null) {
                pdfUris.add(fileUri)
            }
        }
        sharePdfFiles(context, pdfUris)
    }

    fun shareText(context: Context, text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                context.resources.getString(R.string.share_text)
            )
        )
    }

    /**
     * Shares the store link for this app's own package name as plain text through shareUrl.
     */
    fun shareApp(activity: Activity, chooserTitle: String) {
        val url = "http://play.google.com/store/apps/details?id=${activity.packageName}"
        shareUrl(activity, url, chooserTitle)
    }

    fun shareUrl(activity: Activity, url: String, chooserTitle: String) {
        ShareCompat.IntentBuilder
            .from(activity)
            .setType("text/plain")
            .setChooserTitle(chooserTitle)
            .setText(url)
            .startChooser()
    }

    /**
     * Cuts by UTF-16 code units, so a surrogate pair at the boundary can be split; strings at or
     * under the limit, including empty ones, come back as they are.
     */
    fun String.truncate(maxLength: Int): String {
        return if (this.length <= maxLength) {
            this
        } else {
            this.substring(0, maxLength)
        }
    }

    /**
     * A null buttonName falls back to the localized OK label; the positive button only dismisses,
     * and cancel controls both back-press and outside-tap dismissal.
     */
    fun showAlertDialog(
        activity: Activity,
        title: String,
        message: String,
        buttonName: String?,
        cancel: Boolean,
    ) {
        // The application context is used only to read the fallback button label; the dialog
        // itself is built on the activity so it gets the activity's theme and window.
        val ctx = activity.applicationContext
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(message)
        val dialog = builder.run {
            setPositiveButton(
                buttonName ?: ctx.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        dialog.dismiss()
                    }
                })
            create()
        }
        // Set cancellable flag
        dialog.apply {
            setCancelable(cancel)
            setCanceledOnTouchOutside(cancel)
        }
        dialog.show()
    }

    /**
     * AlertDialog buttons dismiss the dialog after their listener runs, so both buttons close it.
     */
    fun showSettingsDialog(activity: Activity, title: String, message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(message)
        val dialog = builder.run {
            // Shared by both buttons; only the positive one opens the app settings
            val listener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // Opens this app's detail page in system settings, where the user can
                        // grant a permission that can no longer be requested in-app.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri = Uri.fromParts(
                            "package",
                            activity.packageName,
                            null
                        )
                        intent.data = uri
                        activity.startActivity(intent)
                    }
                }
            }
            setPositiveButton(
                activity.getString(R.string.settings),
                listener)
            setNegativeButton(
                activity.getString(R.string.close),
                listener)
            create()
        }
        dialog.show()
    }

    fun showToast(context: Context, msg: String) {
        Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Locale.setDefault changes the process-wide default locale as a side effect, which also
     * affects later default-locale formatting such as formatFileSize.
     */
    fun createLocalizedContext(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        // A copy, so the original context's configuration keeps its locale.
        val config = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Below 1 MiB the size is shown in whole kilobytes using integer division, so 1536 bytes gives
     * "1KB" and 500 bytes gives "0KB". Larger sizes use "0.0#", which shows one or two decimals:
     * 5,242,880 bytes gives "5.0MB" and 1,610,612,736 bytes gives "1.5GB". DecimalFormat follows
     * the default locale, so the decimal separator may be a comma.
     */
    fun formatFileSize(bytes: Long): String? {
        val gb: Double
        val mb: Double
        val kb: Double
        return try {
            if (bytes < 1048576L) {
                kb = (bytes / 1024).toDouble()
                "${kb.toInt()}KB"
            } else if (bytes < 1073741824L) {
                mb = (bytes * 1.00 / 1048576.00)
                DecimalFormat("0.0#").format(mb) + "MB"
            } else {
                gb = (bytes * 1.00 / 1073741824.00)
                DecimalFormat("0.0#").format(gb) + "GB"
            }
        } catch (e: Exception) {
            AppLogger.exception(e)
            null
        }
    }


    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true whenever the system would not show a rationale, so callers should combine it
     * with hasCameraPermission before treating the permission as permanently refused.
     */
    fun isCameraPermissionDenied(activity: Activity): Boolean {
        return !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    fun hasMicrophonePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isMicrophonePermissionDenied(activity: Activity): Boolean {
        return !activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Every character outside ASCII letters, digits and underscore becomes an underscore, one for
     * one, so "my file.pdf" becomes "my_file_pdf" and the length never changes.
     */
    fun String.sanitizeFileName(): String {
        val regex = "[^A-Za-z0-9_]".toRegex()
        return this.replace(regex, "_")
    }

    /**
     * Any failure while reaching the clipboard is logged and shown as a failure toast instead of
     * being thrown.
     */
    fun copyToClipboard(context: Context, text: String) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(context.resources.getString(R.string.copied_text), text)
            clipboard.setPrimaryClip(clip)
            showToast(
                context = context,
                msg = context.resources.getString(R.string.the_text_has_been_successfully_copied_to_the_clipboard)
            )
        } catch (e: Exception) {
            AppLogger.exception(e)
            showToast(
                context = context,
                msg = context.resources.getString(R.string.the_file_could_not_be_found_please_try_again)
            )
        }
    }

    /**
     * Builds a complete MathJax page whose body holds processedText inserted as raw HTML, so the
     * caller is responsible for what markup it contains.
     */
    fun buildWebViewHtml(
        context: Context, processedText: String, locationWebViewEnum: LocationWebViewEnum,
    ): String {
        // Each location falls back to a fixed colour resource when no theme is resolved or when
        // resolveThemeColor returns null.
        val colorBackgroundRes = when (locationWebViewEnum) {
            LocationWebViewEnum.CHAT -> ThemeHelper.getThemeResId(context)
                ?.let { themeRes ->
                    ChatUiUtils.resolveThemeColor(
                        context,
                        R.attr.colorChatBgLight,
                        themeRes
                    )
                }
                ?: context.resources.getColor(
                    R.color.colorWhite,
                    context.theme
                )

            LocationWebViewEnum.HISTORY -> ThemeHelper.getThemeResId(context)
                ?.let { themeRes ->
                    ChatUiUtils.resolveThemeColor(
                        context,
                        R.attr.colorHistoryItemBg,
                        themeRes
                    )
                }
                ?: context.resources.getColor(
                    R.color.mainGrey,
                    context.theme
                )
        }
        val textColorPrimary = ThemeHelper.getThemeResId(context)
            ?.let { themeRes ->
                ChatUiUtils.resolveThemeColor(
                    context,
                    R.attr.textColorPrimary,
                    themeRes
                )
            }
            ?: context.resources.getColor(
                R.color.greyNightDark,
                context.theme
            )
        // colorToHex drops alpha, so translucent theme colours render as opaque in the page.
        val backgroundColorHex = ChatUiUtils.colorToHex(colorBackgroundRes)
        val textColorHex = ChatUiUtils.colorToHex(textColorPrimary)
        // getDimension returns pixels, and half of that value is used as the CSS point size; for
        // example, 16px gives 8pt.
        val smallerSize = context.resources.getDimension(R.dimen.textSize8)
        // The page's script calls the JavaScript object named Android once MathJax finishes
        // startup, or at once when MathJax is absent, and its addText function appends HTML to
        // mathContent and queues a re-typeset.
        val fixedSizePt = (smallerSize * 0.5f).toInt()

        // HTML template
        return """
<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <title>Matematik Sonucu</title>
    <link rel="stylesheet" href="https://fonts.googleapis.com/css2?family=Ubuntu:wght@400;700&display=swap">
    <style>
        body {
            overflow-x: scroll;
            overflow-y: hidden;
            white-space: nowrap;
            font-family: 'Ubuntu-Regular', sans-serif;
            font-size: ${fixedSizePt}pt;
            color: ${textColorHex};
            background-color: ${backgroundColorHex};
        }
        
        #mathContent{
            overflow-x: scroll;
            overflow-y: hidden;
            white-space: pre-wrap;
        }
    </style>
     <script type="text/javascript">
        window.addEventListener('load', function() {
            if (typeof MathJax !== 'undefined') {
                MathJax.Hub.Register.StartupHook("End", function () {
                    Android.onMathJaxRendered();
                });
            } else {
                Android.onMathJaxRendered();
            }
        });
    </script>
    <script>
    function addText(text) {
          var mathContent = document.getElementById("mathContent");
          mathContent.innerHTML += text;
          MathJax.Hub.Queue(["Typeset", MathJax.Hub, mathContent]); 
    }
  </script>
    <script type="text/javascript">
        window.addEventListener('load', function() {
            if (typeof MathJax !== 'undefined') {
                MathJax.Hub.Register.StartupHook("End", function () {
                    window.webkit.messageHandlers.mathjaxLoaded.postMessage("MathJax yüklendi.");
                });
            } else {
                window.webkit.messageHandlers.mathjaxLoaded.postMessage("MathJax yüklenemedi.");
            }
        });
    </script>
    <script type="text/x-mathjax-config">
        MathJax.Hub.Config({
            jax: ["input/TeX","input/MathML","input/AsciiMath","output/CommonHTML"],
            extensions: ["tex2jax.js","mml2jax.js","asciimath2jax.js","MathMenu.js","MathZoom.js","AssistiveMML.js", "a11y/accessibility-menu.js"],
            TeX: {
                extensions: ["AMSmath.js","AMSsymbols.js","noErrors.js","noUndefined.js"]
            }
        });
    </script>
    <script type="text/javascript" async src="https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.7/MathJax.js?config=TeX-MML-AM_CHTML"></script>
</head>
<body id="chatContent">
    <div id="mathContent">${processedText}</div> 
</body>
</html>
    """.trimIndent()
    }

    /**
     * A failed delete returns false rather than throwing, so only exceptions such as a security
     * error reach the log.
     */
    fun deleteFile(file: File) {
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            AppLogger.error("File not deleted error: $e")
        }
    }

    /**
     * Opens the URI through the content resolver, extracts at most the first five pages, and caps
     * the result at maxLength characters. Empty text, a missing stream or any exception gives
     * null, because finalText is assigned only after every page has been read; the finally block
     * closes whichever of the reader and stream were opened.
     */
    fun extractPdfText(context: Context, pdfUri: Uri, maxLength: Int): String? {
        var finalText: String? = null
        var inputStream: InputStream? = null
        var reader: PdfReader? = null
        return try {
            inputStream = context.contentResolver.openInputStream(pdfUri) ?: return null
            reader = PdfReader(inputStream)

            // Read at most the first five pages
            val pageCount = reader.numberOfPages.coerceAtMost(5)

            var pdfText: String? = null
            for (page in 1..pageCount) {
                val text = PdfTextExtractor.getTextFromPage(reader, page)
                // The blank lines wrapped around the text are removed again by trimIndent, so each
                // page's trimmed text is appended straight onto the accumulated text with no
                // separator between pages.
                pdfText = (" \n                 " + pdfText.orEmpty() + text.trim { it <= ' ' } +
                        " \n                 ").trimIndent()
            }

            finalText = if (pdfText.isNullOrEmpty()) null else pdfText.take(maxLength)
            finalText

        } catch (e: Exception) {
            e.printStackTrace()
            finalText
        } finally {
            reader?.close()
            inputStream?.close()
        }
    }

    /**
     * If requestFocus fails, showKeyboardIfFocused does nothing; without window focus, a
     * FocusListener is registered to retry once the window is focused.
     */
    fun View.requestFocusAndShowKeyboard() {
        this.requestFocus()
        if (this.hasWindowFocus()) {
            showKeyboardIfFocused(this)
        } else {
            this.viewTreeObserver.addOnWindowFocusChangeListener(FocusListener(this))
        }
    }

    fun getAndroidId(context: Context) = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * BitmapFactory.decodeFile already returns null for unreadable files, and the catch also turns
     * thrown errors into null.
     */
    fun decodeBitmapFile(filePath: String): Bitmap? {
        try {
            return BitmapFactory.decodeFile(filePath)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Wraps the context in the given style so the attribute resolves against that theme rather
     * than the context's own; resolving with true follows references to reach the final colour
     * value.
     */
    fun resolveThemeColor(context: Context, @AttrRes attr: Int, styleRes: Int): Int? {
        return try {
            val themedContext = ContextThemeWrapper(context, styleRes)
            val typedValue = TypedValue()
            themedContext.theme.resolveAttribute(attr, typedValue, true)
            typedValue.data
        } catch (e: Exception) {
            AppLogger.exception(e)
            null
        }
    }

    fun readExifInterface(context: Context, photoUri: Uri): ExifInterface? {
        return try {
            // Only content URIs go through the resolver; any other scheme uses the URI path
            // directly as a file path, and a null stream or any exception gives null.
            if (photoUri.scheme != "content") {
                ExifInterface(photoUri.path.toString())
            } else {
                context.contentResolver.openInputStream(photoUri).use { inputStream ->
                    inputStream?.let { ExifInterface(it) }
                }
            }
        } catch (e: Exception) {
            AppLogger.exception(e)
            null
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query; a null cursor gives null, and an
     * exception while reading the row is also turned into null.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        return try {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                cursor.use {
                    cursor.moveToFirst()
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Makes a blocking call with 2-second connect and read timeouts, so it must run off the main
     * thread. It returns the "unixtime" field in seconds since the epoch; a non-success response,
     * a null body, a missing field or any exception gives null.
     */
    fun fetchServerTime(): Long? {
        val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .build()

        val request: Request = Request.Builder()
            .url("https://worldtimeapi.org/api/timezone/UTC")
            .addHeader("Referer", "https://worldtimeapi.org/")
            .addHeader("User-Agent", UserAgentProvider.userAgent())
            .addHeader("cache-control", "no-cache")
            .build()
        try {
            // use closes the response on every path, including the early return from inside the
            // lambda.
            okHttpClient.newCall(request).execute().use { response: Response ->
                if (response.isSuccessful) {
                    val timeJsonData = response.body?.string()
                    val jsonObject = timeJsonData?.let { JSONObject(it) }
                    jsonObject?.let {
                        return it.getLong("unixtime")
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.exception(e)
        }
        return null
    }

    fun rateApp(activity: Activity) {
        openPlayStore(activity, activity.packageName)
    }

    /**
     * The view's window token identifies which window's keyboard to hide; flag 0 requests no
     * special hiding behaviour.
     */
    fun Context.hideKeyboard(view: View) {
        // Hide keyboard
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Acts on the first window-focus gain only and then unregisters itself, so the keyboard
     * request fires once per registration.
     */
    class FocusListener(private val view: View) :
        ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                // Show the keyboard
                showKeyboardOnFocus(view)
                // Remove the listener to prevent leaks
                view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            }
        }
    }
}
