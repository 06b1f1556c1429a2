/*
 * Holds one shared FirebaseAnalyticsLogger and forwards events to it. init() must run before
 * either logging call, or the lateinit field throws.
 */
package ai.chat.bot.gpt.chatai.utils

import android.os.Bundle

object AnalyticsManager {

    lateinit var firebaseAnalyticWrapper: FirebaseAnalyticsLogger

    fun init() {
        val wrapper = FirebaseAnalyticsLogger()
        wrapper.initFirebaseAnalytics()
        firebaseAnalyticWrapper = wrapper
    }

    fun logEvent(event: String) {
        firebaseAnalyticWrapper.logEvent(event)
    }

    fun logEventWithParams(event: String, params: Bundle) {
        firebaseAnalyticWrapper.logEventWithParams(event, params)
    }
}
