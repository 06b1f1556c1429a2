/*
 * Builds the settings screen from a preference XML resource, with this fragment serving as both
 * the change listener and the click listener for its items. Changes to language or dark mode log
 * an analytics event, then restart the main activity so the new setting takes effect. Clicks on
 * share, feedback, rate, restore and privacy items open the matching share flow, dialog, purchase
 * restore or external view. The restore flow creates one progress dialog on first use and shares
 * it with its asynchronous callback, which checks that the fragment is still added and visible
 * before showing result alerts.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.custom_views.FeedbackDialog
import ai.chat.bot.gpt.chatai.ui.custom_views.ProcessingDialog
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppRateDialog
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import app.ads.config.AppConfig
import app.premium.PurchaseManager
import logging.AppLogger
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener,
    Preference.OnPreferenceClickListener {
    /**
     * Stays null until the first restore click made with a network connection, then is reused on
     * later clicks, so every use goes through a safe call.
     */
    private var progressDialog: ProcessingDialog? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        // Each registration uses a safe call, so a key absent from the XML leaves that item
        // without a listener instead of crashing.
        findPreference<ListPreference>("language")?.onPreferenceChangeListener = this
        findPreference<SwitchPreference>("darkMode")?.onPreferenceChangeListener = this
        findPreference<Preference>("restore")?.onPreferenceClickListener  = this
        findPreference<Preference>("share_app")?.onPreferenceClickListener = this
        findPreference<Preference>("rate_us")?.onPreferenceClickListener = this
        findPreference<Preference>("feedback")?.apply {
            onPreferenceClickListener = this@SettingsFragment
            // The item's listener is still set, but the item is hidden whenever the configured
            // contact email is empty.
            if (AppConfig.contactEmail.isEmpty()) isVisible = false
        }
        findPreference<Preference>("privacy_policy")?.onPreferenceClickListener = this
        findPreference<Preference>("version")?.summary = "1.021"
    }

    /**
     * Returning true lets the preference framework store newValue; returning false would reject
     * the change.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (preference.key == "language") {
            AnalyticsManager.logEvent("settingsChangeLanguage")
            // The toast is skipped when the fragment is not visible, but the restart below still
            // runs either way.
            if (isVisible) {
                Toast.makeText(
                    context,
                    getString(R.string.message_after_change_language),
                    Toast.LENGTH_LONG
                ).show()
            }
            ChatUiUtils.restartMainActivity(requireActivity())
        } else if (preference.key == "darkMode") {
            // A SwitchPreference reports its new checked state as a Boolean, so turning the switch
            // on gives "dark" and logs "settingsChangeThemeMode_dark".
            val themeMode = if (newValue as Boolean) {
                "dark"
            } else {
                "light"
            }
            ThemeHelper.saveTheme(themeMode, requireContext())
            AnalyticsManager.logEvent("settingsChangeThemeMode_" + themeMode)
            ChatUiUtils.restartMainActivity(requireActivity())
        }
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        if (preference.key == "share_app") {
            AnalyticsManager.logEvent("clickSettingsShareApp")
            // The application context serves only as a null check: when no activity is attached,
            // nothing is shared, so requireActivity() cannot throw inside this block.
            activity?.applicationContext?.let {
                val text = getString(R.string.share_app)
                ChatUiUtils.shareApp(requireActivity(), text)
            }

        } else if (preference.key == "feedback") {
            AnalyticsManager.logEvent("clickSettingsFeedback")
            try {
                val dialog = FeedbackDialog(requireActivity())
                dialog.show()
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        } else if (preference.key == "rate_us") {
            try {
                AnalyticsManager.logEvent("clickSettingsRateApp")
                // If no activity is attached, this cast of null throws, and the catch below logs
                // it.
                AppRateDialog.showDialog(activity as Activity)
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        } else if (preference.key == "restore") {
            AnalyticsManager.logEvent("clickSettingsRestore")
            val context = requireActivity()
            val isNetworkAvailable = ChatUiUtils.isNetworkAvailable(context)
            // Without a network connection, only a toast is shown and no restore request is made.
            if (isNetworkAvailable) {
                if (progressDialog == null) {
                    progressDialog = ProcessingDialog(requireActivity())
                }
                // The dialog is shown only while the fragment is on screen, but the restore
                // request starts either way.
                if (isAdded && isVisible) progressDialog?.show()
                // The callback receives a success flag, an error message and the subscription
                // state; on success, isSubscribed picks which alert text is shown.
                PurchaseManager.restorePurchases2(context) { isSuccess, errorMessage, isSubscribed ->
                    if (isSuccess) {
                        // The dismiss runs even when the fragment is no longer visible, and the
                        // success event below is logged regardless of visibility.
                        progressDialog?.dismiss()
                        if (isAdded && isVisible) {
                            if (isSubscribed) {
                                ChatUiUtils.showAlertDialog(
                                    requireActivity(),
                                    resources.getString(R.string.restore),
                                    resources.getString(R.string.your_payments_have_been_updated),
                                    null,
                                    false
                                )
                            } else {
                                ChatUiUtils.showAlertDialog(
                                    requireActivity(),
                                    resources.getString(R.string.restore),
                                    resources.getString(R.string.you_do_not_have_any_active_payments),
                                    null,
                                    false
                                )
                            }
                        }
                        AnalyticsManager.logEvent("successRestoreInSettings")
                    } else {
                        if (isAdded && isVisible) {
                            ChatUiUtils.showAlertDialog(
                                requireActivity(),
                                resources.getString(R.string.restore),
                                resources.getString(R.string.restore_error_message),
                                null,
                                false
                            )
                            progressDialog?.dismiss()
                        }
                        // The error message goes into the event parameters under "errorMessage"
                        // whether or not an alert was shown.
                        val params = Bundle()
                        params.putString("errorMessage", errorMessage)
                        AnalyticsManager.logEventWithParams("errorRestore", params)
                    }
                }

            } else {
                ChatUiUtils.showToast(
                    context,
                    resources.getString(R.string.network_connection_error)
                )
            }
        } else if (preference.key == "privacy_policy") {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/+ExampleInvite"))
            )
        }
        // Returning true marks every click as handled, including clicks on keys not matched above.
        return true
    }
}
