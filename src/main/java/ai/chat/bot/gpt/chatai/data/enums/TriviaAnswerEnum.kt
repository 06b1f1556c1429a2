/*
 * A single constant with no fields or id.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * Whether a trivia subject asks for the answers along with the questions.
 */
enum class TriviaAnswerEnum {
    TRIVIA_WITH_ANSWER
}
