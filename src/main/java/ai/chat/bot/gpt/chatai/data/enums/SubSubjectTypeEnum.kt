/*
 * Two stored ids: fromId(1) gives CAMERA_BASED, and any id other than 0 or 1 gives null.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * Whether a subject starts from text or from the camera. The id is stored in
 * table_chat.sub_subject_type_enum_id.
 */
enum class SubSubjectTypeEnum(val id: Int) {
    TEXT_BASED(0),
    CAMERA_BASED(1);

    companion object {
        /** Returns null for an id no constant has. */
        fun fromId(id: Int): SubSubjectTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
