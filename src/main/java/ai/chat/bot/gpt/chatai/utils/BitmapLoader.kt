/*
 * Loads an image from a content URI downscaled toward a maximum size and rotated upright.
 * loadBitmap opens the URI once to read only the bounds. It then picks a power-of-two sample size
 * and opens the URI again to decode. adjustOrientation opens it a third time to read EXIF and
 * rotate. Failures are logged and the result is null.
 */
package ai.chat.bot.gpt.chatai.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import logging.AppLogger

import java.io.IOException
import java.io.InputStream

object BitmapLoader {

    /**
     * Only 90, 180 and 270 degree EXIF rotations change the matrix; other values keep it as
     * identity. If reading EXIF or creating the bitmap throws, the unrotated input is returned.
     */
    private fun adjustOrientation(context: Context, uri: Uri, inputBitmap: Bitmap?): Bitmap? {
        if (inputBitmap == null) return null
        try {
            val exif = context.contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                }
            }
            return Bitmap.createBitmap(
                inputBitmap,
                0,
                0,
                inputBitmap.width,
                inputBitmap.height,
                matrix,
                true
            )
        } catch (e: Exception) {
            AppLogger.logError("adjustBitmapOrientation error: " + e.message)
        }
        return inputBitmap
    }

    /**
     * The sample size doubles while both halved dimensions, divided by it, still reach the
     * request. Example: 4000x3000 with a 1000x1000 request gives halves 2000x1500. At 1, both
     * pass, so it becomes 2. At 2, 750 < 1000 stops it, so the result is 2 and the decode is
     * 2000x1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    @Throws(IOException::class)
    fun loadBitmap(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {
        var inputStream: InputStream? = null
        try {
            // First, try to get dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            inputStream = context.contentResolver.openInputStream(uri)
            // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no pixel
            // memory is allocated.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            // Unreadable or non-image data leaves the bounds at non-positive values, so the method
            // stops before a second open.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                AppLogger.logError("getBitmapFromUri: Failed to get bitmap bounds for URI: $uri")
                return null
            }

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
            options.inJustDecodeBounds = false

            // Decode bitmap with inSampleSize
            inputStream = context.contentResolver.openInputStream(uri)
            // A failed decode yields null, and adjustOrientation passes null straight through.
            return adjustOrientation(context, uri, BitmapFactory.decodeStream(inputStream, null, options))
        } catch (e: OutOfMemoryError) {
            // Even with inSampleSize, it ran out of memory
            AppLogger.logError("getBitmapFromUri: OutOfMemoryError even with inSampleSize for URI: $uri", e)
            System.gc() // Suggest garbage collection
            return null
        } catch (e: Exception) {
            AppLogger.logError("getBitmapFromUri error: ${e.message}")
            return null
        } finally {
            // Closes whichever stream the variable last held, including the first one when an
            // exception hits before its explicit close.
            inputStream?.close()
        }
    }
}
