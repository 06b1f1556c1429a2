/*
 * Decides when to show a star-rating dialog and routes the result. showIfNeeded asks
 * shouldShowDialog, which compares days since the last showing with a threshold. The threshold
 * grows after low ratings. showDialog records the show date, and the rating listener stores the
 * stars. Five stars sends the user to an in-app review or the store page; fewer stars opens
 * FeedbackDialog. All state lives in default SharedPreferences under three keys.
 */
package ai.chat.bot.gpt.chatai.utils

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.DialogAppRateBinding
import ai.chat.bot.gpt.chatai.ui.custom_views.FeedbackDialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.RatingBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.ads.config.AppConfig

import com.bumptech.glide.Glide

import java.util.Date
import java.util.concurrent.TimeUnit

object AppRateDialog {

    /**
     * Filled on the first getPrefs call and reused after that, whatever context later callers
     * pass.
     */
    private var prefs: SharedPreferences? = null

    private fun onCloseClicked(dialog: AlertDialog, v: View) {
        dialog.dismiss()
    }

    private fun onRatingChanged(
        activity: Activity,
        source: String?,
        dialog: AlertDialog,
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        // The float rating is truncated to whole stars, so 4.5 becomes 4.
        val stars = rating.toInt()
        activity as AppCompatActivity
        saveStars(activity.applicationContext, stars)
        val bundle = Bundle().apply { putString("stars_rating", "stars_$stars") }
        AnalyticsManager.logEventWithParams("appRateDialogGivenStars", bundle)
        AnalyticsManager.logEvent("appRateDialogGivenStars_$stars")
        if (stars == 5) {
            val inAppReview = InAppReviewHelper(false)
            // With no source, the stored type picks the path: "playstore" opens in-app review,
            // while an empty or any other value opens the store page. A non-null source overrides
            // it: "inapprate" leads to in-app review and anything else to the store page. Each
            // path then saves the opposite type, so repeated sourceless five-star ratings
            // alternate between the two.
            var type = getLastType(activity.applicationContext) ?: ""
            if (source != null) {
                type = if (source == "inapprate") {
                    "playstore"
                } else {
                    "inapprate"
                }
            }
            if (type == "playstore") {
                inAppReview.saveReviewShownDate(activity)
                AnalyticsManager.logEvent("appRateDialogOpenInAppRate")
                // The review flow launches only from the callback that requestReview invokes.
                inAppReview.requestReview(activity) {
                    inAppReview.launchReviewFlow(activity)
                }
                saveType(activity.applicationContext, "inapprate")
            } else {
                AnalyticsManager.logEvent("appRateDialogOpenPlayStore")
                ChatUiUtils.rateApp(activity)
                saveType(activity.applicationContext, "playstore")
            }
        } else {
            val bundle = Bundle().apply { putString("stars_rating", "stars_$stars") }
            AnalyticsManager.logEventWithParams("appRateDialogLowStars", bundle)
            FeedbackDialog(activity).show()
        }
        // Reached on every path, so the dialog closes after any rating change.
        dialog.dismiss()
    }

    private fun onDialogShown(dialog: DialogInterface?) {
    }

    /**
     * Starts from the configured frequency and adds 5 minus the last stars when a showing has
     * happened and the last rating was 1 to 4. Example: frequency 7 and last rating 2 give 7 + 3 =
     * 10 days. Zero stars (never rated) or five stars add nothing.
     */
    fun getPromptThreshold(context: Context): Int {
        val lastShownDate = getLastShownDate(context)
        var changeThreshold = AppConfig.appRateDialogShowFrequency
        if (lastShownDate != null) {
            val stars = getLastStars(context)
            if (stars in 1..4) {
                changeThreshold += 5 - stars
            }
        }
        return changeThreshold
    }

    fun getLastShownDate(context: Context): Date? {
        // A stored 0 is the default for "never shown" and maps to null.
        val time = getPrefs(context).getLong("last_apprate_dialog_showed_date", 0)
        return if (time > 0) {
            Date(time)
        } else null
    }

    fun getLastStars(context: Context): Int {
        return getPrefs(context).getInt("last_apprate_stars_value", 0)
    }

    fun getLastType(context: Context): String? {
        return getPrefs(context).getString("last_apprate_type", "")
    }

    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null) prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs!!
    }

    /**
     * A null date means the dialog was never shown, so it shows. Otherwise the elapsed whole days
     * must be strictly greater than the threshold. With a threshold of 10, 10 days and 23 hours
     * counts as 10 and does not show; 11 days does.
     */
    fun shouldShowDialog(context: Context): Boolean {
        val lastDate = getLastShownDate(context)
        val should =
            lastDate == null || DateUtils.getTimeDifference(
                Date(),
                lastDate,
                TimeUnit.DAYS
            ) > getPromptThreshold(context)
        return should
    }

    fun showIfNeeded(activity: Activity): Boolean {
        val should = shouldShowDialog(activity.applicationContext)
        if (should) {
            showDialog(activity)
        }
        return should
    }

    fun showDialog(activity: Activity, source: String? = null) {
        activity as AppCompatActivity
        val builder = AlertDialog.Builder(activity)
        val binding = DialogAppRateBinding.inflate(activity.layoutInflater)
        builder.setView(binding.root)
        Glide.with(activity).asGif().load(R.drawable.ic_smile)
            .into(binding.imageViewAppRateSmile)
        // Declared lateinit so the click and rating listeners can capture it before
        // builder.create() assigns it. Those listeners can only fire once the dialog is shown.
        lateinit var dialog: AlertDialog
        binding.imageViewCloseDialog.setOnClickListener {
            onCloseClicked(
                dialog,
                it
            )
        }
        binding.appCompatRatingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                onRatingChanged(
                    activity,
                    source,
                    dialog,
                    ratingBar,
                    rating,
                    fromUser
                )
            }
        dialog = builder.create()
        dialog.setOnShowListener {
            onDialogShown(it)
        }
        dialog.show()
        // The date is saved as soon as the dialog appears, whether or not the user rates, which
        // restarts the waiting period.
        saveShownDate(activity.applicationContext)
    }

    fun saveShownDate(context: Context) {
        // apply() writes asynchronously, but later reads through the same SharedPreferences
        // instance already see the new value.
        getPrefs(context).edit().also {
            it.putLong("last_apprate_dialog_showed_date", Date().time)
            it.apply()
        }
    }

    fun saveStars(context: Context, stars: Int) {
        getPrefs(context).edit().also {
            it.putInt("last_apprate_stars_value", stars)
            it.apply()
        }
    }

    fun saveType(context: Context, typeStr: String) {
        getPrefs(context).edit().also {
            it.putString("last_apprate_type", typeStr)
            it.apply()
        }
    }
}
