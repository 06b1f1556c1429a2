/*
 * Counts messages per limitName in AppPreferences with three counters (hard, today, total) and a
 * last-sent day-of-year stamp, and checks them against the MessageLimit from LimitRepository. Only
 * incrementMessageCount writes the stamp. The checks compare it with today and zero the relevant
 * counter on a new day without updating it, so every check keeps seeing the new day until the next
 * increment.
 */
package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.data.models.MessageLimit
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.content.Context
import java.util.Calendar
import repository.LimitRepository

object MessageLimitHelper {

    /**
     * Read afresh on each use, so a new day is seen without restarting the process.
     */
    private val calendar: Calendar get() = Calendar.getInstance()

    /**
     * Bumps all three counters together, e.g. 2, 2, 10 become 3, 3, 11, then stamps today's day of
     * year.
     */
    fun incrementMessageCount(limitName: String) {
        val hardLimit = AppPreferences.getInt("messages_hard_limit_$limitName", 0) + 1
        AppPreferences.putInt("messages_hard_limit_$limitName", hardLimit)

        val messagesSentToday = AppPreferences.getInt("messages_sent_today_$limitName", 0) + 1
        AppPreferences.putInt("messages_sent_today_$limitName", messagesSentToday)

        val totalMessagesSent = AppPreferences.getInt("messages_sent_total_$limitName", 0) + 1
        AppPreferences.putInt("messages_sent_total_$limitName", totalMessagesSent)

        // Update `last_message_sent_date`
        AppPreferences.putInt("last_message_sent_date_$limitName", calendar.get(Calendar.DAY_OF_YEAR))
    }

    fun isHardLimitReached(context: Context, limitName: String): Boolean {
        val currentDate = calendar.get(Calendar.DAY_OF_YEAR)
        val lastSentDate =
            AppPreferences.getInt("last_message_sent_date_$limitName", currentDate)
        val messagesSent = AppPreferences.getInt("messages_hard_limit_$limitName", 0)
        val limit: MessageLimit = LimitRepository.getLimit(context, limitName)

        // On a new day the stale hard count is zeroed and false is returned without consulting the
        // limit.
        return if (currentDate != lastSentDate) {
            resetHardLimit(limitName) // Reset if a new day starts
            false
        } else messagesSent >= limit.messageHardLimit
    }

    fun isLimitReached(context: Context, limitName: String): Boolean {
        val limit: MessageLimit = LimitRepository.getLimit(context, limitName)

        val currentDate = calendar.get(Calendar.DAY_OF_YEAR)
        val lastSentDate =
            AppPreferences.getInt("last_message_sent_date_$limitName", currentDate)
        val messagesSentToday = AppPreferences.getInt("messages_sent_today_$limitName", 0)
        val totalMessagesSent = AppPreferences.getInt("messages_sent_total_$limitName", 0)

        // Daily limits compare today's count, other types compare the lifetime total, which this
        // object never resets; e.g. messageLimit 5 with 5 sent today returns true.
        return if (isDailyLimit(context, limitName) && currentDate != lastSentDate) {
            resetDailyCount(limitName) // Reset if a new day starts
            false
        } else if (isDailyLimit(context, limitName)) {
            messagesSentToday >= limit.messageLimit
        } else totalMessagesSent >= limit.messageLimit
    }

    fun isDailyLimit(context: Context, limitName: String): Boolean {
        val limit = LimitRepository.getLimit(context, limitName)
        return limit.messageLimitType.equals("daily", ignoreCase = true)
    }

    /**
     * Reports the limit's isPro flag as its enabled state.
     */
    fun isLimitEnabled(context: Context, limitName: String): Boolean {
        val limit = LimitRepository.getLimit(context, limitName)
        return limit.isPro
    }

    fun resetHardLimit(limitName: String) {
        AppPreferences.putInt("messages_hard_limit_$limitName", 0)
    }

    fun resetDailyCount(limitName: String) {
        AppPreferences.putInt("messages_sent_today_$limitName", 0)
    }

    /**
     * Calls both checks only for their reset side effects; the order works either way because
     * neither updates the stamp.
     */
    fun refreshAllLimits(context: Context) {
        val limits = LimitRepository.getLimits(context)

        for (limit in limits) {
            isLimitReached(context, limit.limitName) // Reset daily counts
            isHardLimitReached(context, limit.limitName) // Reset hard limits
        }
    }
}
