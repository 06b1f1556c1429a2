package ai.chat.bot.gpt.chatai.ui.activities

import android.content.DialogInterface

import logging.AppLogger

import s3.b_2

class UpdateDialogClickListener(private val appUpdateManager: b_2) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Only the positive button acts; the negative button just lets the dialog close.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            try {
                // The positive button is the 'RESTART' option.
                appUpdateManager.b()
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }
}
