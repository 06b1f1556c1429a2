/*
 * Deletes the copied PDF at the attached file's path and logs the path with a success or failure
 * message. A null path does nothing, and no deletion error reaches the caller.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import java.io.File
import logging.AppLogger

class DeleteCopiedPdfFileTask(
    private val attachedFile: AttachedFile
) {

    fun execute() {
        attachedFile.path?.let { path ->
            try {
                ChatUiUtils.deleteFile(File(path))
                AppLogger.info("Kopyalanan pdf dosyası silindi path : $path")
            } catch (e: Throwable) {
                AppLogger.error("Kkopyalanan pdf dosyası silinemedi path : $path error message: ${e.message}")
            }
        }
    }
}
