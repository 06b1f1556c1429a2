/*
 * Single callback naming the subject whose selection was just flipped, and its position.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.Subject

/**
 * Told by RecyclerViewAddSubjectToFavoriteAdapter which subject was ticked or unticked.
 */
interface SubjectSelectListener {
    fun onSubjectSelect(item: Subject, position: Int)
}
