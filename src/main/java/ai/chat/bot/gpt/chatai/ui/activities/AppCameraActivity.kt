/*
 * Hosts one ScanAndSolveFragment built from intent extras and forwards the camera permission
 * result to it. The context is localized first. onCreate then applies the saved theme, inflates
 * the layout and places the fragment. A full grant for request code 2 later calls startCamera on
 * the stored fragment.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.ActivityImageToTextBinding
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.fragments.ScanAndSolveFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import logging.AppLogger

class AppCameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageToTextBinding

    /**
     * Held so the permission callback can reach the fragment; it is null until initViews runs.
     */
    private var cameraFragment: ScanAndSolveFragment? = null

    private fun initViews() {
        val isForCameraToText = intent.getBooleanExtra("is_for_camera_to_text", false)
        val uriForImageToText = intent.getStringExtra("uri_for_image_to_text")
        val isOpenCameraForTakeAPhoto = intent.getBooleanExtra("is_open_camera_for_take_a_photo", false)
        val fragment =
            ScanAndSolveFragment.newInstance(isForCameraToText, uriForImageToText, isOpenCameraForTakeAPhoto)
        cameraFragment = fragment
        cameraFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayoutImageToText.id, it)
                .commit()
        }
    }

    /**
     * With a saved language the base context is replaced by a localized one; otherwise newBase is
     * passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        AppPreferences.getSavedLanguage()?.let {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(newBase!!, it))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(ThemeHelper.getSavedTheme(this@AppCameraActivity), this@AppCameraActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityImageToTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // all is true for an empty array, so the isNotEmpty check is what sends an empty
            // result to the else branch. Example: in [0, 0] both entries equal PERMISSION_GRANTED
            // and the camera starts; [0, -1] does not.
            val areAllPermissions = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (grantResults.isNotEmpty() && areAllPermissions) {
                try {
                    cameraFragment?.startCamera()
                } catch (e: Exception) {
                    AppLogger.error(e)
                }
            } else if (ChatUiUtils.isCameraPermissionDenied(this@AppCameraActivity)) {
                val title = getString(R.string.permission_denied_camera_title)
                val message = getString(R.string.permission_denied_camera_msg)
                ChatUiUtils.showSettingsDialog(this@AppCameraActivity, title, message)
            }
        }
    }
}
