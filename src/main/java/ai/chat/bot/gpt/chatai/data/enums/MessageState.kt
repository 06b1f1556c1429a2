/*
 * A message's answer state lives in the stored is_generated column. fromId(2) gives ON_STREAM, and
 * any id outside 0 to 5 gives null, which callers must handle.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The id is what table_message stores in is_generated, so 0 and 1 keep their old meaning of
 * not generated and generated.
 */
enum class MessageState(val id: Int) {
    NOT_GENERATED(0),
    GENERATED(1),
    ON_STREAM(2),
    NOT_SUCCEED(3),
    EMPTY_ANSWER(4),
    CONTEXT_LENGTH_EXCEEDED(5);

    companion object {
        /** Returns null for an id no constant has. */
        fun fromId(id: Int): MessageState? = entries.firstOrNull { it.id == id }
    }
}
