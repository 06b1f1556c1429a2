/*
 * Opens a ChatFragment for an existing chat described by intent extras, after localizing the
 * context and applying the saved theme; the fields hold the extras that initViews reads.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.databinding.ActivityChatBinding
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.fragments.ChatFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChatBinding

    private var modelName: String? = null

    private var subSubjectId: Int = SubSubjectEnum.ASK.id

    private var chatId: Long = -1L

    private var limitName: String? = null

    private fun initViews() {
        // All three of these extras must be present, while limit_name is optional and becomes
        // "default" when absent; if any is missing the fields keep their defaults and no fragment
        // is added.
        if (intent.hasExtra("chat_id") && intent.hasExtra("sub_subject_id") && intent.hasExtra("model_name")) {
            chatId = intent.getLongExtra("chat_id", -1L)
            subSubjectId = intent.getIntExtra("sub_subject_id", SubSubjectEnum.ASK.id)
            modelName = intent.getStringExtra("model_name")
            limitName = intent.getStringExtra("limit_name")
            // Both checks must pass or the container stays empty: chat_id 0 qualifies, the -1
            // default does not, and a null model name is rejected before the !! below.
            if (chatId >= 0 && modelName != null) {
                val fragment = ChatFragment.newInstance(subSubjectId, chatId, modelName!!, limitName ?: "default")
                supportFragmentManager.beginTransaction().replace(binding.frameLayoutChat.id, fragment).commit()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        AppPreferences.getSavedLanguage()?.let {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(newBase!!, it))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the views are built.
        ThemeHelper.applyTheme(ThemeHelper.getSavedTheme(this@ChatActivity), this@ChatActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
