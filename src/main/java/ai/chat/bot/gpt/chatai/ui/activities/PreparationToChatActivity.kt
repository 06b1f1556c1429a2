/*
 * Opens a PreparationToChatFragment for the sub-subject id given in the intent, after localizing
 * the context and applying the saved theme; initViews logs before and after placing the fragment.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.databinding.ActivityPreparationToChatBinding
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.fragments.PreparationToChatFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import logging.AppLogger

class PreparationToChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreparationToChatBinding

    private fun initViews() {
        AppLogger.log("Sohbete hazırlık ana aktivitesi hazırlanıyor")
        // A missing extra or the -1 default leaves the container empty. An id of 3 builds the
        // fragment. An id of -1 returns at once and so also skips the closing log, while a missing
        // extra skips only this block and still logs.
        if (intent.hasExtra("sub_subject_id")) {
            val subSubjectId = intent.getIntExtra("sub_subject_id", -1)
            if (subSubjectId == -1) return
            val fragment = PreparationToChatFragment.newInstance(subSubjectId)
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.frameLayoutPreparationToChat.id,
                    fragment
                )
                .commit()
        }
        AppLogger.log("Sohbete hazırlık ana aktivitesi hazırlandı")
    }

    override fun attachBaseContext(newBase: Context?) {
        AppPreferences.getSavedLanguage()?.let {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(newBase!!, it))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme holds when the layout is inflated.
        ThemeHelper.applyTheme(ThemeHelper.getSavedTheme(this@PreparationToChatActivity), this@PreparationToChatActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityPreparationToChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
