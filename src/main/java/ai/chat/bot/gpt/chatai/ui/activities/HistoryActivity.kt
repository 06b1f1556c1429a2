/*
 * Shows HistoryFragment under a toolbar that serves as the action bar, with the saved language and
 * theme applied before the layout is inflated.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.databinding.ActivityHistoryBinding
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.fragments.HistoryFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class HistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHistoryBinding

    private fun initViews() {
        // Needs binding, so initViews runs only after setContentView; the toolbar must be the
        // action bar before the up arrow can be enabled on it.
        setSupportActionBar(binding.materialToolbarHistory)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A new fragment replaces the container's content on each onCreate.
        val fragment = HistoryFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.frameLayoutHistory.id,
                fragment
            )
            .commit()
    }

    override fun attachBaseContext(newBase: Context?) {
        AppPreferences.getSavedLanguage()?.let {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(newBase!!, it))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(ThemeHelper.getSavedTheme(this@HistoryActivity), this@HistoryActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * The up arrow goes through the back dispatcher, so it behaves like Back, and returning true
     * marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
