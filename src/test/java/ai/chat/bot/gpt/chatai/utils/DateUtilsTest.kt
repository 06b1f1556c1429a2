/*
 * Pins DateUtils.getTimeDifference to a fixed instant, so no real clock is read.
 */
package ai.chat.bot.gpt.chatai.utils

import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilsTest {
    @Test
    fun timeDifferenceTruncatesAndKeepsTheSign() {
        val now = Date(1_700_000_000_000)
        val hoursAgo = { h: Long -> Date(now.time - TimeUnit.HOURS.toMillis(h)) }
        // 47 hours truncates to 1 day, not 2; one millisecond short of 12 hours gives 11; swapped
        // dates give -12.
        assertEquals(1, DateUtils.getTimeDifference(now, hoursAgo(47), TimeUnit.DAYS))
        assertEquals(11, DateUtils.getTimeDifference(now, Date(hoursAgo(12).time + 1), TimeUnit.HOURS))
        assertEquals(12, DateUtils.getTimeDifference(now, hoursAgo(12), TimeUnit.HOURS))
        assertEquals(-12, DateUtils.getTimeDifference(hoursAgo(12), now, TimeUnit.HOURS))
    }
}
