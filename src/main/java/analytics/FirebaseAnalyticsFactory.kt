/*
 * Gives callers the FirebaseAnalytics instance for a context, through Firebase's singleton getter.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsFactory {
    fun create(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
