package ai.chat.bot.gpt.chatai.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivitySplashBindingTest {
    @Test
    fun inflatesTheSplashLayoutWithItsFourViews() {
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertNotNull(binding.imageViewSplashBg)
        assertNotNull(binding.textViewLoading.text)
        assertSame(binding.cardViewSplashAppIcon, binding.imageViewSplashAppIcon.parent)
    }
}
