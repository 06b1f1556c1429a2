/*
 * Single callback giving the clicked main-subject tab and its position.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.Subject

/**
 * Told by the main-subject tabs which tab was clicked.
 */
interface MainSubjectClickListener {
    fun onMainSubjectClick(subject: Subject, position: Int)
}
