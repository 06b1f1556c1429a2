/*
 * Plays the onboarding page's sample chat, where four bubbles are hidden and then faded in one
 * after another each time the fragment resumes. The coroutine started in startAnimation is held in
 * job so that onPause can cancel it and hide the bubbles again, so every return to the page
 * replays the sequence from the start.
 */
package ai.chat.bot.gpt.chatai.ui.fragments.onboarding

import ai.chat.bot.gpt.chatai.databinding.FragmentOnboardingFirstBinding
import ai.chat.bot.gpt.chatai.utils.ViewAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

class OnboardingFirstFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingFirstBinding

    /**
     * The running reveal, replaced on each resume and cancelled on each pause.
     */
    private var job: Job? = null

    private fun goneViews() {
        binding.apply {
            constraintLayoutOnboardingFirstUserQuestion.visibility = View.GONE
            constraintLayoutOnboardingFirstAiAnswer.visibility = View.GONE
            constraintLayoutOnboardingSecondUserQuestion.visibility = View.GONE
            constraintLayoutOnboardingSecondAiAnswer.visibility = View.GONE
        }
    }

    private fun initViews() {
        // Hiding first makes the fade-ins start from an empty screen even if an earlier run left
        // bubbles visible.
        goneViews()
        startAnimation()
    }

    // Reveals the sample conversation bubbles one after another
    private fun startAnimation() {
        // This scope is not tied to the lifecycle, so onPause cancelling this job is what stops
        // it. The fade-ins start at 200, 700, 1200 and 1700 ms after resume.
        job = CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(200L)
                ViewAnimator.fadeIn(requireContext(), binding.constraintLayoutOnboardingFirstUserQuestion)
                delay(500L)
                ViewAnimator.fadeIn(requireContext(), binding.constraintLayoutOnboardingFirstAiAnswer)
                delay(500L)
                ViewAnimator.fadeIn(requireContext(), binding.constraintLayoutOnboardingSecondUserQuestion)
                delay(500L)
                ViewAnimator.fadeIn(requireContext(), binding.constraintLayoutOnboardingSecondAiAnswer)
            }catch (e: Exception) {
                // Cancellation during a delay raises CancellationException, which this catch also
                // takes, so a pause mid-sequence is logged here.
                AppLogger.logException(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingFirstBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
        goneViews()
    }

    override fun onResume() {
        super.onResume()
        initViews()
    }
}
