/*
 * Shows the main-subject tabs and reports a tab tap, with its position, to
 * MainSubjectClickListener.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.ListItemTablayoutSubjectBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The main-subject tabs; the selected one is drawn in its selected state. The selection is read
 * when a tab is bound, so callers notify the adapter after changing it.
 */
class RecyclerViewTabMainSubjectAdapter(private val context: Context, private val subjects: List<Subject>, private val listener: MainSubjectClickListener) : RecyclerView.Adapter<RecyclerViewTabMainSubjectAdapter.TabViewHolder>() {
    /**
     * Starts at 0, so the first tab is selected before any call to setSelectedItemPosition.
     */
    private var selectedItemPosition = 0

    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
    }

    override fun getItemCount(): Int = subjects.size

    override fun onBindViewHolder(holder: TabViewHolder, index: Int) {
        holder.bind(subjects[index], index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(ListItemTablayoutSubjectBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class TabViewHolder(private val binding: ListItemTablayoutSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: Subject, index: Int) {
            binding.text1.setText(subject.title)
            // At most one tab is selected: the one whose index equals selectedItemPosition.
            binding.text1.isSelected = selectedItemPosition == index
            // The click listener is on the title view, so only taps on text1 reach the listener.
            binding.text1.setOnClickListener { listener.onMainSubjectClick(subject, index) }
        }
    }
}
