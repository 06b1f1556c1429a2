/*
 * fromId scans the constants: fromId(1) gives IMAGE, and fromId(7) gives null.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The id is what table_content stores in content_type_id.
 */
enum class ContentTypeEnum(val id: Int) {
    TEXT(0),
    IMAGE(1),
    PDF_FILE(2);

    companion object {
        /** Returns null for an id no constant has. */
        fun fromId(id: Int): ContentTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
