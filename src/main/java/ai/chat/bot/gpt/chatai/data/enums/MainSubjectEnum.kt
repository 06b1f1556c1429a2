/*
 * Ids run from 0 to 5 in declaration order. fromId turns a stored main_subject_enum_id back into a
 * constant, so 4 gives LEARN and 9 gives null.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The subject groups shown as tabs. ALL stands for every group. The id is stored in
 * table_chat.main_subject_enum_id.
 */
enum class MainSubjectEnum(val id: Int) {
    ALL(0),
    TEXT(1),
    EMAIL(2),
    CODE(3),
    LEARN(4),
    SCAN_AND_SOLVE(5);

    companion object {
        /** Returns null for an id no constant has. */
        fun fromId(id: Int): MainSubjectEnum? = entries.firstOrNull { it.id == id }
    }
}
