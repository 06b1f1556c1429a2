/*
 * Shows favorite subjects as tiles, each with an icon loaded by Glide, a title and a remove
 * button. An ADD_SUBJECT entry in the same list acts as the add tile. onBindViewHolder passes each
 * subject and its position to FavoriteSubjectViewHolder.bind. bind routes taps by subjectTypeEnum:
 * the tile calls onAddClick for ADD_SUBJECT and onSubjectClick for SUB_SUBJECT, and removal is
 * reported only for SUB_SUBJECT.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.ListItemFavoriteSubjectBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import logging.AppLogger

/**
 * The adapter reads the caller's ArrayList directly, so changes to that list must be followed by a
 * notify call.
 */
class RecyclerViewFavoriteSubjectAdapter(private val context: Context, private val subjects: ArrayList<Subject>, private val listener: FavoriteSubjectClickListener) : RecyclerView.Adapter<RecyclerViewFavoriteSubjectAdapter.FavoriteSubjectViewHolder>() {
    override fun getItemCount(): Int {
        return subjects.size
    }

    override fun onBindViewHolder(holder: FavoriteSubjectViewHolder, index: Int) {
        holder.bind(context, subjects[index], index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteSubjectViewHolder {
        val binding = ListItemFavoriteSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteSubjectViewHolder(binding)
    }

    inner class FavoriteSubjectViewHolder(private val binding: ListItemFavoriteSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, subject: Subject, index: Int) {
            // The icon is loaded only when drawableRes is set. Any exception Glide throws here is
            // logged and swallowed, so the title and listeners are still bound.
            if (subject.drawableRes != null) {
                try {
                    Glide.with(context).load(subject.drawableRes!!).into(binding.imageViewFavoriteSubject)
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
            }
            binding.textViewFavoriteSubjectTitle.setText(subject.title)
            // The remove listener is attached for every tile type but does nothing unless the
            // subject is a SUB_SUBJECT.
            binding.buttonFavoriteSubjectRemove.setOnClickListener {
                if (subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT) {
                    listener.onRemoveClick(subject, index)
                }
            }
            // Tiles of any other type get a listener that ignores taps.
            binding.relativeLayoutFavoriteSubject.setOnClickListener {
                if (subject.subjectTypeEnum == SubjectTypeEnum.ADD_SUBJECT) {
                    listener.onAddClick(subject, index)
                } else if (subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT) {
                    listener.onSubjectClick(subject, index)
                }
            }

            // The remove button is shown for sub-subjects and hidden for the add tile. Other types
            // leave the visibility from the row's previous bind.
            if (subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT) {
                binding.buttonFavoriteSubjectRemove.visibility = View.VISIBLE
            } else if (subject.subjectTypeEnum == SubjectTypeEnum.ADD_SUBJECT) {
                binding.buttonFavoriteSubjectRemove.visibility = View.GONE
            }
        }
    }
}
