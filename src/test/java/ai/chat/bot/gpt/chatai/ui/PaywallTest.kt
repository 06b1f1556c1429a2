/*
 * Opens PaywallActivity on its own and walks one user journey through it. Prices appear once the
 * packages load, and the weekly and free-trial rows flip the trial switch and the button label. A
 * purchase is then made that fails, followed by a restore with nothing to restore. After
 * setTestOutcome(setOf("proPlan")), a purchase succeeds, and finally the close button is tapped.
 * All steps share one activity and one Purchases state, so their order matters. The failing
 * purchase has to come before setTestOutcome, and hasProAccess() turns true only after the second
 * purchase.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.ui.activities.PaywallActivity
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import app.premium.PremiumManager
import com.revenuecat.purchases.Purchases
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The paywall's packages, selection, purchase, restore and close through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Test
    fun packagesSelectionUnpaidPurchaseRestoreAndClose() {
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        val annualPrice = paywall.findViewById<TextView>(R.id.textViewAnnualPrice)!!
        // The packages load off the main thread and show after half a second.
        var tries = 0
        // Advances the looper 100 ms per try until a dollar sign shows, for at most 50 tries or
        // five seconds of looper time.
        while (!annualPrice.text.contains("$") && tries++ < 50) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The backslash escapes Kotlin's template sign, so the expected text holds a literal
        // dollar.
        assertEquals("Just \$39.99/year", annualPrice.text.toString())
        assertEquals("then just \$4.99/week", paywall.findViewById<TextView>(R.id.textViewWeeklyPrice)!!.text.toString())
        val freeTrial = paywall.findViewById<Switch>(R.id.switchFreeTrial)!!
        val button = paywall.findViewById<TextView>(R.id.textViewPaywallButton)!!
        assertFalse(freeTrial.isChecked)
        // Choosing the weekly row turns the trial switch on and relabels the button. Tapping the
        // free-trial row afterwards turns it off again.
        paywall.findViewById<View>(R.id.constraintLayoutWeekly)!!.performClick()
        assertTrue(freeTrial.isChecked)
        assertEquals("Try for free", button.text.toString())
        paywall.findViewById<View>(R.id.constraintLayoutFreeTrial)!!.performClick()
        assertFalse(freeTrial.isChecked)
        assertEquals("Continue", button.text.toString())

        // The stand-in store sells nothing unless a test says so.
        paywall.findViewById<View>(R.id.buttonPaywallContinue)!!.performClick()
        assertEquals(paywall.getString(R.string.failed_please_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumManager.hasProAccess())
        paywall.findViewById<View>(R.id.buttonPaywallRestore)!!.performClick()
        // Restore reports through an alert dialog rather than a toast, so the message is read from
        // the latest AlertDialog's shadow.
        assertEquals(paywall.getString(R.string.you_do_not_have_any_active_payments), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // From here on, purchases grant proPlan, so the same Continue button now unlocks premium.
        Purchases.sharedInstance.setTestOutcome(setOf("proPlan"))
        paywall.findViewById<View>(R.id.buttonPaywallContinue)!!.performClick()
        assertEquals(paywall.getString(R.string.unlocked_premium_features), ShadowToast.getTextOfLatestToast())
        assertTrue(PremiumManager.hasProAccess())

        paywall.findViewById<View>(R.id.buttonPaywallClose)!!.performClick()
        // isFinishing proves finish() was called; Robolectric leaves the activity object in place.
        assertTrue(paywall.isFinishing)
    }
}
