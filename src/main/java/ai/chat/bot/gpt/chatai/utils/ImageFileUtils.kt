/*
 * Copies content URIs and bitmaps into folders under the app's filesDir and returns the absolute
 * path, or null when anything throws. A free name is chosen by appending _1, _2 and so on. Smaller
 * helpers turn a file into Base64, a FileProvider URI or a byte count. resizeAndSaveImage scales a
 * bitmap down and writes it as WEBP into the app's external media folder, reporting through a
 * callback and analytics events. Most failures are logged and turned into null, false or 0 rather
 * than thrown.
 */
package ai.chat.bot.gpt.chatai.utils

import ai.chat.bot.gpt.chatai.R
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.core.content.FileProvider
import app.ads.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object ImageFileUtils {


    // Resmi uygulamanın "images" klasörüne kopyala
    fun copyImageToFolder(context: Context, uri: Uri): String?
         = copyUriToFolder(context, uri, "images", "image_${System.currentTimeMillis()}.jpg")

 // PDF dosyasını uygulamanın "pdf_files" klasörüne kopyala
    fun copyPdfToFolder(context: Context, uri: Uri): String?
        = copyUriToFolder(context, uri, "pdf_files", "document_${System.currentTimeMillis()}.pdf")

    // Genel fonksiyon: Uri'den dosyayı belirtilen klasöre kopyala
    fun copyUriToFolder(context: Context, uri: Uri, folderName: String, defaultFileName: String): String? {
        return try {
            // Hedef klasörü oluştur
            val folder = File(context.filesDir, folderName)
            if (!folder.exists()) {
                // mkdirs also creates any missing parent folders; its result is not checked, so a
                // failure surfaces later when the output stream opens.
                folder.mkdirs()
            }

            // Dosya adını al
             var fileName = defaultFileName
            // File(it).name keeps only the last path segment of the provider's name. Blank, "."
            // and ".." are rejected, leaving the timestamped default.
            ChatUiUtils.getFileName(context, uri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
                ?.let { fileName = it }

            // Benzersiz bir dosya adı oluştur
            val (baseName, extension) = fileName.splitOnFirstDot()
            var destinationFile = File(folder, fileName)
            var counter = 1

            // Eğer dosya zaten varsa yeni bir isim oluştur
            while (destinationFile.exists()) {
                // Tries baseName_1.extension, then baseName_2.extension and so on, until no file
                // with that name exists.
                val newName = "${baseName}_$counter.$extension"
                destinationFile = File(folder, newName)
                counter++
            }

            // Kopyalama işlemi
            context.contentResolver.openInputStream(uri)?.use { input: InputStream ->
                FileOutputStream(destinationFile).use { output ->
                    input.copyTo(output)
                }
            }

            // The path is returned even when the resolver gives no stream, in which case nothing
            // was written to it.
            destinationFile.absolutePath
        } catch (e: Exception) {
            // Any exception, including a missing permission on the uri, yields null.
            AppLogger.logException(e, "Dosya kopyalama hatası")
            null
        }
    }

    // Dosyayı base64 string'ine dönüştür
    fun encodeFileToBase64(filePath: String): String? {
        return try {
            val file = File(filePath)
            if (!file.exists() || !file.isFile) {
                AppLogger.logError("File not found for base64")
                return null
            }

            val stream = FileInputStream(file)
            // Reads the whole file into memory. NO_WRAP below produces one line with no newline
            // characters.
            val bytes = stream.readBytes()
            stream.close()
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            AppLogger.logError("File couldn't not to base64 error $e")
            null
        }
    }

    fun getFileUri(context: Context, file: File): Uri? {
        return try {
            // The authority must match a FileProvider declared as "<package>.fileprovider". If the
            // file lies outside its configured paths, getUriForFile throws, which gives null here.
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
        } catch (e: Exception) {
            null
        }
    }

    // Dosyanın boyutunu al (byte cinsinden)
    fun getFileSize(filePath: String): Long {
        val file = File(filePath)
        // A missing file reports 0, the same as an empty one.
        return if (file.exists()) file.length() else 0
    }

    fun getUriSize(context: Context, uri: Uri): Long {
        return context.contentResolver.openInputStream(uri)?.use {
            // 0 when the resolver gives no stream for the uri. Every byte is counted, since
            // available() only tells what can be read without blocking.
            var size = 0L
            val buffer = ByteArray(8192)
            while (true) { val read = it.read(buffer); if (read < 0) break; size += read }
            size
        } ?: 0L
    }

    /**
     * Uses an app-name subfolder of the first external media dir. It falls back to filesDir when
     * there is no media dir or the subfolder could not be created.
     */
    fun getAppMediaDir(activity: Activity): File = activity.externalMediaDirs.firstOrNull()?.let {
                File(it, activity.resources.getString(R.string.app_name)).apply { mkdirs() } }.takeIf {
            it?.exists() == true } ?: activity.filesDir

    // Dosya var mı kontrolü
    fun fileExists(filePath: String): Boolean {
        return try {
            File(filePath).exists()
        } catch (e: Exception) {
            false
        }
    }

    // Bitmap'i dosyaya kaydetme fonksiyonu
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        fileName: String? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
        imageQuality: Int = AppConfig.imageQuality
    ): String? {
        return try {
            // Dosyayı uygulamanın "images" klasörüne kaydet
            val directory = File(context.filesDir, "images")
            if (!directory.exists()) directory.mkdirs()

            // Benzersiz bir dosya adı oluştur
            val baseName = fileName ?: "cropped_${System.currentTimeMillis()}"
            // PNG maps to png and WEBP to webp; JPEG and any other format get jpg.
            var extension = when (format) {
                Bitmap.CompressFormat.PNG -> "png"
                Bitmap.CompressFormat.WEBP -> "webp"
                else -> "jpg"
            }
            // With fileName "avatar" and WEBP, an existing avatar.webp leads to avatar_1.webp,
            // then avatar_2.webp.
            var file = File(directory, "$baseName.$extension")
            var counter = 1

            // Aynı isimde dosya varsa sayaç ekle
            while (file.exists()) {
                file = File(directory, "${baseName}_$counter.$extension")
                counter++
            }

            // Bitmap'i dosyaya kaydet
            FileOutputStream(file).use { out ->
                bitmap.compress(format, imageQuality, out)
                // The compress result is ignored, so the path is returned even if encoding failed.
                out.flush()
            }

            // Dosya yolunu döndür
            file.absolutePath
        } catch (e: Exception) {
            AppLogger.logException(e, "Bitmap kaydetme hatası")
            null
        }
    }

    /**
     * Resize image with aspect ratio preservation using callback
     * @param callback Function to call with (success: Boolean, filePath: String?)
     */
    suspend fun resizeAndSaveImage(activity: Activity,
        bitmap: Bitmap,
        fileName: String,
        size: Int,
        callback: (Boolean, String?) -> Unit) {

        // When size is below the shorter side, the bitmap is scaled so that side equals size. For
        // example, 4000x3000 with size 1000 becomes 4000*1000/3000 = 1333 (integer division) by
        // 1000. Otherwise the original is saved unscaled.
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        val imageQuality = AppConfig.imageQuality
        val bitmapToSave = if (size < minOf(originalWidth, originalHeight)) {
            val (scaledWidth, scaledHeight) = when {
                originalWidth < originalHeight -> Pair(size,
                    originalHeight * size / originalWidth
                )
                else -> Pair(
                    originalWidth * size / originalHeight,
                    size
                )
            }
            // High-quality scaling
            Bitmap.createScaledBitmap(
                bitmap, scaledWidth, scaledHeight, true
            )
        }
        else
            bitmap // save current image
        val appMediaFolder = getAppMediaDir(activity)
        // The name is not deduplicated; an existing file with this name is overwritten.
        val file = File(appMediaFolder, fileName)

        return try {
            // save to Gallery with high quality
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { out ->
                    bitmapToSave.compress(Bitmap.CompressFormat.WEBP,
                        imageQuality, out)
                }
            }

            AnalyticsManager.logEvent("savedResizeImage")
            // If the callback itself throws, the catch below calls it again with false.
            callback(true, file.absolutePath)

        } catch (e: Exception) {
            AppLogger.logError("Image couldn't save to folder. Error : $e")
            val params = Bundle().apply { putString("error_message", e.message) }
            AnalyticsManager.logEventWithParams("savedResizeImage_error", params)
            callback(false, null)
        }
    }

}
