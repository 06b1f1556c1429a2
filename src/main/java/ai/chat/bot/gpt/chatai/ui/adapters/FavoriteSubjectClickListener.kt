/*
 * Callbacks for the favourite-subjects list; all three pass the subject and its position, so the
 * host can tell the add item from a favourite.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.Subject

/**
 * Told by RecyclerViewFavoriteSubjectAdapter of a click on a favourite, on the add item or on a
 * favourite's remove button.
 */
interface FavoriteSubjectClickListener {
    fun onSubjectClick(subject: Subject, position: Int)
    fun onAddClick(subject: Subject, position: Int)
    fun onRemoveClick(subject: Subject, position: Int)
}
