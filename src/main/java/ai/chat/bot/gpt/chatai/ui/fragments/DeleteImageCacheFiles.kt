package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import logging.AppLogger
import java.io.File

/**
 * Deletes cache file for compressed and cropped image
 *
 * @param attachedFile - [AttachedFile] that contains both cropped and compressed image
 *
 */
fun ChatFragment.deleteImageCacheFiles(attachedFile: AttachedFile) {
    runCatching {
        val compressedFile = attachedFile.compressedPath
        val croppedFile = attachedFile.path

        // Either path may be null; a null path is skipped.
        compressedFile?.let {
            // Each delete has its own runCatching, so a failed compressed delete still lets the
            // cropped file be removed.
            runCatching {
                ChatUiUtils.deleteFile(File(it))
                AppLogger.info("Delete compressed image success. Path : $it")
            }
        }

        croppedFile?.let {
            runCatching {
                ChatUiUtils.deleteFile(File(it))
                AppLogger.info("Delete original cropped image. Path : $it")
            }
        }
    }.onFailure { AppLogger.error(it.message) }
}
