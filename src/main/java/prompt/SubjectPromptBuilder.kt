/*
 * Maps a chat's sub-subject to a short task and then appends one fixed line that tells the model
 * to obey any trailing option lines. The when is an exhaustive expression over the enum, so a new
 * SubSubjectEnum constant fails to compile until it gets a task here. Only TRIVIA reads a second
 * field of the subject, its triviaAnswerEnum; every other case depends on the sub-subject alone.
 */
package prompt

import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.TriviaAnswerEnum
import ai.chat.bot.gpt.chatai.data.models.Subject

/**
 * The text of a new chat's system message: what the subject asks of the AI. The preparation form's
 * values reach the AI in the user message, the main text first and then one "Name: value" line per
 * chosen option (Tone: Casual); the task below names the options its subject's form offers. The
 * answer's language and format are SystemPromptProvider's.
 */
object SubjectPromptBuilder {

    /**
     * Reads no state beyond the subject's two enum fields, so equal enums always give equal text.
     */
    fun build(subject: Subject): String {
        val task = when (subject.subSubjectEnum) {
            // A null sub-subject, as on SubjectRepository's main-subject headers and add tile,
            // falls back to the plain question-answering task.
            SubSubjectEnum.ASK, null -> "Answer the user's questions clearly and accurately."
            // MATH, TRANSLATE and GENERAL mention an image because SubjectRepository lists them as
            // camera subjects. TRANSLATE also appears in the text group, so its task accepts
            // either typed text or an image.
            SubSubjectEnum.MATH -> "Solve the math problem in the image step by step and state the final answer."
            SubSubjectEnum.TRANSLATE -> "Translate the text the user gives, or the text in the image, into the language " +
                    "the user names. Reply with the translation only."
            SubSubjectEnum.GENERAL -> "Look at the image and answer the user's question about it."
            SubSubjectEnum.ESSAY -> "Write an essay on the user's topic, of the essay type the user names."
            SubSubjectEnum.STORY -> "Write a story about what the user describes, for the target audience the user names."
            SubSubjectEnum.POEM -> "Write a poem on the user's topic, with the emotion and the rhyme scheme the user names."
            SubSubjectEnum.LYRICS -> "Write song lyrics about what the user describes, in the style and emotion the user names."
            SubSubjectEnum.BLOG -> "Write a blog post on the user's topic, in the tone and for the target audience the user names."
            SubSubjectEnum.WRITE_PARAGRAPH -> "Write one well-formed paragraph on the user's topic."
            SubSubjectEnum.CONTINUE_WRITING -> "Continue the user's text in the same voice and style. Reply with the continuation only."
            SubSubjectEnum.SUMMARIZE_TEXT -> "Summarize the user's text, keeping its key points."
            SubSubjectEnum.SUMMARIZE_BOOK -> "Summarize the book the user names: its subject, main ideas and conclusion."
            SubSubjectEnum.SHORTEN -> "Shorten the user's text while keeping its meaning."
            // "Language level", like the tone, audience and style in the tasks around it, is one
            // of the option lines the user message may end with.
            SubSubjectEnum.SIMPLIFY -> "Rewrite the user's text in simpler words, at the language level the user names."
            SubSubjectEnum.IMPROVE -> "Improve the user's text for the audience, style and tone the user names."
            SubSubjectEnum.GRAMMAR -> "Correct the grammar, spelling and punctuation of the user's text, then list the corrections."
            SubSubjectEnum.EXPLAIN -> "Explain the user's topic clearly, at the language level the user names."
            SubSubjectEnum.EXTRACT_KEYWORDS -> "List the keywords of the user's text, most important first."
            // The string ends with a space and is joined to whichever sentence the if picks. Only
            // TRIVIA_WITH_ANSWER asks for answers; any other value, null included, gives "Give no
            // answers.".
            SubSubjectEnum.TRIVIA -> "Write trivia questions on the user's topic, at the difficulty the user names. " +
                    if (subject.triviaAnswerEnum == TriviaAnswerEnum.TRIVIA_WITH_ANSWER) "Give the answer after each question."
                    else "Give no answers."
            SubSubjectEnum.WRITE_EMAIL -> "Write an email about what the user describes, in the voice tone the user names."
            SubSubjectEnum.IMPROVE_EMAIL -> "Improve the user's email: clearer, correct and polite, keeping its intent."
            SubSubjectEnum.WRITE_EMAIL_SUBJECT -> "Suggest subject lines for the email the user describes."
            SubSubjectEnum.WRITE_CODE -> "Write code for the purpose the user describes, in the programming language the user names, and explain it briefly."
            SubSubjectEnum.CHECK_CODE -> "Check the user's code for bugs and mistakes, and show the corrected code."
            SubSubjectEnum.EXPLAIN_CODE -> "Explain what the user's code does, step by step."
            SubSubjectEnum.OPTIMIZE_CODE -> "Optimize the user's code for speed and readability, and say what changed."
        }
        // Every task gets the same second line after a newline. For example, POEM gives "Write a
        // poem on the user's topic, with the emotion and the rhyme scheme the user names."
        // followed by "The user's message holds the text or topic, and may end with option lines
        // such as "Tone: Casual"; follow them."
        return "$task\nThe user's message holds the text or topic, and may end with option lines such as " +
                "\"Tone: Casual\"; follow them."
    }
}
