/*
 * Pins ChatUiUtils' name, truncation and size-formatting rules to fixed inputs.
 */
package ai.chat.bot.gpt.chatai.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text rules the chat rests on: event names, request text cut to size, attachment sizes. */
@RunWith(RobolectricTestRunner::class)
class ChatUiUtilsTest {
    @Test
    fun fileNamesAreSanitizedTextIsTruncatedAndSizesAreShownInTheirUnit() = with(ChatUiUtils) {
        assertEquals("errorGetPremium_ANNUAL_1_", "errorGetPremium_ANNUAL 1!".sanitizeFileName())
        assertEquals("short", "short".truncate(10))
        assertEquals("abcde", "abcdefghij".truncate(5))

        // Units step by 1024: 1048575 bytes is 1023.99 KB, shown as 1023KB. 1572864 is 1.5 ×
        // 1048576, so 1.5MB. 2147483648 shows as 2.0GB, with one decimal.
        assertEquals("0KB", formatFileSize(1023))
        assertEquals("1023KB", formatFileSize(1048575))
        assertEquals("1.5MB", formatFileSize(1572864))
        assertEquals("2.0GB", formatFileSize(2147483648))
    }
}
