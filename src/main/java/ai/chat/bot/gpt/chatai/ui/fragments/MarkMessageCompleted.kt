/*
 * Sets the completion flag and shows app rating, only while attached and visible.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

fun ChatFragment.markMessageCompleted() {
    if (isAdded.not() || isVisible.not()) return
    isTheMessageCompleted = true
    showAppRate()
}
