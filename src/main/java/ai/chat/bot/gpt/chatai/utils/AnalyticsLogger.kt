/*
 * Init returns a logger that is ready to use; events are then logged by name, with or without a
 * Bundle.
 */
package ai.chat.bot.gpt.chatai.utils

import android.os.Bundle

/**
 * What AnalyticsManager logs through; FirebaseAnalyticsLogger is the one implementation.
 */
interface AnalyticsLogger {
    fun initFirebaseAnalytics(): AnalyticsLogger
    fun logEvent(event: String)
    fun logEventWithParams(event: String, params: Bundle)
}
