/*
 * Builds the flat, ordered list of subject headers and sub-subjects that the subject screens read,
 * and looks up each sub-subject's favourite flag as it goes. Two local helpers append to one
 * ArrayList. main adds a header with no description, icon or sub-subject. sub adds an entry that
 * carries its header's MainSubjectEnum. Both take TEXT_BASED unless a type is passed, and only the
 * scan group passes CAMERA_BASED. Favourites are keyed by enum name, so the two TRANSLATE entries
 * share one flag.
 */
package repository

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.utils.AppPreferences

/**
 * The subject catalogue. Each main subject is followed by its sub-subjects; the add tile comes
 * last. ALL and the text groups are TEXT_BASED tabs; SCAN_AND_SOLVE holds the camera subjects in
 * the scan tab's order (translate, math, general). TRANSLATE also stands in the text group, where
 * it opens the scan tab.
 */
object SubjectRepository {

    /**
     * Builds a fresh list on every call, so isFavorite is read from AppPreferences (keyed by the
     * SubSubjectEnum name) at that moment and callers may change isSelected freely.
     */
    fun getSubjects(): List<Subject> {
        val subjects = ArrayList<Subject>()
        // A header entry: the title and the main subject fill it, and the description, icon and
        // sub-subject stay null.
        fun main(title: Int, mainSubjectEnum: MainSubjectEnum, type: SubSubjectTypeEnum = SubSubjectTypeEnum.TEXT_BASED) {
            subjects.add(Subject(title, null, null, SubjectTypeEnum.MAIN_SUBJECT, mainSubjectEnum, null, type))
        }
        // desc may be null, as it is for MATH and GENERAL. icon is always given.
        fun sub(mainSubjectEnum: MainSubjectEnum, subSubjectEnum: SubSubjectEnum, title: Int, desc: Int?, icon: Int,
                type: SubSubjectTypeEnum = SubSubjectTypeEnum.TEXT_BASED) {
            // The flag is read at build time with one AppPreferences lookup per sub-subject. A
            // list built earlier keeps the old value after a favourite changes.
            subjects.add(Subject(title, desc, icon, SubjectTypeEnum.SUB_SUBJECT, mainSubjectEnum, subSubjectEnum, type,
                isFavorite = AppPreferences.isSubjectFavorite(subSubjectEnum.name)))
        }

        // ALL is a header only: the TEXT header follows it at once, with no sub-subjects between
        // them.
        main(R.string.all, MainSubjectEnum.ALL)

        main(R.string.text, MainSubjectEnum.TEXT)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.ESSAY, R.string.essay, R.string.essay_desc, R.drawable.ic_essay)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.STORY, R.string.story, R.string.story_desc, R.drawable.ic_story)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.POEM, R.string.poem, R.string.poem_desc, R.drawable.ic_poem)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.LYRICS, R.string.lyrics, R.string.lyrics_desc, R.drawable.ic_lyrics)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.BLOG, R.string.blog, R.string.blog_desc, R.drawable.ic_blog)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.WRITE_PARAGRAPH, R.string.write_paragraph, R.string.write_paragraph_desc, R.drawable.ic_write_paragraph)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.CONTINUE_WRITING, R.string.continue_writing, R.string.continue_writing_desc, R.drawable.ic_continue_writing)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.SUMMARIZE_TEXT, R.string.summarize_text, R.string.summarize_text_desc, R.drawable.ic_summarize_text)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.SUMMARIZE_BOOK, R.string.summarize_book, R.string.summarize_book_desc, R.drawable.ic_book_summarize)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.SHORTEN, R.string.shorten, R.string.shorten_desc, R.drawable.ic_shorten)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.SIMPLIFY, R.string.simplify, R.string.simplify_desc, R.drawable.ic_simplify)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.IMPROVE, R.string.improve, R.string.improve_desc, R.drawable.ic_improve)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.GRAMMAR, R.string.grammar, R.string.grammar_desc, R.drawable.ic_grammar)
        // This entry and the scan group's TRANSLATE share a title, a description, an icon and the
        // favourite key "TRANSLATE". Marking either one as a favourite shows both as favourites in
        // the next list.
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.TRANSLATE, R.string.translate, R.string.translate_desc, R.drawable.ic_translate)
        sub(MainSubjectEnum.TEXT, SubSubjectEnum.EXTRACT_KEYWORDS, R.string.extract_keywords, R.string.extract_keywords_desc, R.drawable.ic_extract_keywords)

        main(R.string.email, MainSubjectEnum.EMAIL)
        sub(MainSubjectEnum.EMAIL, SubSubjectEnum.WRITE_EMAIL, R.string.write_email, R.string.write_email_desc, R.drawable.ic_write_email)
        sub(MainSubjectEnum.EMAIL, SubSubjectEnum.IMPROVE_EMAIL, R.string.improve_email, R.string.improve_email_desc, R.drawable.ic_improve_email)
        sub(MainSubjectEnum.EMAIL, SubSubjectEnum.WRITE_EMAIL_SUBJECT, R.string.write_email_subject, R.string.write_email_subject_desc, R.drawable.ic_write_email_subject)

        main(R.string.code, MainSubjectEnum.CODE)
        sub(MainSubjectEnum.CODE, SubSubjectEnum.WRITE_CODE, R.string.write_code, R.string.write_code_desc, R.drawable.ic_write_code)
        sub(MainSubjectEnum.CODE, SubSubjectEnum.CHECK_CODE, R.string.check_code, R.string.check_code_desc, R.drawable.ic_check_code)
        sub(MainSubjectEnum.CODE, SubSubjectEnum.EXPLAIN_CODE, R.string.explain_code, R.string.explain_code_desc, R.drawable.ic_explain_code)
        sub(MainSubjectEnum.CODE, SubSubjectEnum.OPTIMIZE_CODE, R.string.optimize_code, R.string.optimize_code_desc, R.drawable.ic_optimize_code)

        main(R.string.learn, MainSubjectEnum.LEARN)
        // ASK also gives the task that SubjectPromptBuilder uses for a null sub-subject.
        sub(MainSubjectEnum.LEARN, SubSubjectEnum.ASK, R.string.ask, R.string.ask_desc, R.drawable.ic_ask)
        sub(MainSubjectEnum.LEARN, SubSubjectEnum.EXPLAIN, R.string.explain, R.string.explain_desc, R.drawable.ic_explain)
        sub(MainSubjectEnum.LEARN, SubSubjectEnum.TRIVIA, R.string.trivia, R.string.trivia_desc, R.drawable.ic_trivia)

        // CAMERA_BASED is passed to the scan header and to each of its subs. It is the field that
        // sets them apart from the text subjects.
        val camera = SubSubjectTypeEnum.CAMERA_BASED
        main(R.string.scan_and_solve, MainSubjectEnum.SCAN_AND_SOLVE, camera)
        // The scan entries are added in the scan tab's order: translate, then math, then general.
        sub(MainSubjectEnum.SCAN_AND_SOLVE, SubSubjectEnum.TRANSLATE, R.string.translate, R.string.translate_desc, R.drawable.ic_translate, camera)
        sub(MainSubjectEnum.SCAN_AND_SOLVE, SubSubjectEnum.MATH, R.string.math, null, R.drawable.ic_math_operations, camera)
        sub(MainSubjectEnum.SCAN_AND_SOLVE, SubSubjectEnum.GENERAL, R.string.general, null, R.drawable.ic_camera_scan, camera)

        // The add tile has no main subject, so it belongs to no group, and it passes no
        // SubSubjectTypeEnum, so that field takes Subject's default. Adding it last puts it after
        // every group.
        subjects.add(Subject(R.string.add, R.string.add_desc, R.drawable.ic_add, SubjectTypeEnum.ADD_SUBJECT, null, null))
        // Returns 35 entries: 6 headers, 28 sub-subjects with TRANSLATE counted twice, and the add
        // tile.
        return subjects
    }
}
