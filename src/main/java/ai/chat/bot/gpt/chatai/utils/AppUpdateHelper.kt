/*
 * Asks the Play in-app update service whether a flexible update exists. It then either reports a
 * finished download to the caller or starts or resumes the update flow. One manager is created per
 * call and shared by the info task's success callback and by an install-state listener, which
 * notifies the caller once a download completes. Results arrive asynchronously through
 * onUpdateReady, and exceptions thrown while the check is being set up are logged instead of
 * propagating.
 */
package ai.chat.bot.gpt.chatai.utils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import logging.AppLogger

internal object AppUpdateHelper {
    fun checkForUpdate(activity: AppCompatActivity, listener: AppUpdateListener) {
        try{
        // Created anew on each call; onUpdateReady always receives this same instance.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // The task is asynchronous, so nothing in the success callback runs until it succeeds. If
        // it fails, no listener here is invoked and the caller is never notified.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        val activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            // Read the reported activity result code
            val resultCode = result.resultCode
        }

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // Check if update is already downloaded (even if update not available)
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // A download finished earlier is reported even when availability says no update
                // exists.
                listener.onUpdateReady(appUpdateManager)
            }

            // Unregisters itself once the download ends, so repeated checks don't pile listeners up.
            val installStateUpdatedListener = object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    when (state.installStatus()) {
                        InstallStatus.DOWNLOADED -> { appUpdateManager.unregisterListener(this); listener.onUpdateReady(appUpdateManager) }
                        // Failure or cancellation only removes the listener; the caller gets no
                        // callback for these states.
                        InstallStatus.FAILED, InstallStatus.CANCELED -> appUpdateManager.unregisterListener(this)

                        else -> Unit
                    }
                }
            }

            // Only UPDATE_AVAILABLE and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS start a flow; any
            // other availability does nothing beyond the DOWNLOADED check above. The resume branch
            // registers no install-state listener.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Check if update is already downloaded
                when (appUpdateInfo.installStatus()) {
                    InstallStatus.DOWNLOADED -> listener.onUpdateReady(appUpdateManager)
                    else -> {
                        // Registered before the flow starts so every state change of the download
                        // reaches the listener.
                        appUpdateManager.registerListener(installStateUpdatedListener)
                        // Both this call and the resume below pass the flexible type and request
                        // code 177.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                            177
                        )
                    }
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                // If an in-app update is already running, resume the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                    177
                )
            }
        }

    }catch (e: Exception)
    {AppLogger.logThrowable(e)}
    }
}
