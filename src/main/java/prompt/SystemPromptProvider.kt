/*
 * Builds the system prompt from a model id and names the assistant by the model's label in
 * AiModelHelper.
 */
package prompt

import ai.chat.bot.gpt.chatai.helpers.AiModelHelper

/**
 * The instructions sent with every chat request. Answers are shown as Markdown, and math answers
 * are rendered by MathJax, so both formats are asked for.
 */
object SystemPromptProvider {
    fun getSystemPrompt(model: String): String {
        // An unlisted model or an empty label falls back to the raw id, so an unlisted
        // "gpt-4o-mini" gives "You are gpt-4o-mini".
        val name = AiModelHelper.findModelByName(model)?.label?.ifEmpty { null } ?: model
        // The doubled backslashes reach the model as single ones, as in \( \) and \[ \].
        return "You are $name, a helpful assistant. Answer in the language of the question, format " +
            "the answer in Markdown and write mathematics in LaTeX between \\( \\) or \\[ \\]."
    }
}
