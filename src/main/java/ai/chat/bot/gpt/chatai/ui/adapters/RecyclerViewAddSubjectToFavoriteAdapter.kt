/*
 * Shows main subjects and their sub-subjects in one flat list, picking each row's layout from the
 * subject's type. The selection lives on the Subject objects themselves: a tap flips isSelected,
 * redraws that row and reports it, so the caller's list holds the current ticks.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.ListItemMainSubjectBinding
import ai.chat.bot.gpt.chatai.databinding.ListItemSubSubjectBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The subjects of AddSubjectToFavoriteDialog: a header per main subject, then its sub-subjects
 * with a star that shows isSelected. A tap on a sub-subject flips isSelected and tells the listener.
 */
class RecyclerViewAddSubjectToFavoriteAdapter(private val context: Context, private val subjects: ArrayList<Subject>, private val listener: SubjectSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = subjects.size

    /**
     * The view type is the SubjectTypeEnum ordinal, so onCreateViewHolder compares against the
     * same ordinal to pick a layout.
     */
    override fun getItemViewType(position: Int): Int = subjects[position].subjectTypeEnum.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only SUB_SUBJECT gets the sub-subject layout; every other type falls through to the
        // header layout.
        return if (viewType == SubjectTypeEnum.SUB_SUBJECT.ordinal) {
            SubSubjectViewHolder(ListItemSubSubjectBinding.inflate(inflater, parent, false))
        } else {
            HeaderViewHolder(ListItemMainSubjectBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Holders come only from onCreateViewHolder, so these two branches cover every row.
        when (holder) {
            is HeaderViewHolder -> holder.binding.textViewMainSubjectTitle.setText(subjects[index].title)
            is SubSubjectViewHolder -> holder.bind(subjects[index], index)
        }
    }

    class HeaderViewHolder(val binding: ListItemMainSubjectBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SubSubjectViewHolder(private val binding: ListItemSubSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: Subject, index: Int) {
            // The Pro label of the sub-subject layout is hidden on every bind in this list.
            binding.textViewSubSubjectPro.visibility = View.GONE
            subject.drawableRes?.let { binding.imageViewSubSubject.setImageResource(it) }
            binding.textViewSubSubjectTitle.setText(subject.title)
            subject.descTitle?.let { binding.textViewSubSubjectDesc.setText(it) }
            binding.imageViewSubSubjectSelect.setImageResource(if (subject.isSelected) R.drawable.ic_filled_star else R.drawable.ic_empty_star)
            binding.constraintLayoutSubSubjectItem.setOnClickListener {
                // The tap flips the flag on the caller's own Subject, redraws this row's star and
                // then reports the new state; the index is the one captured at bind time.
                subject.isSelected = !subject.isSelected
                notifyItemChanged(index)
                listener.onSubjectSelect(subject, index)
            }
        }
    }
}
