/*
 * Sends analytics events to Firebase Analytics; initFirebaseAnalytics must be called first, since
 * logging before it reads the uninitialized lateinit field and throws.
 */
package ai.chat.bot.gpt.chatai.utils

import analytics.FirebaseAnalyticsFactory
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.FirebaseAppProvider

class FirebaseAnalyticsLogger : AnalyticsLogger {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun initFirebaseAnalytics(): AnalyticsLogger {
        firebaseAnalytics = FirebaseAnalyticsFactory.create(FirebaseAppProvider.app)
        // Returns itself so creation and initialization can be chained.
        return this
    }

    override fun logEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    override fun logEventWithParams(event: String, params: Bundle) {
        firebaseAnalytics.logEvent(event, params)
    }
}
