/*
 * Shows PaywallFragment in a localized context with a fixed dark theme.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.databinding.ActivityPaywallBinding
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.fragments.PaywallFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PaywallActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaywallBinding

    /**
     * Runs after inflation because it needs the container id from binding.
     */
    private fun initViews() {
        val fragment = PaywallFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.frameLayoutPaywall.id,
                fragment
            )
            .commit()
    }

    /**
     * A saved language yields a localized base context; with none, newBase is used as is.
     */
    override fun attachBaseContext(newBase: Context?) {
        AppPreferences.getSavedLanguage()?.let {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(newBase!!, it))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is always dark here, whatever the saved preference, and is set before
        // super.onCreate so the views are built with it.
        ThemeHelper.applyTheme("dark", this@PaywallActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
