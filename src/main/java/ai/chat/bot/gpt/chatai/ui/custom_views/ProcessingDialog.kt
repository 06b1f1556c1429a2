/*
 * Shows a processing dialog with the result image, message text and both buttons hidden from
 * construction onward. show opens it, and its cancelable flag, which defaults to true, decides
 * whether back presses and outside touches can close it.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.databinding.DialogProcessingBinding

import android.app.Activity
import android.app.Dialog
import android.view.View

class ProcessingDialog(private val activity: Activity) {
    private val dialog = Dialog(activity)
    private val binding = DialogProcessingBinding.inflate(activity.layoutInflater)

    init {
        dialog.setContentView(binding.root)
        hideViews()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private fun hideViews() {
        binding.imageViewDialogProgressResult.visibility = View.GONE
        binding.textViewDialogProgress.visibility = View.GONE
        binding.buttonDialogProgressOK.visibility = View.GONE
        binding.buttonDialogProgressCancel.visibility = View.GONE
    }

    /**
     * With false, only dismiss closes the dialog.
     */
    fun show(cancelable: Boolean = true) {
        dialog.setCancelable(cancelable)
        dialog.show()
    }
}
