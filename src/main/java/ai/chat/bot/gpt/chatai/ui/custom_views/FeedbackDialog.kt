/*
 * Shows a feedback form in a plain dialog. Submitting builds an email whose body is the typed
 * text, three line breaks, then a device details block, and passes it to ChatUiUtils.sendEmail
 * with the configured contact address. The constructor sets the content and then wires the window
 * and handlers in setupWindow. When the dialog is shown, its show listener focuses the input and
 * raises the keyboard. Submit leaves the dialog open, while cancel dismisses it and hides the
 * keyboard.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.DialogFeedbackBinding
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import app.ads.config.AppConfig
import logging.AppLogger

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.MotionEvent
import android.view.WindowManager

import java.util.Locale

class FeedbackDialog(private val activity: Activity) {
    private val dialog = Dialog(activity)
    private val binding = DialogFeedbackBinding.inflate(activity.layoutInflater)

    init {
        dialog.setContentView(binding.root)
        setupWindow()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    // Device, locale, OS and app details appended to the feedback mail
    fun buildDeviceInfo(activity: Activity): String {
        // Declared outside the try so the outer catch can return whatever was built before a
        // failure, for example only the separator and model if the locale step throws.
        var deviceInfo = ""
        return try {
            deviceInfo += "===============================\n"
            // Wrapped on its own so a failing model lookup adds an empty string and the remaining
            // fields are still appended.
            deviceInfo += try {
                Build.MODEL
            } catch (e: Exception) {
                AppLogger.logException(e)
                ""
            }
            // Fields are joined as "/value / value": language code and display name here, then SDK
            // level and release name, then a fixed literal, then the package name.
            deviceInfo += "/" + Locale.getDefault().language + " / " + Locale.getDefault().displayLanguage
            deviceInfo += "/" + Build.VERSION.SDK_INT + " / " + Build.VERSION.RELEASE
            // A fixed literal, the same on every device and not read from the build.
            deviceInfo += "/1.021 / 21"
            deviceInfo += "/" + activity.packageName
            deviceInfo
        } catch (e: Exception) {
            AppLogger.logException(e)
            deviceInfo
        }
    }

    private fun setupWindow() {
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val params = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Dims the content behind the dialog at 40%, where 0 means no dimming and 1 means fully
        // dark.
        params?.dimAmount = 0.4f
        // The window resizes when the keyboard opens, so the input and buttons are not covered by
        // it.
        params?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        binding.editTextFeedback.hint = activity.resources.getString(R.string.feedback_dialog_input_hint)

        binding.buttonFeedbackSubmit.setOnClickListener {
            // An empty input is still sent, and the body then starts with the blank lines before
            // the device block.
            val feedback = binding.editTextFeedback.text
            val deviceInfo = buildDeviceInfo(activity)
            val body = "$feedback\n\n\n$deviceInfo"
            val subject = "FEEDBACK - ${activity.getString(R.string.app_name)}"

            ChatUiUtils.sendEmail(activity, AppConfig.contactEmail, subject, body)

            AnalyticsManager.logEvent("clickSendFeedbackForm")
        }

        binding.buttonFeedbackCancel.setOnClickListener {
            AnalyticsManager.logEvent("clickCancelFeedbackForm")
            dialog.dismiss()
            with(ChatUiUtils) { activity.hideKeyboard(binding.editTextFeedback) }
        }

        // Reacting only to ACTION_DOWN hides the keyboard once per gesture, and returning false
        // lets the touch continue to normal handling.
        dialog.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                with(ChatUiUtils) { activity.hideKeyboard(binding.editTextFeedback) }
            }
            false
        }

        // The keyboard is requested only once the dialog is showing, and any failure is logged
        // rather than thrown.
        dialog.setOnShowListener {
            try {
                with(ChatUiUtils) { binding.editTextFeedback.requestFocusAndShowKeyboard() }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    fun show() {
        dialog.show()
    }
}
