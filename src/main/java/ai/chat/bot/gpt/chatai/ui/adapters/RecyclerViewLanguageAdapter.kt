/*
 * Lists language names as rows and marks the row at selectedItemPosition as selected. A tap only
 * reports the language and its index to LanguageListener. The adapter never changes
 * selectedItemPosition itself, so the highlight moves only after the caller sets that field and
 * the rows are rebound.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.databinding.ListItemLanguageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewLanguageAdapter(private val context: Context, private val languages: ArrayList<String>, private val listener: LanguageListener) : RecyclerView.Adapter<RecyclerViewLanguageAdapter.LanguageViewHolder>() {
    /**
     * -1 matches no index, so no row starts out selected.
     */
    var selectedItemPosition = -1


    /**
     * indexOf returns -1 for a language that is not in the list, so that is the usual "not found"
     * result. null is returned only if indexOf throws.
     */
    fun findItemPos(language: String): Int? {
        return try {
            languages.indexOf(language)
        } catch (e: Exception) {
            null
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, index: Int) {
        holder.bind(context, languages[index], index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ListItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(private val binding: ListItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, language: String, index: Int) {
            binding.textViewListItemLanguage.text = language
            // Selection is recomputed on every bind, which clears the flag left on a recycled row.
            binding.textViewListItemLanguage.isSelected = selectedItemPosition == index

            binding.textViewListItemLanguage.setOnClickListener {
                listener.onLanguageSelected(language, index)
            }
        }
    }
}
