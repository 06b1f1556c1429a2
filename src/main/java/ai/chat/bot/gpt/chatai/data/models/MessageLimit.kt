/*
 * Holds a named limit with its type, a normal count, a hard count and a pro flag.
 */
package ai.chat.bot.gpt.chatai.data.models

data class MessageLimit(
    var limitName: String,
    var messageLimitType: String,
    var messageLimit: Int,
    var messageHardLimit: Int,
    var isPro: Boolean
)
