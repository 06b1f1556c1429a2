package ai.chat.bot.gpt.chatai.data

/**
 * EventBus event for a streamed answer.
 */
class StreamEvent
