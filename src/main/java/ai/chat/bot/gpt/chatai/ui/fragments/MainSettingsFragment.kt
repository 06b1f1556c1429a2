/*
 * Shows the settings page: it embeds SettingsFragment in the settings container and wires two
 * premium entry points. Each opens the paywall when a network is available and otherwise shows a
 * connection toast.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.FragmentMainSettingsBinding
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import logging.AppLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class MainSettingsFragment : Fragment() {

    private lateinit var binding: FragmentMainSettingsBinding

    private fun initViews() {
        AppLogger.log("Main Setting Add Fragment Start")
        // Uses childFragmentManager so the embedded fragment follows this fragment's lifecycle.
        // replace swaps out any earlier instance each time the view is created.
        childFragmentManager.beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()
        AppLogger.log("Main Setting Add Fragment finish")
        binding.buttonSettingsGetPremium.setOnClickListener {
            AnalyticsManager.logEvent("settings_clickGetPremium")
            if (ChatUiUtils.isNetworkAvailable(requireContext())) {
                ChatUiUtils.openPaywall(activity)
            } else {
                ChatUiUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.network_connection_error)
                )
            }
        }
        // The card repeats the button's behaviour and analytics event, so the two taps cannot be
        // told apart.
        binding.cardViewMainSettingsGetPremium.setOnClickListener {
            AnalyticsManager.logEvent("settings_clickGetPremium")
            if (ChatUiUtils.isNetworkAvailable(requireContext())) {
                ChatUiUtils.openPaywall(activity)
            } else {
                ChatUiUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.network_connection_error)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no layout params from container are applied.
        binding = FragmentMainSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, because initViews reads binding.
        initViews()
    }
}
