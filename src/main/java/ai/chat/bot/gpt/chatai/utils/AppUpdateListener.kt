/*
 * A single callback that passes a listener the Play Core AppUpdateManager holding the ready
 * update.
 */
package ai.chat.bot.gpt.chatai.utils

import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Told by AppUpdateHelper when a downloaded update waits to be installed.
 */
interface AppUpdateListener {
    fun onUpdateReady(appUpdateManager: AppUpdateManager)
}
