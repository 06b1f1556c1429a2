/*
 * Feeds one page per attached file to a pager and loads each picture with Glide; the list is used
 * as given, with no copy.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.databinding.ListItemImageLargeBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The pages of ShowImagesBottomSheetDialogFragment: one zoomable image per attached file, read from
 * its uri or else its path.
 */
class ViewPagerAdapterShowImagesAdapter(private val images: ArrayList<AttachedFile>) :
    RecyclerView.Adapter<ViewPagerAdapterShowImagesAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ListItemImageLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, i: Int) {
        val image = images[i]
        // Source order is uri, then path, then compressedPath as a File; when all three are
        // missing the source is null.
        val source: Any? = image.uri ?: (image.path ?: image.compressedPath)?.let { File(it) }
        // Glide.with on the row's root view ties the load to the screen that holds that view.
        Glide.with(holder.binding.root).load(source).into(holder.binding.imageViewListItemImageLarge)
    }

    class ImageViewHolder(val binding: ListItemImageLargeBinding) : RecyclerView.ViewHolder(binding.root)
}
