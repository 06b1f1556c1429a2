/*
 * Rows hold the constant's name, so renaming a constant leaves older rows unmatched.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The AI family of a model; its name is stored in table_chat.ai_name.
 */
enum class AiEnum {
    GPT,
    GEMINI,
    DEEP_SEEK,
    UNKNOWN
}
