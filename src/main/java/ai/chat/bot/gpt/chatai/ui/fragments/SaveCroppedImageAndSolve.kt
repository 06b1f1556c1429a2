package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * Resizes and saves the cropped bitmap under fileName, then reports both the resized path and a
 * timestamped screenshot copy back to the fragment.
 */
class SaveCroppedImageAndSolve(private val fragment: ScanAndSolveFragment,private val croppedImage: Bitmap,private val fileName: String,private val desiredSize:Int) {

    suspend operator fun invoke(ioScope: CoroutineScope) {
        val context = fragment.requireActivity()
        // The outcome is decided only in the callback; invoke itself returns nothing.
        ImageFileUtils.resizeAndSaveImage(context, croppedImage, fileName,desiredSize) { isSuccessful, savedImagePath ->
            onImageSavedAndSolve(ioScope,fragment,croppedImage,isSuccessful, savedImagePath)
        }
    }
    companion object {
        // save the cropped image and finish with the saved image paths
        fun onImageSavedAndSolve(ioScope: CoroutineScope,fragment: ScanAndSolveFragment,croppedImage: Bitmap,isSuccessful: Boolean, savedImagePath: String?) {
            // Every branch ends in deleteImagesAndFinishActivityForSavedImagePathResult, and a
            // pair of empty strings is what signals failure to the fragment.
            if (isSuccessful) {
                AnalyticsManager.logEvent("scanAndSolve_saveResizeBitmap_success")
                savedImagePath?.let { resizedCompressedImagePath ->

                    // 1. set savedCroppedCompressedImagePath variable
                    fragment.savedCroppedCompressedImagePath = resizedCompressedImagePath

                    // 2. save image to screenShotsFolder
                    val savedScreenshotPath =
                        croppedImage.let {
                            // A millisecond timestamp in the name keeps repeated saves from
                            // reusing one file name.
                            val context = fragment.requireContext()
                            ImageFileUtils.saveBitmap(
                                context,
                                it,
                                "cropped_${System.currentTimeMillis()}"
                                )
                        }
                    if (savedScreenshotPath != null) {

                        // 3. finish with both saved image paths
                        fragment.deleteImagesAndFinishActivityForSavedImagePathResult(resizedCompressedImagePath, savedScreenshotPath)

                    } else {

                        // error - screenshot save failed - return empty string to show error
                        fragment.deleteCroppedCompressedImageFromDevice() // if there is a problem with saving cropped image to "Cropped" screenshot folder, must delete resized compressed image we created
                        fragment.deleteImagesAndFinishActivityForSavedImagePathResult("", "")
                    }
                }
                    ?: run {
                        // resized compressed image path missing, finish activity with empty paths
                        fragment.deleteImagesAndFinishActivityForSavedImagePathResult("", "")
                    }
            } else {
                // Finish before logging so the activity is closed even on this failure path.
                fragment.deleteImagesAndFinishActivityForSavedImagePathResult("", "")
                AnalyticsManager.logEvent("scanAndSolve_saveResizeBitmap_failed")
                AppLogger.error("Image couldn't save")
            }
        }
    }
}
