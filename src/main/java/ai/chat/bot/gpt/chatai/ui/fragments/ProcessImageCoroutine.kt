/*
 * Checks a newly saved image against the selected model's limits before attaching it to the
 * pending message. It first shows progress on the main thread. It rejects the image if no model
 * matches, if the file count would pass the model's maximum, if the image alone is over the size
 * cap, or if earlier chat images plus pending attachments plus the new image are over it. Each
 * rejection deletes both saved copies, shows a notice where the branch has one and brings back a
 * send button. On success the image is added to imageFileList and the attachment view is
 * refreshed.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.io.File

/**
 * From fragment only modelName is read; every other piece of state comes from chatFragment.
 */
suspend fun processImageCoroutine(fragment: ChatFragment, chatFragment: ChatFragment, savedCompressedImagePath: String, savedCroppedImagePath: String) {
    val selectedAIModel = AiModelHelper.findModelByName(fragment.modelName?:"")
    withContext(Dispatchers.Main){ShowProgressAndHideSendButtonCoroutine(chatFragment).execute()}
    // Without a model there are no limits to check against, so both copies are deleted; each
    // delete has its own try, so a failure on one still lets the other run.
    if (selectedAIModel == null){
        try {
            val file = File(savedCompressedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Model Name olmadığı için foto başarıyla silindi. Path: $savedCompressedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Model Name olmadığı için gelen foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
        }
        try {
            val file = File(savedCroppedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Model Name olmadığı için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Model Name olmadığı için orijinal foto foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
        }
        withContext(Dispatchers.Main){restoreSendButtonSafelyCoroutine(chatFragment)}
        return
    }
    val maxTotalSizeMB = selectedAIModel.maxTotalFileSizeImageMB
    // The 1024L makes the product a Long; a cap of 20 gives 20 * 1,048,576 = 20,971,520 bytes.
    val maxTotalSizeBytes = maxTotalSizeMB * (1024 * 1024L)
    val maxFileCount = selectedAIModel.maxFileCountImage
    // The count starts at the pending attachments plus one for the new image; for example 2
    // pending and 3 earlier chat images give 6, which a model allowing 5 rejects.
    var totalFileCount = chatFragment.imageFileList.size
    totalFileCount++
    var totalFileSize = 0L
    // Images already sent in the chat count toward both limits. text is measured as a path first,
    // and url only when text is null. A size that can't be read is skipped, but the image is still
    // counted.
    for (chatMessage in chatFragment.chatMessages) {
        val chatContents =  chatMessage.chatContents.filter { it.contentTypeEnum == ContentTypeEnum.IMAGE }
            for (chatContent in chatContents) {
                if (chatContent.text != null) {
                    try {
                        val fileSize = ImageFileUtils.getFileSize(chatContent.text!!)
                        totalFileSize += fileSize
                    } catch (ex: Throwable) {
                    }
                }else if (chatContent.url != null){
                    try{
                        val fileSize = ImageFileUtils.getFileSize(chatContent.url!!)
                        totalFileSize += fileSize
                    } catch (ex: Throwable) {
                    }
                }
                totalFileCount++
            }
    }
    // The count check runs before any size of the new image is read.
    if (totalFileCount > maxFileCount){
        withContext(Dispatchers.Main){showMaxFileCountExceededToast(chatFragment,maxFileCount)}
        try {
            val file = File(savedCompressedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Max dosya sayısı geçildiği için foto başarıyla silindi. Path: $savedCompressedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Max dosya sayısı geçildiği için gelen foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
        }
        try {
            val file = File(savedCroppedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Max dosya sayısı geçildiği için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Max dosya sayısı geçildiği için gelen orijinal foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
        }
        withContext(Dispatchers.Main){showSendButtonCoroutine(chatFragment)}
        return
    }
    val originalFileSize = ImageFileUtils.getFileSize(savedCompressedImagePath)
    // The new image is checked alone first, so an image too big by itself gets its own message
    // rather than the total-size toast.
    if (originalFileSize > maxTotalSizeBytes) {
        withContext(Dispatchers.Main){showTotalFileSizeExceededMessage(chatFragment, maxTotalSizeMB)}
        try {
            val file = File(savedCompressedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Dosya boyutu büyük olduğu için foto başarıyla silindi. Path: $savedCompressedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Dosya boyutu büyük olduğu için foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
        }
        try {
            val file = File(savedCroppedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Dosya boyutu büyük olduğu için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Dosya boyutu büyük olduğu için orijinal foto foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
        }
        withContext(Dispatchers.Main){showSendButtonSafelyCoroutine(chatFragment)}
        return
    }
    totalFileSize += originalFileSize
    // Pending attachments are measured by content uri when set, else by path; one with neither
    // adds nothing, and read errors are ignored.
    for (file in chatFragment.imageFileList) {
        try {
            file.uri?.let {
                totalFileSize += ImageFileUtils.getUriSize(chatFragment.requireContext(), it)
            } ?: file.path?.let {
                totalFileSize += ImageFileUtils.getFileSize(it)
            }
        } catch (ex: Throwable) {
        }
    }
    // One cap covers the whole set; for example 15 MB of earlier images plus 4 MB pending plus a 3
    // MB new image is 22 MB, which a 20 MB cap rejects.
    if (totalFileSize > maxTotalSizeBytes){
        withContext(Dispatchers.Main){showTotalFileSizeExceededToast(chatFragment,maxTotalSizeMB)}
        try {
            val file = File(savedCompressedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Toplam Dosya boyutu büyük olduğu için foto başarıyla silindi. Path: $savedCompressedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Toplam Dosya boyutu büyük olduğu için foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCompressedImagePath hata: ${ex.message}")
        }
        try {
            val file = File(savedCroppedImagePath)
            ChatUiUtils.deleteFile(file)
            AppLogger.info("Toplam Dosya boyutu büyük olduğu için orijinal foto başarıyla silindi. Path: $savedCroppedImagePath")
        } catch (ex: Throwable) {
            AppLogger.error("Toplam Dosya boyutu büyük olduğu için orijinal foto foto silinmeye çalışıldı. Fakat hata alındı. Path: $savedCroppedImagePath hata: ${ex.message}")
        }
        withContext(Dispatchers.Main){restoreSendButtonSafelyCoroutine(chatFragment)}
    }else{
        // Both saved copies stay on disk and are recorded here: the cropped path and the
        // compressed path, with the other slots null and the type IMAGE.
        val attachedFile = AttachedFile(
            null,
            savedCroppedImagePath,
            null,
            savedCompressedImagePath,
            ContentTypeEnum.IMAGE,
        )
        // The file is added before the switch to Main, so updateAttachedFilesCoroutine sees it.
        chatFragment.imageFileList.add(attachedFile)
        withContext(Dispatchers.Main){updateAttachedFilesCoroutine(chatFragment)}
    }
}
