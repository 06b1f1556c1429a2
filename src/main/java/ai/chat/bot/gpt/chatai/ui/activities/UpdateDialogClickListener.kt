/*
 * Handles both buttons of MainActivity's update-ready dialog; only the positive button calls
 * completeUpdate on the given AppUpdateManager, and an exception from that call is logged.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import android.content.DialogInterface

import logging.AppLogger

import com.google.android.play.core.appupdate.AppUpdateManager

class UpdateDialogClickListener(private val appUpdateManager: AppUpdateManager) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                // The positive button is the 'RESTART' option.
                appUpdateManager.completeUpdate()
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }
}
