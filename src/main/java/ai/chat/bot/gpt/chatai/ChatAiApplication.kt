/*
 * Passes the application context to the startup helpers one after another, and configures billing
 * last.
 */
package ai.chat.bot.gpt.chatai

import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.app.Application
import app.ads.config.AppConfig
import app.premium.PurchaseManager
import firebase.FirebaseAppProvider

/**
 * Initialises what the app expects ready before its first screen: preferences, analytics, the
 * saved remote config values and the billing client.
 */
class ChatAiApplication : Application() {
    /**
     * Android runs this once per process, before any activity, service or receiver is created, so
     * every helper set up here is ready before the first screen.
     */
    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        FirebaseAppProvider.init(this)
        AnalyticsManager.init()
        AppConfig.loadPreferences(this)
        // No billing key ships with the app.
        PurchaseManager.configure(this, "")
    }
}
