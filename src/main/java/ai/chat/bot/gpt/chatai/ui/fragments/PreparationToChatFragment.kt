package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.FragmentPreparationToChatBinding
import ai.chat.bot.gpt.chatai.ui.custom_views.ProcessingDialog
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.net.URLDecoder

class PreparationToChatFragment : Fragment() {

    private lateinit var binding: FragmentPreparationToChatBinding
    private var isFileAdded: Boolean = false
    private lateinit var textArea: String
    private var progressDialog: ProcessingDialog? = null

    /**
     * Shows a progress dialog, reads text from the picked PDF and fills textArea with the file
     * name without its extension, followed by that text. The file still counts as added when the
     * text can't be read.
     */
    private suspend fun loadPickedFile(uri: Uri) {
        val context = requireContext().applicationContext ?: return
        // Dialog work has to run on the main thread. The dialog is created once and then reused on
        // later picks.
        withContext(Dispatchers.Main) {
         if(isVisible && isAdded) {
             if(progressDialog==null) {
                 progressDialog = ProcessingDialog(requireActivity())
             }
             progressDialog?.showDialog(false)
         }
        }
        try {
            try {
                // Uri decode etme
                val decodeUriValue = URLDecoder.decode(uri.toString(), "UTF-8")
                // PDF içeriği çekme
                var pdfText: String? =
                    null // PDF dosyasının içinde yazan yazıları yakalamak için kullanıcağım string değişken
                // A failed read is logged and swallowed, so pdfText stays null and only the name
                // is used.
                try {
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
                // Falls back to the part after the last "/" in the decoded URI. For example,
                // ".../docs/report.pdf" gives "report". A name with no dot is kept whole.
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
                // An empty name adds nothing, and only the finally block then hides the dialog.
                if (fileName.isNotEmpty()) {
                    textArea = fileName

                    if (pdfText != null) {
                        // The text is appended straight after the name, with no separator.
                        textArea += pdfText
                    }
                    isFileAdded = true
                    // File gui changes on ui thread
                    withContext(Dispatchers.Main) {
                        if (isAdded && isVisible) {
                            lockEditTextArea(true)
                            updateFileAddedUI(true, uri)
                            updateGenerateButtonActive(isFileAdded)
                            progressDialog?.hideDialog()
                        }
                    }

                }
            } catch (e: Exception) {
                AppLogger.logError("Dosya galeriden alınırken hata alındı. error : " + e.message)
                withContext(Dispatchers.Main) {
                    if (isAdded && isVisible) {
                        ChatUiUtils.showToast(
                            context,
                            resources.getString(R.string.the_file_could_not_be_found_please_try_again)
                        )
                        progressDialog?.hideDialog()
                    }
                }
            }
        }
        finally {
            // Runs on every path, so the dialog is hidden after success, failure or an empty name.
            withContext(Dispatchers.Main){
                if (isAdded && isVisible) {
                    progressDialog?.hideDialog()
                }
            }
        }
    }

    /**
     * Sets the counter to "length/max" on every change, for example "12/500". It enables the
     * generate button only while the text is non-empty.
     */
    private class TextCounterWatcher(
        private val counterText: Ref.ObjectRef<String>,
        private val maxLength: Int,
        private val fragment: PreparationToChatFragment
    ) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text counts as zero characters.
            val currentLength = charSequence?.length ?: 0
            counterText.element = "$currentLength/$maxLength"
            fragment.binding.textViewPreparationToChatMaxCharacter.text = counterText.element
            fragment.updateGenerateButtonActive(currentLength > 0)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {}
    }
}
