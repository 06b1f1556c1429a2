package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.LimitRepository
import java.util.Calendar

/** The limits are AppConfig.usageLimitsJson's own: chatGpt35 daily 5 (hard 100), chatGpt4o total 3, poem pro-only. */
@RunWith(RobolectricTestRunner::class)
class MessageLimitHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun init() = AppPreferences.init(context)

    private fun send(limitName: String, times: Int) = repeat(times) { MessageLimitHelper.incrementMessageCount(limitName) }

    private fun lastSentYesterday(limitName: String) = AppPreferences.putInt(
        "last_message_sent_date_$limitName", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 365 + 1)

    @Test
    fun dailyLimitIsReachedAndResetsOnANewDayWhileTheTotalLimitNeverResets() {
        send("chatGpt35", 4)
        assertFalse(MessageLimitHelper.isLimitReached(context, "chatGpt35"))
        send("chatGpt35", 1)
        assertTrue(MessageLimitHelper.isLimitReached(context, "chatGpt35"))
        lastSentYesterday("chatGpt35")
        assertFalse(MessageLimitHelper.isLimitReached(context, "chatGpt35"))
        assertEquals(0, AppPreferences.getInt("messages_sent_today_chatGpt35"))

        send("chatGpt4o", 3)
        assertTrue(MessageLimitHelper.isLimitReached(context, "chatGpt4o"))
        lastSentYesterday("chatGpt4o")
        MessageLimitHelper.refreshAllLimits(context)
        assertTrue(MessageLimitHelper.isLimitReached(context, "chatGpt4o"))
    }

    @Test
    fun hardLimitStopsEveryoneUntilANewDay() {
        send("chatGpt35", 99)
        assertFalse(MessageLimitHelper.isHardLimitReached(context, "chatGpt35"))
        send("chatGpt35", 1)
        assertTrue(MessageLimitHelper.isHardLimitReached(context, "chatGpt35"))
        lastSentYesterday("chatGpt35")
        assertFalse(MessageLimitHelper.isHardLimitReached(context, "chatGpt35"))
        assertEquals(0, AppPreferences.getInt("messages_hard_limit_chatGpt35"))
    }

    @Test
    fun proOnlyLimitsAreEnabledAndUnknownNamesFallBackToDefault() {
        assertTrue(MessageLimitHelper.isLimitEnabled(context, LimitRepository.getLimitName(SubSubjectEnum.POEM)))
        assertFalse(MessageLimitHelper.isLimitEnabled(context, "chatGpt4o"))

        assertEquals("default", LimitRepository.getLimitName(SubSubjectEnum.WRITE_EMAIL))
        val limit = LimitRepository.getLimit(context, "noSuchLimit")
        assertEquals("default", limit.limitName)
        assertTrue(MessageLimitHelper.isDailyLimit(context, "noSuchLimit"))
        send("noSuchLimit", 5)
        assertTrue(MessageLimitHelper.isLimitReached(context, "noSuchLimit"))
    }
}
