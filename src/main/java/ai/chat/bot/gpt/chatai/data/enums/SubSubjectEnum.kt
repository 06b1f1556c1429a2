/*
 * Each subject a chat can start from has a fixed id, from 0 to 26 in declaration order. Stored
 * rows keep these ids, so an id must not change or be reused. fromId(23) gives WRITE_CODE, and 27
 * gives null. Renaming a constant loses its saved favourite flag.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * One constant per subject. The id is stored in table_chat.sub_subject_enum_id and passed as
 * "sub_subject_id"; the name keys the subject's favourite flag in AppPreferences.
 */
enum class SubSubjectEnum(val id: Int) {
    ASK(0),
    MATH(1),
    TRANSLATE(2),
    GENERAL(3),
    ESSAY(4),
    STORY(5),
    POEM(6),
    LYRICS(7),
    BLOG(8),
    WRITE_PARAGRAPH(9),
    CONTINUE_WRITING(10),
    SUMMARIZE_TEXT(11),
    SUMMARIZE_BOOK(12),
    SHORTEN(13),
    SIMPLIFY(14),
    IMPROVE(15),
    GRAMMAR(16),
    EXPLAIN(17),
    EXTRACT_KEYWORDS(18),
    TRIVIA(19),
    WRITE_EMAIL(20),
    IMPROVE_EMAIL(21),
    WRITE_EMAIL_SUBJECT(22),
    WRITE_CODE(23),
    CHECK_CODE(24),
    EXPLAIN_CODE(25),
    OPTIMIZE_CODE(26);

    companion object {
        /** Returns null for an id no constant has. */
        fun fromId(id: Int): SubSubjectEnum? = entries.firstOrNull { it.id == id }
    }
}
