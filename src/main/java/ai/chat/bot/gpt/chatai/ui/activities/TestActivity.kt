/*
 * Hosts a single TestFragment, which replaces whatever is in binding.frameLayoutTest once the
 * view-binding layout is set in onCreate.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.databinding.ActivityTestBinding
import ai.chat.bot.gpt.chatai.ui.fragments.TestFragment
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TestActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate and must be set before initViews reads frameLayoutTest.
     */
    private lateinit var binding: ActivityTestBinding;

    private fun initViews() {
        // replace() swaps out any fragment already in the container, so a recreated activity ends
        // up with one TestFragment there.
        supportFragmentManager.beginTransaction().replace(binding.frameLayoutTest.id, TestFragment()).commit()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
