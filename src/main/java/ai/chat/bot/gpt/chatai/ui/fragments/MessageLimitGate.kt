/*
 * Gates sending a message behind three checks in a fixed order. Each check can stop the send with
 * its own warning sheet or the paywall, plus an analytics event. The hard limit comes first, so it
 * stops Pro users too; Pro access then skips the remaining checks. One listener object serves both
 * warning sheets that offer an upgrade.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.helpers.MessageLimitHelper
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheetListener
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheets
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import app.premium.PremiumManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The checks before a message is sent under limitName, as the scan screen makes them: the hard
 * limit for everyone, then for users without Pro access the Pro-only limit and the free message
 * limit. Shows the matching warning and returns false when the message may not be sent.
 */
internal fun Fragment.canSendMessage(limitName: String): Boolean {
    val context = requireContext()
    if (MessageLimitHelper.isHardLimitReached(context, limitName)) {
        WarningBottomSheets.showHardLimitWarning(context)
        // The event name ends with limitName run through ChatUiUtils' sanitizeFileName, which is
        // called as an extension inside with.
        AnalyticsManager.logEvent("hardLimitExceed_${with(ChatUiUtils) { limitName.sanitizeFileName() }}")
        return false
    }
    if (PremiumManager.hasProAccess()) return true
    val listener = object : WarningBottomSheetListener {
        // The sheet closes only when the paywall opens; offline it stays up with a toast.
        override fun onUpgradeClick(dialog: BottomSheetDialog) {
            AnalyticsManager.logEvent("clickUpgradeToProInBottomSheet")
            if (ChatUiUtils.isNetworkAvailable(context)) {
                ChatUiUtils.openPaywall(activity)
                dialog.dismiss()
            } else {
                ChatUiUtils.showToast(context, context.resources.getString(R.string.network_connection_error))
            }
        }
    }
    // An enabled limit counts as Pro-only here, so free users are blocked whatever their message
    // count.
    if (MessageLimitHelper.isLimitEnabled(context, limitName)) {
        AnalyticsManager.logEvent("isProFeature_${with(ChatUiUtils) { limitName.sanitizeFileName() }}")
        WarningBottomSheets.showPremiumWarning(context, listener)
        return false
    }
    if (MessageLimitHelper.isLimitReached(context, limitName)) {
        // With the AppConfig flag off, the paywall opens directly and no limit sheet is shown;
        // either way the send is refused.
        if (AppConfig.enableOpeningPremiumDialog) {
            WarningBottomSheets.showLimitWarning(context, limitName, listener)
        } else {
            ChatUiUtils.openPaywall(activity)
        }
        return false
    }
    return true
}
