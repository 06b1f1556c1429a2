// Stand-in for ML Kit text recognition (not served here; its recogniser cannot run on a JVM): the
// image is written to a temporary PNG and read by Debian's tesseract-ocr (`tesseract <png> stdout`),
// in the background; the task gives its text, or fails when tesseract does.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class Text(val text: String)

class TextRecognizer internal constructor() {

    fun process(image: InputImage): Task<Text> {
        val bitmap = if (image.rotationDegrees == 0) image.bitmap else Bitmap.createBitmap(
            image.bitmap, 0, 0, image.bitmap.width, image.bitmap.height,
            Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }, true
        )
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val width = bitmap.width
        val height = bitmap.height
        return Tasks.call(executor) { Text(recognise(pixels, width, height)) }
    }

    /** Each client holds nothing of its own: tesseract runs as a process per image. */
    fun close() {}

    private fun recognise(pixels: IntArray, width: Int, height: Int): String {
        val png = File.createTempFile("ocr", ".png")
        try {
            val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            picture.setRGB(0, 0, width, height, pixels, 0, width)
            ImageIO.write(picture, "png", png)
            val process = ProcessBuilder("tesseract", png.path, "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start()
            val text = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("tesseract exited with ${process.exitValue()}")
            return text.trim()
        } finally {
            png.delete()
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor { Thread(it, "text-recognition").apply { isDaemon = true } }
    }
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}
