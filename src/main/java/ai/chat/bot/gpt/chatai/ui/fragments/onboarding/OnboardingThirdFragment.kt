/*
 * Animates six rows of its layout from onResume, so the slides play again each time the pager
 * brings this page back.
 */
package ai.chat.bot.gpt.chatai.ui.fragments.onboarding

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ViewAnimator
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Third onboarding page: what the app offers, the lines sliding in from alternate sides on each
 * visit.
 */
class OnboardingThirdFragment : Fragment(R.layout.fragment_onboarding_third) {

    /**
     * A row's position in this array sets the side it slides in from.
     */
    private val items = intArrayOf(
        R.id.constraintLayoutOnboarding3_1, R.id.constraintLayoutOnboarding3_2, R.id.constraintLayoutOnboarding3_3,
        R.id.constraintLayoutOnboarding3_4, R.id.constraintLayoutOnboarding3_5, R.id.constraintLayoutOnboarding3_6
    )

    override fun onResume() {
        super.onResume()
        items.forEachIndexed { index, id ->
            val view = requireView().findViewById<View>(id)!!
            // Even indices slide in from the left and odd ones from the right: rows 3_1, 3_3 and
            // 3_5 come from the left, and 3_2, 3_4 and 3_6 from the right.
            if (index % 2 == 0) ViewAnimator.slideInLeft(requireContext(), view) else ViewAnimator.slideInRight(requireContext(), view)
        }
    }
}
