/*
 * Shows the camera-scan subjects as a column of titles and reports taps. It never changes the
 * selection itself, so the owner sets it and rebinds the rows.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.ListItemCameraSubjectBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The camera subjects under the scan button, one title a row; the selected row is marked
 * selected (its text colour changes) once it is rebound.
 */
class RecyclerViewCameraSubjectAdapter(private val context: Context, private val subjects: ArrayList<Subject>, private val listener: SubjectClickListener) : RecyclerView.Adapter<RecyclerViewCameraSubjectAdapter.CameraSubjectViewHolder>() {
    /**
     * -1 marks no row; that is the state until setSelectedItemPosition is called.
     */
    private var selectedItemPosition = -1

    /**
     * Stores the position without notifying; the rows change only when they are rebound.
     */
    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    override fun onBindViewHolder(holder: CameraSubjectViewHolder, index: Int) {
        holder.bind(subjects[index], index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraSubjectViewHolder {
        val binding = ListItemCameraSubjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return CameraSubjectViewHolder(binding)
    }

    inner class CameraSubjectViewHolder(private val binding: ListItemCameraSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: Subject, index: Int) {
            binding.textViewCameraSubject.setText(subject.title)
            // Only the row whose bind position equals selectedItemPosition is marked selected.
            binding.textViewCameraSubject.isSelected = selectedItemPosition == index
            binding.root.setOnClickListener {
                // Reports the subject and its bind-time index; the selection is left to the
                // listener.
                listener.onSubjectClick(subject, index)
            }
        }
    }
}
