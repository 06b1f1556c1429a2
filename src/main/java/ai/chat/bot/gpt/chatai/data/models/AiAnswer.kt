/*
 * Holds one reply: its text, a success flag, error message and code that default when omitted, and
 * a limit name.
 */
package ai.chat.bot.gpt.chatai.data.models

data class AiAnswer(
    var answer: String,
    var isSuccess: Boolean,
    var errorMessage:String = "",
    var errorCode:String = "",
    var limitName: String
)
