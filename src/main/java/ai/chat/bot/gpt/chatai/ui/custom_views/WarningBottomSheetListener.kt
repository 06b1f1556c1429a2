/*
 * Single callback for the upgrade button; the listener decides whether to dismiss the sheet it
 * receives.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Told by WarningBottomSheets when the upgrade button is pressed; the sheet is handed over open.
 */
interface WarningBottomSheetListener {
    fun onUpgradeClick(dialog: BottomSheetDialog)
}
