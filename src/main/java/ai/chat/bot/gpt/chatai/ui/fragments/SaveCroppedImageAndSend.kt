/*
 * Resizes and saves a cropped scan, then opens a new chat seeded with that image. The invoke
 * operator hands the bitmap to ImageFileUtils.resizeAndSaveImage, whose callback feeds
 * onImageSavedAndSend. From there the work moves onto the fragment's ioScope, which saves a second
 * full copy, builds a text message and an image message, and asks ChatRepository for a chat id.
 * The fragment is shared state throughout: its saved path, chosen subject, model and limit names,
 * binding and loader are read and written here, and UI updates switch to the main dispatcher.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.graphics.Bitmap
import android.view.View
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * fileName and desiredSize go straight to the resize step, while croppedImage is used twice: once
 * resized and once saved unchanged.
 */
class SaveCroppedImageAndSend(private val fragment: ScanAndSolveFragment,private val croppedImage: Bitmap,private val fileName: String,private val desiredSize:Int) {

    /**
     * requireActivity throws if the fragment is not attached, so this must run while it is.
     */
    suspend operator fun invoke() {
        val context = fragment.requireActivity()
        ImageFileUtils.resizeAndSaveImage(context, croppedImage, fileName,desiredSize) { isSuccessful, compressedSavedImagePath ->
            onImageSavedAndSend(fragment,croppedImage,isSuccessful, compressedSavedImagePath)
        }
    }
    // save the image and start a new chat with it
    private fun onImageSavedAndSend(fragment: ScanAndSolveFragment,croppedImage: Bitmap,isSuccessful: Boolean, compressedSavedImagePath: String?) {
        // On a failed resize only the else branch runs, and it just logs, so no chat is created.
        if (isSuccessful) {
            AnalyticsManager.logEvent("scanAndSolve_saveResizeBitmap_success")
            // The path is stored before the null check below, so the fragment keeps it even when
            // no chat follows.
            fragment.savedCroppedCompressedImagePath = compressedSavedImagePath
            AppLogger.info("Image Saved to path : ${compressedSavedImagePath}")
            // image must be saved to continue
            if (compressedSavedImagePath != null && fragment.selectedSubSubject != null) {

                // The save and chat calls run in this scope, and each UI change inside is moved to
                // Dispatchers.Main.
                fragment.ioScope.launch {
                    // Every failure in this block, including the bare throws for a null screenshot
                    // path or a null chat id, ends in the single catch below.
                    try {
                        // 1 save captured image to screenshots folder (original cropped image)
                        val screenshotSavedPathOrNull =
                            ImageFileUtils.saveBitmap(fragment.requireContext(), croppedImage, "cropped_${System.currentTimeMillis()}")

                        // 2 create new chat
                        val screenshotSavedPath = screenshotSavedPathOrNull
                            ?: throw Exception()

                        // The subject is read again inside the coroutine, and if it has become
                        // null since the check, the NullPointerException is caught below like any
                        // other failure.
                        val subject = fragment.selectedSubSubject!!
                        // first message
                        val firstMessageText = when (subject.subSubjectEnum) {
                            SubSubjectEnum.MATH -> fragment.resources.getString(R.string.can_you_solve_this)
                            // The label and the language are joined with no separator, so any
                            // spacing must come from the string resource.
                            SubSubjectEnum.TRANSLATE -> fragment.resources.getString(R.string.translate_language) + fragment.language
                            // For GENERAL the typed note becomes the text message; empty input
                            // gives an empty string, as do the subjects not listed.
                            SubSubjectEnum.GENERAL -> if (fragment.binding.editTextScanAndSolveCroppedImageMessage.text.isNullOrEmpty()) "" else fragment.binding.editTextScanAndSolveCroppedImageMessage.text.toString()
                            else -> ""
                        }

                        // 3 start new chat (here, result is going to be a new conversation id for current AI session)
                        val newChatMessages = arrayListOf(
                            ChatContent(
                                0L,
                                0L,
                                0L,
                                Date(),
                                ContentTypeEnum.TEXT,
                                firstMessageText
                            ),
                            ChatContent(
                                0L,
                                0L,
                                0L,
                                Date(),
                                ContentTypeEnum.IMAGE,
                                screenshotSavedPath,
                                compressedSavedImagePath
                            )
                        )

                        // Only a non-null id leads to cleanup, stopping the loader and navigation.
                        // No id is a failure: the catch below removes the images, stops the loader
                        // and tells the user.
                        val newChatId = ChatRepository.createNewChat(fragment.requireContext(), subject, fragment.modelName, newChatMessages, fragment.limitName)
                        if (newChatId != null) {

                            // 4 chat creation was successful, delete the image we craeted on device and go to chat page
                            fragment.deleteCameraImageFromDevice()

                            // 5 stop loading
                            withContext(Dispatchers.Main) {
                                // By the time the coroutine gets here the fragment may be detached
                                // and its binding gone, so the UI work is skipped in that case.
                                if (fragment.isAdded) {
                                    // runCatching keeps a UI error here from reaching the catch
                                    // below, which would delete images and show a failure toast
                                    // for a chat that was already created.
                                    runCatching {
                                        fragment.binding.progressBarCamera.visibility = View.GONE
                                        fragment.returnToCameraPrepareUI()
                                    }
                                }
                            }

                            // 6 start chat activity
                            fragment.activity?.let {
                                // The subject is read again here and falls back to ASK if it is
                                // now null, so the id passed can differ from the subject used to
                                // create the chat.
                                ChatUiUtils.startChatActivity(it, (fragment.selectedSubSubject?.subSubjectEnum ?: SubSubjectEnum.ASK).id, newChatId, fragment.modelName, fragment.limitName)
                            }
                        } else throw Exception()

                    } catch (e: Exception) {
                        fragment.deleteCameraImageFromDevice()
                        fragment.deleteCroppedCompressedImageFromDevice()
                        // error, show toast to user
                        withContext(Dispatchers.Main) {
                            if (fragment.isAdded) {
                                runCatching {
                                    fragment.returnToCameraPrepareUI()
                                    fragment.binding.progressBarCamera.visibility = View.GONE
                                }
                            }
                            // Whether the toast shows depends only on the activity being present,
                            // not on isAdded.
                            fragment.activity?.let {
                                ChatUiUtils.showToast(it, fragment.resources.getString(R.string.image_could_not_be_captured_for_cropping_please_try_again))
                            }
                        }
                        AppLogger.exception(e)
                    }
                }
            }
        } else {
            AnalyticsManager.logEvent("scanAndSolve_saveResizeBitmap_failed")
            AppLogger.error("Image couldn't save")
        }
    }
}
