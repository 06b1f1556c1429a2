package ai.chat.bot.gpt.chatai.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Returns the current time in seconds, represented as an integer.
     *
     * @return Current time in seconds.
     */
    fun currentTimeSeconds(): Long {
        // Epoch milliseconds do not depend on the time zone. The division truncates to whole
        // seconds.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val milliseconds = calendar.timeInMillis
        return milliseconds / 1000
    }

    /**
     * Truncates toward zero, so 47 hours is 1 day. The result is negative when dateBig is earlier.
     */
    fun getTimeDifference(dateBig: Date, dateSmall: Date, timeUnit: TimeUnit): Long {
        return timeUnit.convert(
            dateBig.time - dateSmall.time,
            TimeUnit.MILLISECONDS
        )
    }
}
