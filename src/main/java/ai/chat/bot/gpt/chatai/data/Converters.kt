/*
 * Converts between Date and its stored TEXT. A new SimpleDateFormat is built on every call, so no
 * formatter instance is shared between threads, which SimpleDateFormat does not support.
 */
package ai.chat.bot.gpt.chatai.data

import androidx.room.TypeConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Room converters: a Date is stored as TEXT "yyyy-MM-dd HH:mm:ss.SSS" in UTC, so it reads back to
 * the same millisecond. Null, or text that does not parse, reads as null.
 */
class Converters {
    /**
     * Locale.US keeps the digits ASCII whatever locale the device uses.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @TypeConverter
    fun dateToString(date: Date?): String? = date?.let { format().format(it) }

    @TypeConverter
    fun stringToDate(value: String?): Date? = try {
        value?.let { format().parse(it) }
    } catch (e: ParseException) {
        null
    }
}
