/*
 * Shows a mixed list of subject headers and sub-subject cards. getItemViewType uses the subject
 * type's ordinal, onCreateViewHolder maps that ordinal to a layout, and onBindViewHolder picks
 * bind by holder class. MainSubjectViewHolder shows only a title. SubSubjectViewHolder shows an
 * icon, title, description, favorite star and a PRO badge, and reports taps on the star and on the
 * card to SubjectClickListener.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.ListItemMainSubjectBinding
import ai.chat.bot.gpt.chatai.databinding.ListItemSubSubjectBinding
import ai.chat.bot.gpt.chatai.helpers.MessageLimitHelper
import repository.LimitRepository
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.premium.PremiumManager
import logging.AppLogger

/**
 * subjects is declared var, but this class only reads it.
 */
class RecyclerViewSubjectAdapter(private val context: Context, private var subjects: ArrayList<Subject>, private val listener: SubjectClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return subjects.size
    }

    /**
     * The enum ordinal is used as the view type, so each subject type gets its own pool of
     * recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return subjects[position].subjectTypeEnum.ordinal
    }

    /**
     * Each holder class binds only the layout it was created with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if (holder is MainSubjectViewHolder) {
            holder.bind(context, subjects[index], index)
        } else if (holder is SubSubjectViewHolder) {
            holder.bind(context, subjects[index], index)
        }
    }

    /**
     * MAIN_SUBJECT and SUB_SUBJECT get their own layouts. Any other type, such as ADD_SUBJECT,
     * falls back to the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SubjectTypeEnum.MAIN_SUBJECT.ordinal) {
            val binding = ListItemMainSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MainSubjectViewHolder(binding)
        } else if (viewType == SubjectTypeEnum.SUB_SUBJECT.ordinal) {
            val binding = ListItemSubSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SubSubjectViewHolder(binding)
        } else {
            val binding = ListItemMainSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MainSubjectViewHolder(binding)
        }
    }

    inner class MainSubjectViewHolder(private val binding: ListItemMainSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, subject: Subject, position: Int) {
            binding.textViewMainSubjectTitle.setText(subject.title)
        }
    }

    inner class SubSubjectViewHolder(private val binding: ListItemSubSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, subject: Subject, position: Int) {
            // The badge is hidden first so a recycled card does not keep it, and the check below
            // shows it again only when it applies.
            binding.textViewSubSubjectPro.visibility = View.GONE
            // Non-premium users see the PRO badge on limited subjects
            if (subject.subSubjectEnum != null && !PremiumManager.hasProAccess()) {
                // The badge shows when MessageLimitHelper reports that the limit for this
                // subject's limit name is enabled. That result is kept in canAddMessage.
                val canAddMessage: Boolean = MessageLimitHelper.isLimitEnabled(context, LimitRepository.getLimitName(subject.subSubjectEnum!!))

                if (canAddMessage)
                    binding.textViewSubSubjectPro.visibility = View.VISIBLE
            }

            // A Glide failure is logged and skipped so the rest of the card still binds.
            if (subject.drawableRes != null) {
                try {
                    Glide.with(context).load(subject.drawableRes!!).into(binding.imageViewSubSubject)
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
            }
            binding.textViewSubSubjectTitle.setText(subject.title)

            // descTitle is converted with toInt and used as a string resource id. A null descTitle
            // leaves the description as it was.
            subject.descTitle?.toInt()?.let { binding.textViewSubSubjectDesc.setText(it) }


            // The star reflects isFavorite on every bind, so a recycled card never keeps the
            // previous subject's star.
            if (subject.isFavorite) {
                binding.imageViewSubSubjectSelect.setImageResource(R.drawable.ic_filled_star)
            } else
                binding.imageViewSubSubjectSelect.setImageResource(R.drawable.ic_empty_star)

            // Both taps report the position captured at bind time and leave the star and list
            // changes to the listener.
            binding.imageViewSubSubjectSelect.setOnClickListener { listener.onFavoriteClick(subject, position) }
            binding.constraintLayoutSubSubjectItem.setOnClickListener { listener.onSubjectClick(subject, position) }
        }
    }
}
