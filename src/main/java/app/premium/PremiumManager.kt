/*
 * Decides whether pro features are unlocked from the stored "proPlan" flag, which PurchaseManager
 * refreshes asynchronously when the network is up; a disabled-native-ad config grants access
 * regardless.
 */
package app.premium

import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import app.ads.config.AppConfig

object PremiumManager {

    fun refreshEntitlement(context: Context) {
        if (ChatUiUtils.isNetworkAvailable(context)) {
            PurchaseManager.checkEntitlement("proPlan")
        }
    }

    fun hasProAccess(): Boolean {
        return if (AppConfig.nativeAdDisabled) {
            true
        } else {
            isProPlanActive()
        }
    }

    fun isProPlanActive(): Boolean {
        return AppPreferences.getBoolean("proPlan")
    }
}
