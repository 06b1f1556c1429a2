// Stand-in for CameraX still capture (a camera device, not served here). takePicture writes the
// image file named by the system property "camera.image", else the environment variable
// CAMERA_IMAGE, to the output file; with neither set it writes a plain mid-grey 640x480 JPEG.
package androidx.camera.core

import android.net.Uri
import androidx.camera.core.resolutionselector.ResolutionSelector
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executor
import javax.imageio.ImageIO

/**
 * CameraX's ImageCaptureException also carries an error code; this one has only a message and a
 * cause.
 */
class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor() : UseCase() {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        /**
         * Capture mode, resolution selector and rotation are ignored here; CameraX applies them to
         * the captured image.
         */
        fun setCaptureMode(mode: Int) = this
        fun setResolutionSelector(selector: ResolutionSelector) = this
        fun setTargetRotation(rotation: Int) = this
        fun build() = ImageCapture()
    }

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val file = outputFileOptions.file
        try {
            val source = System.getProperty("camera.image") ?: System.getenv("CAMERA_IMAGE")
            if (source != null) {
                File(source).copyTo(file, overwrite = true)
            } else {
                val frame = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
                val grey = frame.createGraphics()
                grey.color = java.awt.Color(0x80, 0x80, 0x80)
                grey.fillRect(0, 0, 640, 480)
                grey.dispose()
                ImageIO.write(frame, "jpg", file)
            }
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException("Capture failed: ${e.message}", e)) }
        }
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
    }
}
