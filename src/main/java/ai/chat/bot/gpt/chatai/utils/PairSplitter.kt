/*
 * Splits at the first dot only: "a.b.c" gives ("a", "b.c"), and text without a dot gives (text,
 * "").
 */
package ai.chat.bot.gpt.chatai.utils

fun String.splitOnFirstDot(): Pair<String, String> {
    val index = indexOf(".")

    if (index != -1) {
        val firstPart = substring(0, index)
        val secondPart = substring(index + 1)
        return Pair(firstPart, secondPart)
    }

    return Pair(this, "")
}
