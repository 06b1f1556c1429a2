package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.ui.activities.AppCameraActivity
import ai.chat.bot.gpt.chatai.ui.fragments.ScanAndSolveFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera screen as the chat screens start it: a photo to attach, or the text in a photo. */
@RunWith(RobolectricTestRunner::class)
class AppCameraActivityTest {

    /**
     * Starts the camera screen with [extra], allows the camera it asks for, takes the stand-in's photo
     * and taps scan on its crop; gives the result.
     */
    private fun photoAndScan(extra: String, photoText: String): Intent {
        ScreenTestSupport.cameraSees(photoText)
        val intent = Intent(RuntimeEnvironment.getApplication(), AppCameraActivity::class.java).putExtra(extra, true)
        val activity = Robolectric.buildActivity(AppCameraActivity::class.java, intent).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScanAndSolveFragment>().single()
        fragment.binding.buttonTakePhoto.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.buttonCameraCropScan.performClick()
        ScreenTestSupport.waitFor("the camera screen to finish") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun takeAPhotoReturnsTheCompressedAndTheCroppedFile() {
        val result = photoAndScan("is_open_camera_for_take_a_photo", "PHOTO")
        val compressed = File(result.getStringExtra("saved_compressed_image_path_key")!!)
        val cropped = File(result.getStringExtra("saved_cropped_image_path_key")!!)
        assertTrue(compressed.length() > 0 && cropped.length() > 0 && compressed != cropped)
        // The crop frame starts a tenth of the 640x320 photo in from each edge.
        val frame = BitmapFactory.decodeFile(cropped.path)
        assertEquals(512 to 256, frame.width to frame.height)
    }

    @Test
    fun imageToTextReturnsTheTextReadFromTheCrop() {
        val result = photoAndScan("is_for_camera_to_text", "HELLO WORLD")
        assertEquals("HELLO WORLD", result.getStringExtra("text_from_image"))
    }

    @Test
    fun imageToTextOfAGivenImageReadsTheTextOfItsCrop() {
        ScreenTestSupport.cameraSees("HELLO WORLD")
        val image = Uri.fromFile(File(System.getProperty("camera.image")!!)).toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), AppCameraActivity::class.java)
            .putExtra("is_for_camera_to_text", true).putExtra("uri_for_image_to_text", image)
        val activity = Robolectric.buildActivity(AppCameraActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScanAndSolveFragment>().single()
        fragment.binding.buttonCameraCropScan.performClick()
        ScreenTestSupport.waitFor("the camera screen to finish") { activity.isFinishing.takeIf { it } }
        assertEquals("HELLO WORLD", shadowOf(activity).resultIntent.getStringExtra("text_from_image"))
    }
}
