/*
 * Callbacks for subject lists.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.Subject

/**
 * Told by a subject list of a click on a subject or on its favourite mark. Lists without a
 * favourite mark (the camera subjects) never call onFavoriteClick.
 */
interface SubjectClickListener {
    fun onSubjectClick(subject: Subject, position: Int)
    /**
     * The empty default body means a list without favourites needs only onSubjectClick.
     */
    fun onFavoriteClick(subject: Subject, position: Int) {}
}
