/*
 * Builds warning bottom sheets on one shared layout. Each call inflates a fresh BottomSheetDialog
 * and binding, fills in the description and shows the sheet. The close and negative buttons
 * dismiss the sheet in every variant. In the three variants that take a
 * WarningBottomSheetListener, the positive button shows an upgrade label with a rocket icon and
 * passes the sheet to the listener, which decides whether to dismiss it. The hard-limit variant
 * hides that button and takes no listener.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.BottomSheetWarningBinding
import ai.chat.bot.gpt.chatai.helpers.MessageLimitHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import repository.LimitRepository
import logging.AppLogger

/**
 * Holds no state between calls; each function builds and shows its own sheet.
 */
object WarningBottomSheets {

    fun showHardLimitWarning(context: Context) {
        val dialog = BottomSheetDialog(context)
        val binding = BottomSheetWarningBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // With the positive button hidden, only close and negative remain, and both just dismiss.
        binding.buttonBottomSheetWarningPositive.visibility = View.GONE

        val description = context.resources.getString(R.string.hard_limit_exceed_desc)

        binding.textViewBottomSheetWarningDescription.text = description

        binding.buttonBottomSheetWarningClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun showPremiumWarning(context: Context, listener: WarningBottomSheetListener) {
        val dialog = BottomSheetDialog(context)
        val binding = BottomSheetWarningBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        val description = context.resources.getString(R.string.premium_feature_desc)
        val positiveText = context.resources.getString(R.string.upgrade_to_pro)

        binding.buttonBottomSheetWarningPositiveText.text = positiveText
        binding.textViewBottomSheetWarningDescription.text = description

        // The icon is made visible only after the Glide call returns. If that call throws, the
        // error is logged and the sheet still shows its text.
        try {
            Glide.with(context).load(R.drawable.rocket).into(binding.buttonBottomSheetWarningPositiveIcon)
            binding.buttonBottomSheetWarningPositiveIcon.visibility = View.VISIBLE
        } catch (error: Exception) {
            AppLogger.logException(error)
        }

        binding.buttonBottomSheetWarningClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningNegative.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningPositive.setOnClickListener {
            // The sheet is not dismissed here; the listener receives the dialog so it can close it
            // when the upgrade step goes ahead.
            listener.onUpgradeClick(dialog)
        }

        dialog.show()
    }

    fun showLimitWarning(context: Context, limitName: String, listener: WarningBottomSheetListener) {
        val dialog = BottomSheetDialog(context)
        val binding = BottomSheetWarningBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // The number shown in the text comes from messageLimit of the limit stored under
        // limitName.
        val limit = LimitRepository.getLimit(context, limitName)
        val count = limit.messageLimit

        val positiveText = context.resources.getString(R.string.upgrade_to_pro)
        // MessageLimitHelper picks the wording. For example, a daily limit with messageLimit 20
        // formats daily_limit_exceed_desc with "20"; any other limit uses total_limit_exceed_desc.
        // The count is passed as a string, so the resource placeholder receives text.
        val description = if (MessageLimitHelper.isDailyLimit(context, limitName)) {
            context.resources.getString(R.string.daily_limit_exceed_desc, "$count")
        } else {
            context.resources.getString(R.string.total_limit_exceed_desc, "$count")
        }

        binding.buttonBottomSheetWarningPositiveText.text = positiveText
        binding.textViewBottomSheetWarningDescription.text = description

        try {
            Glide.with(context).load(R.drawable.rocket).into(binding.buttonBottomSheetWarningPositiveIcon)
            binding.buttonBottomSheetWarningPositiveIcon.visibility = View.VISIBLE
        } catch (error: Exception) {
            AppLogger.logException(error)
        }

        binding.buttonBottomSheetWarningClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningNegative.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningPositive.setOnClickListener {
            listener.onUpgradeClick(dialog)
        }

        dialog.show()
    }

    fun showFavoritesWarning(context: Context, listener: WarningBottomSheetListener) {
        val dialog = BottomSheetDialog(context)
        val binding = BottomSheetWarningBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Apart from this description text, the layout and actions are the same as in
        // showPremiumWarning.
        val description = context.resources.getString(R.string.warning_adding_to_favorites_premium_features_desc)
        val positiveText = context.resources.getString(R.string.upgrade_to_pro)

        binding.buttonBottomSheetWarningPositiveText.text = positiveText
        binding.textViewBottomSheetWarningDescription.text = description

        try {
            Glide.with(context).load(R.drawable.rocket).into(binding.buttonBottomSheetWarningPositiveIcon)
            binding.buttonBottomSheetWarningPositiveIcon.visibility = View.VISIBLE
        } catch (error: Exception) {
            AppLogger.logException(error)
        }

        binding.buttonBottomSheetWarningClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningNegative.setOnClickListener {
            dialog.dismiss()
        }

        binding.buttonBottomSheetWarningPositive.setOnClickListener {
            listener.onUpgradeClick(dialog)
        }

        dialog.show()
    }

}
