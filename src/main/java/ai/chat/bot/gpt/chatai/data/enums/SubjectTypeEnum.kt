/*
 * Because the ordinal is the view type, reordering the constants changes each row's view type.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * The kind of a subject row. RecyclerViewSubjectAdapter uses the ordinal as its view type.
 */
enum class SubjectTypeEnum {
    MAIN_SUBJECT,
    SUB_SUBJECT,
    ADD_SUBJECT
}
