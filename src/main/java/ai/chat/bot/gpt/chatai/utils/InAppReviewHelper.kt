/*
 * Wraps the Play review API in two steps. requestReview fetches a ReviewInfo and signals
 * onSuccess; launchReviewFlow then shows the flow with that info. When the flow succeeds, the time
 * is recorded in default shared preferences. Both calls share reviewManager and reviewInfo, so
 * they must run in that order on the same instance.
 */
package ai.chat.bot.gpt.chatai.utils

import android.app.Activity
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import java.util.Date

class InAppReviewHelper( private val useFakeReviewManager: Boolean) {
  private  lateinit var reviewManager: ReviewManager
    private var reviewInfo: ReviewInfo? = null

    /**
     * Creates a new manager on every call. onSuccess runs only after reviewInfo is obtained, which
     * launchReviewFlow requires.
     */
    fun requestReview(activity: Activity, onSuccess: () -> Unit) {
        // The fake manager comes from the Play testing package, chosen by the constructor flag.
        reviewManager = if (useFakeReviewManager) {
            FakeReviewManager(activity.applicationContext)
        } else {
            ReviewManagerFactory.create(activity.applicationContext)
        }

        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                onSuccess()
            } else {
                // Clearing on failure keeps an earlier ReviewInfo from being launched.
                reviewInfo = null
            }
        }
    }

    fun launchReviewFlow(activity: Activity) {
        // reviewInfo is set only after reviewManager is assigned, so this guard also keeps the
        // lateinit manager from being read too early.
        if (reviewInfo == null) return
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo!!)
        flow.addOnSuccessListener {
            saveReviewShownDate(activity)

        }
    }
 internal   fun saveReviewShownDate(activity: Activity) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Stored as epoch milliseconds from Date().time.
        prefs.edit {putLong("last_inapp_review_showed_date", Date().time)  }
    }
}
