/*
 * A LinearSmoothScroller whose vertical target is the end of a row.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls until the target row's end lines up with the end of the list, so a long last message
 * shows its latest lines.
 */
class EndPointSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_END puts the bottom of the row at the bottom of the list.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_END
}
