/*
 * Decides whether a newly saved image, kept as a compressed copy and a cropped copy, may be
 * attached to the fragment's image list under the selected AI model's limits. It shows progress,
 * then checks in order: no model found, count limit, new file alone over the size limit, then the
 * combined size over the limit. A failed check shows a toast (except when no model is found),
 * deletes both files, restores the send button and returns. Otherwise it appends an AttachedFile
 * and restores the button. UI calls run on Dispatchers.Main behind an isAdded check. Deletes, size
 * reads and the list append run on the caller's dispatcher.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import logging.AppLogger

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both owner and fragment are MainPageChatFragment instances. owner only supplies
 * selectedAiModelName, and fragment provides the list, context and UI.
 */
class ImageFileCleanupCoroutine(
    private val owner: MainPageChatFragment,
    private val fragment: MainPageChatFragment,
    private val savedCompressedImagePath: String,
    private val savedCroppedImagePath: String,
) {
    suspend operator fun invoke() {


        // A null model name is passed on as an empty string, and the null-model branch below runs
        // when no model is returned.
        val model = AiModelHelper.findModelByName(owner.selectedAiModelName ?: "")

        // Progress is shown before any check, so every exit path below must call
        // showSendButtonAndHideProgress.
        withContext(Dispatchers.Main) {
            if (fragment.isAdded) {
                fragment.showProgressAndHideSendButton()
            }
        }

        // This is the only rejection that shows no toast. It only removes both saved files.
        if (model == null) {

            // Each delete is in its own runCatching, so a failure on the compressed file still
            // lets the cropped file be deleted. Failures are only logged.
            runCatching {
                val compressedFile = File(savedCompressedImagePath)
                ChatUiUtils.deleteFile(compressedFile)

                AppLogger.info("Model Name olmadığı için foto başarıyla silindi. Path: $savedCompressedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Model Name olmadığı için gelen foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
            }

            runCatching {
                val croppedFile = File(savedCroppedImagePath)
                ChatUiUtils.deleteFile(croppedFile)

                AppLogger.info("Model Name olmadığı için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Model Name olmadığı için orijinal foto foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
            }

            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    fragment.showSendButtonAndHideProgress()
                }
            }

            return
        }


        val countLimit = model.maxFileCountImage


        // The +1 counts the incoming image. With a limit of 4 and 4 attached, 5 > 4 rejects it.
        // With 3 attached, 4 > 4 is false and it passes.
        if (fragment.imageFileList.size + 1 > countLimit) {

            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    // requireContext is only reached after the isAdded check.
                    val context = fragment.requireContext()
                    ChatUiUtils.showToast(
                        context,
                        context.resources.getString(R.string.error_max_file_selection_limit_exceeded, countLimit)
                    )
                }
            }

            runCatching {
                val compressedFile = File(savedCompressedImagePath)
                ChatUiUtils.deleteFile(compressedFile)

                AppLogger.info("Max dosya sayısı geçildiği için foto başarıyla silindi. Path: $savedCompressedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Max dosya sayısı geçildiği için gelen foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
            }


            runCatching {
                val croppedFile = File(savedCroppedImagePath)
                ChatUiUtils.deleteFile(croppedFile)

                AppLogger.info("Max dosya sayısı geçildiği için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Max dosya sayısı geçildiği için gelen orijinal foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
            }


            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    fragment.showSendButtonAndHideProgress()
                }
            }

            return
        }

        // Only the compressed copy counts toward the size limit. The cropped copy's size is never
        // read.
        val savedCompressedFileSize = ImageFileUtils.getFileSize(savedCompressedImagePath)


        val maxTotalFileSizeInt = model.maxTotalFileSizeImageMB
        // MB is converted to bytes with 1024 × 1024, using Long arithmetic so large limits do not
        // overflow Int. For example, 20 MB gives 20,971,520 bytes.
        val maxTotalSize = maxTotalFileSizeInt * 1048576L
        // The running total starts with the new file, and the sizes of existing attachments are
        // added below.
        var totalFileSize = savedCompressedFileSize

        // A file that alone exceeds the limit is rejected before the existing attachments are
        // scanned.
        if (savedCompressedFileSize > maxTotalSize) {

            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    ChatUiUtils.showToast(
                        context,
                        context.resources.getString(R.string.error_total_file_size_limit_exceeded, maxTotalFileSizeInt)
                    )
                }
            }

            runCatching {
                val compressedFile = File(savedCompressedImagePath)
                ChatUiUtils.deleteFile(compressedFile)

                AppLogger.info("Dosya boyutu büyük olduğu için foto başarıyla silindi. Path: $savedCompressedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Dosya boyutu büyük olduğu için foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
            }

            runCatching {
                val croppedFile = File(savedCroppedImagePath)
                ChatUiUtils.deleteFile(croppedFile)

                AppLogger.info("Dosya boyutu büyük olduğu için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Dosya boyutu büyük olduğu için orijinal foto foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
            }


            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    fragment.showSendButtonAndHideProgress()
                }
            }

            return
        }

        // An entry's uri is used when present, and its path only when uri is null. An entry with
        // neither adds nothing. A failed size read is swallowed by runCatching, so that entry also
        // adds nothing to the total.
        for (imageFile in fragment.imageFileList) {

            runCatching {
                imageFile.uri?.let { uri ->
                    totalFileSize += ImageFileUtils.getUriSize(fragment.requireContext(), uri)
                } ?: imageFile.path?.let { path ->
                    totalFileSize += ImageFileUtils.getFileSize(path)
                }
            }

        }

        // The test is strictly greater, so a total exactly at the limit is accepted. With a 20 MB
        // limit, 15 MB attached and a new 6 MB file, 21 MB exceeds it and the image is rejected.
        if (totalFileSize > maxTotalSize) {

            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    ChatUiUtils.showToast(
                        context,
                        context.resources.getString(R.string.error_total_file_size_limit_exceeded, maxTotalFileSizeInt)
                    )
                }
            }


            runCatching {
                val compressedFile = File(savedCompressedImagePath)

                ChatUiUtils.deleteFile(compressedFile)

                AppLogger.info("Toplam Dosya boyutu büyük olduğu için foto başarıyla silindi. Path: $savedCompressedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Toplam Dosya boyutu büyük olduğu için foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
            }

            runCatching {
                val croppedFile = File(savedCroppedImagePath)
                ChatUiUtils.deleteFile(croppedFile)

                AppLogger.info("Toplam Dosya boyutu büyük olduğu için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")

            }.onFailure { ex ->
                AppLogger.error("Toplam Dosya boyutu büyük olduğu için orijinal foto foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
            }


            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    fragment.showSendButtonAndHideProgress()
                }
            }

            return


        } else {

            // The cropped path goes in the second argument and the compressed path in the fourth,
            // with the other slots null. Both files stay on disk because this entry refers to
            // them.
            fragment.imageFileList.add(
                AttachedFile(
                    null,
                    savedCroppedImagePath,
                    null,
                    savedCompressedImagePath,
                    ContentTypeEnum.IMAGE
                )
            )

            // The button is restored on success too, balancing the progress shown at the start.
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    fragment.showSendButtonAndHideProgress()
                }
            }

        }

    }
}
