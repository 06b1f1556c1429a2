/*
 * Deletes the copied PDF at an attachment's path and logs the result; a null path does nothing,
 * and any error thrown is caught and logged instead of being rethrown.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import logging.AppLogger
import java.io.File

/**
 * Deletes the copied PDF file of the attachment
 *
 */
fun ChatFragment.deleteCopiedPdfFile(attachedFile: AttachedFile) {
    attachedFile.path?.let { path ->
        runCatching {
            ChatUiUtils.deleteFile(File(path))
            AppLogger.info("Kopyalanan pdf dosyası silindi path : $path")
        }.onFailure { AppLogger.error("Kopyalanan pdf dosyası silinemedi path : $path error message: ${it.message}")}
    }
}
