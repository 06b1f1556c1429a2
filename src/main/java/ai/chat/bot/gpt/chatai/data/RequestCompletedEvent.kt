package ai.chat.bot.gpt.chatai.data

/**
 * EventBus event posted when an AI request has finished and its outcome is saved.
 */
class RequestCompletedEvent
