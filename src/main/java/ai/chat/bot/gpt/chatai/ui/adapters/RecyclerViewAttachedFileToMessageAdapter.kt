/*
 * Keeps its own copy of the attachments and draws each one as an image thumbnail or as a PDF icon
 * with a name, with an optional remove button. Taps on the card and on remove go to the
 * AttachedFileListener with the file and its bind-time position. The owner then changes its own
 * list and calls updateData again.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.databinding.ListItemAttachedFileToMessageBinding
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The images or PDF files attached to a message, in a row. Images show their picture, PDFs an
 * icon and their name; a file no longer on disk shows a warning icon.
 */
class RecyclerViewAttachedFileToMessageAdapter(
    private val context: Context,
    private val listener: AttachedFileListener
) : RecyclerView.Adapter<RecyclerViewAttachedFileToMessageAdapter.AttachedFileViewHolder>() {

    /**
     * Private copy filled by updateData; the adapter never changes it by itself.
     */
    private val attachedFiles = ArrayList<AttachedFile>()
    /**
     * Shared by every row; it stays true until setListItemRemoveVisibility(false) is called.
     */
    private var isRemoveVisible = true

    /**
     * Copies the list, so the caller may clear or change its own list afterwards.
     */
    fun updateData(files: List<AttachedFile>) {
        attachedFiles.clear()
        attachedFiles.addAll(files)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, since each row reads this flag when it is bound.
     */
    fun setListItemRemoveVisibility(isVisible: Boolean) {
        isRemoveVisible = isVisible
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = attachedFiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachedFileViewHolder {
        val binding = ListItemAttachedFileToMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return AttachedFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachedFileViewHolder, i: Int) {
        holder.bind(attachedFiles[i], i)
    }

    inner class AttachedFileViewHolder(private val binding: ListItemAttachedFileToMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(attachedFile: AttachedFile, i: Int) {
            // The cropped image is shown; its compressed copy is the one sent.
            val path = attachedFile.path ?: attachedFile.compressedPath
            // Existence is checked on disk for the chosen path; a null path counts as missing.
            val exists = path != null && ImageFileUtils.fileExists(path)
            val isImage = attachedFile.contentTypeEnum == ContentTypeEnum.IMAGE
            // The warning shows only when the file is missing and there is no uri either. A file
            // that has a uri but is not on disk shows no warning and an empty thumbnail.
            binding.imageViewAttachedFileNotFound.visibility =
                if (exists || attachedFile.uri != null) View.GONE else View.VISIBLE
            if (isImage) {
                binding.imageViewAttachedFileIcon.visibility = View.GONE
                binding.textViewAttachedFileName.visibility = View.GONE
                binding.imageViewAttachedFileThumbnail.visibility = View.VISIBLE
                // exists implies that path is non-null, so the !! holds. A missing file clears the
                // drawable, so a recycled row drops the earlier picture.
                if (exists) Glide.with(context).load(File(path!!)).into(binding.imageViewAttachedFileThumbnail)
                else binding.imageViewAttachedFileThumbnail.setImageDrawable(null)
            } else {
                binding.imageViewAttachedFileThumbnail.visibility = View.GONE
                binding.imageViewAttachedFileIcon.visibility = View.VISIBLE
                binding.textViewAttachedFileName.visibility = View.VISIBLE
                // The name comes from fileName, then from the last segment of path, then is empty.
                // For example, path /x/a.pdf with no fileName shows a.pdf.
                binding.textViewAttachedFileName.text = attachedFile.fileName ?: path?.let { File(it).name } ?: ""
            }
            binding.buttonAttachedFileRemove.visibility = if (isRemoveVisible) View.VISIBLE else View.GONE
            // Both listeners capture i at bind time.
            binding.buttonAttachedFileRemove.setOnClickListener { listener.onRemove(attachedFile, i) }
            binding.cardViewAttacheFile.setOnClickListener { listener.onClick(attachedFile, i) }
        }
    }
}
