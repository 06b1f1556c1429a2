/*
 * onStream hands over both the new piece and the text so far, so a listener can either append or
 * redraw. Each ending callback receives an AiAnswer.
 */
package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.data.models.AiAnswer

/**
 * Hears one AI request: its start, each streamed piece with the whole text so far, and how it
 * ended (success, error or cancel).
 */
interface AnswerListener {
    fun onStart()
    fun onStream(partContent: String, totalContent: String)
    fun onSuccess(aiAnswer: AiAnswer)
    fun onError(aiAnswer: AiAnswer)
    fun onCancel(aiAnswer: AiAnswer)
}
