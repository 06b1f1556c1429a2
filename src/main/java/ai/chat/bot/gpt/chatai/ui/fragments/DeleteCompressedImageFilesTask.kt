/*
 * Deletes both on-disk files of an attached image: first the compressed copy, then the file at
 * path, logging each success. Either path may be null, and a null path is skipped.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import java.io.File
import logging.AppLogger

class DeleteCompressedImageFilesTask(
    private val attachedFile: AttachedFile
) {

    fun execute() {
        try {
            val compressedPath = attachedFile.compressedPath
            val path = attachedFile.path

            // A failed deletion is ignored so that the other file is still deleted.
            compressedPath?.let {
                try {
                    ChatUiUtils.deleteFile(File(it))
                    AppLogger.info("Delete compressed image success. Path : $it")
                } catch (e: Throwable) {
                }
            }

            path?.let {
                try {
                    ChatUiUtils.deleteFile(File(it))
                    AppLogger.info("Delete original cropped image. Path : $it")
                } catch (e: Throwable) {
                }
            }

        } catch (e: Throwable) {
            // This is reached only if something outside the two inner try blocks throws, because
            // each deletion catches its own errors.
            AppLogger.error(e.message)
        }
    }
}
