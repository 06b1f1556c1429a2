/*
 * Hosts three onboarding pages in a ViewPager2, with dots that follow the pager, and turns pages
 * from one Continue button. The pages list holds factories, so the adapter builds a new fragment
 * each time it asks for one. Finishing writes the preference flag, starts MainActivity and
 * finishes the host activity, so Back does not return to onboarding.
 */
package ai.chat.bot.gpt.chatai.ui.fragments.onboarding

import ai.chat.bot.gpt.chatai.databinding.FragmentOnboardingBinding
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The onboarding pages with their dots. Continue turns to the next page; on the last page it
 * records that onboarding was seen, so the splash opens the main screen from then on.
 */
class OnboardingFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingBinding

    /**
     * These are lambdas because createFragment must return a new fragment on each call. pages.size
     * sets both the item count and the last index.
     */
    private val pages = listOf({ OnboardingFirstFragment() }, { OnboardingSecondFragment() }, { OnboardingThirdFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerOnboardingSections.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        binding.dotsIndicatorOnboarding.setViewPager2(binding.viewPagerOnboardingSections)
        binding.buttonOnboardingContinue.setOnClickListener {
            val current = binding.viewPagerOnboardingSections.currentItem
            // With three pages, current 0 or 1 moves ahead one page; current 2 is the last page
            // and takes the finish branch.
            if (current < pages.size - 1) {
                binding.viewPagerOnboardingSections.currentItem = current + 1
            } else {
                AppPreferences.putBoolean("has_opened_onboarding_screen", true)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
    }
}
