/*
 * Describes one subject entry with its enum classifications and mutable favorite, selection and
 * trivia-answer state.
 */
package ai.chat.bot.gpt.chatai.data.models

import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.TriviaAnswerEnum

/**
 * A plain class, so equality is by instance; omitted arguments default to TEXT_BASED, false, false
 * and TRIVIA_WITH_ANSWER.
 */
class Subject (val title: Int,
               val descTitle: Int?,
               val drawableRes: Int?,
               val subjectTypeEnum: SubjectTypeEnum,
               val mainSubjectEnum: MainSubjectEnum?,
               val subSubjectEnum: SubSubjectEnum?,
               val subSubjectTypeEnum: SubSubjectTypeEnum = SubSubjectTypeEnum.TEXT_BASED,
               var isFavorite: Boolean = false,
               var isSelected: Boolean = false,
               var triviaAnswerEnum: TriviaAnswerEnum = TriviaAnswerEnum.TRIVIA_WITH_ANSWER)
