/*
 * Shows a hidden view with an entrance animation. Each method sets the view VISIBLE before
 * starting the animation so it has something to draw. The animation resource is loaded afresh on
 * every call rather than cached.
 */
package ai.chat.bot.gpt.chatai.utils

import ai.chat.bot.gpt.chatai.R

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

object ViewAnimator {

    fun fadeIn(context: Context, view: View) {
        view.visibility = View.VISIBLE
        val animFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        view.startAnimation(animFadeIn)
    }

    fun slideInLeft(context: Context, view: View) {
        view.visibility = View.VISIBLE
        val animSlideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        view.startAnimation(animSlideIn)
    }

    fun slideInRight(context: Context, view: View) {
        view.visibility = View.VISIBLE
        val animSlideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        view.startAnimation(animSlideIn)
    }
}
