/*
 * Shows the AI model choices and reports a tap through AiModelItemListener. The selected mark and
 * the Pro badge are both worked out when a row is bound, from selectedModelName and from
 * PremiumManager, so neither changes on screen until the rows are bound again.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.models.AiModel
import ai.chat.bot.gpt.chatai.databinding.ListItemAiBinding
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.premium.PremiumManager

/**
 * The model picker's rows: icon, label, a Pro badge for Pro models while the user has no Pro
 * access, and the selected mark on the saved model.
 */
class RecyclerViewAiAdapter(
    private val context: Context,
    private val models: ArrayList<AiModel>,
    private val listener: AiModelItemListener
) : RecyclerView.Adapter<RecyclerViewAiAdapter.AiViewHolder>() {

    /**
     * Model name of the current choice; it stays null until updateSelectedAiModel is called, and
     * then no row is marked.
     */
    private var selectedModelName: String? = null

    /**
     * Only stores the name; the caller has to notify the adapter for the marks to move.
     */
    fun updateSelectedAiModel(modelName: String) {
        selectedModelName = modelName
    }

    override fun getItemCount(): Int = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiViewHolder {
        return AiViewHolder(ListItemAiBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: AiViewHolder, i: Int) {
        holder.bind(models[i], i)
    }

    inner class AiViewHolder(private val binding: ListItemAiBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(aiModel: AiModel, i: Int) {
            // An empty label shows the model name instead.
            binding.textViewAiItemLabel.text = aiModel.label.ifEmpty { aiModel.model }
            binding.imageViewAiItemIcon.setImageResource(AiModelHelper.getModelIconRes(aiModel.model))
            // The badge shows only when both hold: a Pro model, and a user without Pro access. A
            // Pro user sees no badge on any row.
            binding.linearLayoutListItemAiPro.visibility =
                if (aiModel.isPro && !PremiumManager.hasProAccess()) View.VISIBLE else View.GONE
            // The remaining-message views of this layout are always hidden here.
            binding.imageViewRemainingMessage.visibility = View.GONE
            binding.textViewRemainingMessage.visibility = View.GONE
            binding.imageViewAiItemSelected.setImageResource(
                if (aiModel.model == selectedModelName) R.drawable.drawable_select_circle
                else R.drawable.drawable_unselect_circle
            )
            // Reports the model and its bind-time position; the selected mark is not moved here.
            binding.constraintLayoutAiItem.setOnClickListener { listener.onAiModelSelected(aiModel, i) }
        }
    }
}
