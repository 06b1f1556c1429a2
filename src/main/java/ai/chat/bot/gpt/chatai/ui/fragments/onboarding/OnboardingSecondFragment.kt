/*
 * The fade runs from onResume, which a FragmentStateAdapter page reaches only while it is the
 * current page, so leaving and coming back plays it again.
 */
package ai.chat.bot.gpt.chatai.ui.fragments.onboarding

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ViewAnimator
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Second onboarding page: a photo sent and the answer to it, the answer fading in on each visit.
 */
class OnboardingSecondFragment : Fragment(R.layout.fragment_onboarding_second) {

    override fun onResume() {
        super.onResume()
        ViewAnimator.fadeIn(requireContext(), requireView().findViewById<View>(R.id.constraintLayoutOnboarding2FirstAiAnswer)!!)
    }
}
