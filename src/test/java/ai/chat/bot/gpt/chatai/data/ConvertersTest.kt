/*
 * Round-trips Dates through Converters' string form and checks that null and unparseable text come
 * back as null instead of throwing.
 */
package ai.chat.bot.gpt.chatai.data

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {
    private val converters = Converters()

    @Test
    fun datesRoundTripToTheMillisecondAndBadTextReadsAsNull() {
        // The last three digits, 456, are milliseconds, so equality here shows that the format
        // keeps them.
        val date = Date(1_700_000_123_456)
        val text = converters.dateToString(date)
        assertEquals(date, converters.stringToDate(text))
        // The epoch, Date(0), must round-trip too.
        assertEquals(Date(0), converters.stringToDate(converters.dateToString(Date(0))))
        assertNull(converters.dateToString(null))
        assertNull(converters.stringToDate(null))
        assertNull(converters.stringToDate("not a date"))
    }
}
