/*
 * Shows OnboardingFragment in a context localized to the saved language; unlike the other screens,
 * no ThemeHelper call is made before super.onCreate.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.databinding.ActivityOnboardingBinding
import ai.chat.bot.gpt.chatai.ui.fragments.onboarding.OnboardingFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    private fun initViews() {
        val fragment = OnboardingFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.frameLayoutOnboarding.id,
                fragment,
            )
            .commit()
    }

    /**
     * When no language is saved, the base context passes through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        AppPreferences.getSavedLanguage()?.let {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(newBase!!, it))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because initViews reads the container id from binding.
        initViews()
    }
}
