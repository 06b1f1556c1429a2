/*
 * Shows a paywall that loads subscription packages through PurchaseManager, displays the weekly
 * and annual prices, lets the user pick one, and starts a purchase or a restore. onViewCreated
 * wires every listener first, then loads packages on an IO coroutine when the network is up. The
 * load callback copies the packages into revenuePackages and posts selectDefaultPackage to the
 * main thread, which fills in the prices and preselects ANNUAL. selectPackage is the only place
 * that sets selectedRevenuePackage and restyles the cards, switch and texts, and Continue buys
 * whatever it last chose.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.FragmentPaywallBinding
import ai.chat.bot.gpt.chatai.ui.custom_views.ProcessingDialog
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.premium.PurchaseManager
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class PaywallFragment : Fragment() {

    private lateinit var binding: FragmentPaywallBinding
    private var progressDialog: ProcessingDialog? = null
    /**
     * Stays null until a package is selected, so Continue does nothing until packages have loaded
     * and one of them has been chosen.
     */
    private var selectedRevenuePackage: Package? = null
    /**
     * Holds the packages from the last successful load; selectPackage and setTextPrices look
     * packages up here by type.
     */
    private val revenuePackages = ArrayList<Package>()
    /**
     * Delay in milliseconds between receiving packages and showing their prices and default
     * selection.
     */
    private val delayForShowingPrices = 500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without the container, and its root is returned for the fragment
        // host to attach.
        binding =
            FragmentPaywallBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before any package loads, so taps made before then reach
        // selectPackage and leave the selection unchanged while the list is empty.
        initViews()
        if(ChatUiUtils.isNetworkAvailable(requireContext())){
            initRevenueCatPackages()
        }else{
            // Without a network, no load is attempted and the price views keep their layout
            // defaults.
            ChatUiUtils.showToast(requireContext(), resources.getString(R.string.network_connection_error))
        }
        AnalyticsManager.logEvent("openPaywallScreen")
    }

    // Load RevenueCat packages in the background
    private fun initRevenueCatPackages() {
        CoroutineScope(Dispatchers.IO).launch {
            // The catch only sees exceptions thrown while loadPackages is being called; failures
            // reported later through the callback reach handlePackages as success = false.
            try {
                PurchaseManager.loadPackages { success,  packages ->
                    handlePackages(success, packages)
                }
            } catch (e: Exception) {
                val params = Bundle().apply {
                    putString("error_message", e.message)
                }
                AnalyticsManager.logEventWithParams("getRemoveAdsPackagesError", params)
            }
        }
    }

    /**
     * On failure, or when the list is empty, nothing is shown. Each successful load replaces the
     * previous list instead of adding to it.
     */
    private fun handlePackages(success: Boolean, packages: ArrayList<Package>) {
        if (success) {
            revenuePackages.clear()
            packages.forEach { revenuePackage ->
               revenuePackages.add(revenuePackage)
            }
            if (revenuePackages.isNotEmpty()) {
                // Posting to the main looper puts the UI work on the main thread, whichever thread
                // the callback arrives on.
                Handler(Looper.getMainLooper()).postDelayed({
                    selectDefaultPackage()
                }, delayForShowingPrices)
            }
        }
    }

    private fun selectDefaultPackage() {
        // Because this runs after a delay, it returns early when the fragment is detached or
        // hidden, which skips both the prices and the default selection.
        if (!isAdded || !isVisible) return
        try{
            setTextPrices()
            selectPackage(PackageType.ANNUAL)
        }catch (e: Exception){
            AppLogger.logError(e)
        }

    }

    private fun initViews() {
        binding.buttonPaywallClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.constraintLayoutAnnual.setOnClickListener {
            selectPackage(PackageType.ANNUAL)
        }
        binding.constraintLayoutWeekly.setOnClickListener {
            selectPackage(PackageType.WEEKLY)
        }
        binding.constraintLayoutFreeTrial.setOnClickListener {
            // The row toggles the plan: a checked switch selects ANNUAL, and selectPackage then
            // unchecks the switch. An unchecked switch selects WEEKLY.
            if (binding.switchFreeTrial.isChecked) {
                selectPackage(PackageType.ANNUAL)
            } else{
                selectPackage(PackageType.WEEKLY)
            }
        }

        binding.switchFreeTrial.thumbTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.thumb_selector)
        binding.switchFreeTrial.trackTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.track_selector)

        // selectPackage also sets isChecked, and setting it to a new value fires this listener
        // again. For example, tapping the annual card while the switch is on unchecks it, and the
        // listener calls selectPackage(ANNUAL) again. That second call sets the same value, so the
        // chain stops and the footer text is updated.
        binding.switchFreeTrial.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectPackage(PackageType.WEEKLY)
                binding.textViewFreeTrial.text = resources.getString(R.string.free_trial_enabled)
            } else {
                selectPackage(PackageType.ANNUAL)
                binding.textViewFreeTrial.text = resources.getString(R.string.enable_free_trial)
            }
        }

        binding.buttonPaywallRestore.setOnClickListener {
            AnalyticsManager.logEvent("clickRestoreInPaywall")
            if(ChatUiUtils.isNetworkAvailable(requireContext())) {
                // One dialog is created lazily and reused for later restores.
                if (progressDialog == null) {
                    progressDialog = ProcessingDialog(requireActivity())
                }
                progressDialog?.show()
                PurchaseManager.restorePurchases2(requireContext()) { success, errorMessage, hasActivePayments ->
                    if (success) {
                        // On success the dialog is dismissed before the alert. The alert tells the
                        // user whether any payments are active.
                        progressDialog?.dismiss()
                        if (hasActivePayments){
                            ChatUiUtils.showAlertDialog(
                                requireActivity(),
                                resources.getString(R.string.restore),
                                resources.getString(R.string.your_payments_have_been_updated),
                                null,
                                false
                            )
                        }else{
                            ChatUiUtils.showAlertDialog(
                                requireActivity(),
                                resources.getString(R.string.restore),
                                resources.getString(R.string.you_do_not_have_any_active_payments),
                                null,
                                false
                            )
                        }
                        AnalyticsManager.logEvent("successRestoreInPaywall")
                    } else {
                        // On failure the alert shows first, then the error is logged, and only
                        // then is the dialog dismissed.
                        ChatUiUtils.showAlertDialog(
                            requireActivity(),
                            resources.getString(R.string.restore),
                            resources.getString(R.string.restore_error_message),
                            null,
                            false
                        )
                        val params = Bundle().apply { putString("errorMessage", errorMessage) }
                        AnalyticsManager.logEventWithParams("errorRestore", params)
                        progressDialog?.dismiss()
                    }

                }
            }else{
                ChatUiUtils.showToast(requireContext(), resources.getString(R.string.network_connection_error))
            }
        }

        binding.buttonPaywallContinue.setOnClickListener {
            selectedRevenuePackage?.let {
                val analyticsParam = Bundle().apply { putString("purchasePackageType", it.packageType.name) }
                AnalyticsManager.logEventWithParams("paywallClickBuy", analyticsParam)
                // A second event records the same click under a name that ends with the sanitized
                // package type name.
                AnalyticsManager.logEvent("paywallClickBuy_"+with(ChatUiUtils) { it.packageType.name.sanitizeFileName() })
                PurchaseManager.purchase(requireActivity(), it)
            }
        }

    }

    private fun selectPackage(packageType: PackageType) {
        // When no loaded package has the requested type, nothing changes: the selection, styles
        // and texts all stay as they were.
        revenuePackages.find { it.packageType == packageType }?.let {
            selectedRevenuePackage = it
            AppLogger.debug("Selected RevenueCat Package : $it ")
            when(packageType){
                PackageType.ANNUAL ->{
                    binding.constraintLayoutAnnual.setBackgroundResource(R.drawable.drawable_free_trial_bg_active)
                    binding.constraintLayoutWeekly.setBackgroundResource(R.drawable.drawable_free_trial_bg_passive)
                    binding.imageViewSelectIconAnnual.setImageResource(R.drawable.drawable_paywall_select_icon_active)
                    binding.imageViewSelectIconWeekly.setImageResource(R.drawable.drawable_paywall_select_icon_passive)
                    binding.constraintLayoutFreeTrial.setBackgroundResource(R.drawable.drawable_free_trial_bg_passive)
                    // Unchecking the switch here can fire its listener (see initViews), which
                    // calls back into this method with ANNUAL.
                    binding.switchFreeTrial.isChecked = false
                    binding.textViewPaywallFooterTitle.text = resources.getString(R.string.annual_desc)
                    binding.textViewPaywallButton.text = resources.getString(R.string.continue_string)
                }
                PackageType.WEEKLY -> {
                    binding.constraintLayoutAnnual.setBackgroundResource(R.drawable.drawable_free_trial_bg_passive)
                    binding.constraintLayoutWeekly.setBackgroundResource(R.drawable.drawable_free_trial_bg_active)
                    binding.imageViewSelectIconAnnual.setImageResource(R.drawable.drawable_paywall_select_icon_passive)
                    binding.imageViewSelectIconWeekly.setImageResource(R.drawable.drawable_paywall_select_icon_active)
                    binding.constraintLayoutFreeTrial.setBackgroundResource(R.drawable.drawable_free_trial_bg_active)
                    // WEEKLY is the free-trial option, so the switch is turned on and the button
                    // reads as a free trial.
                    binding.switchFreeTrial.isChecked = true
                    binding.textViewPaywallFooterTitle.text = resources.getString(R.string.weekly_desc)
                    binding.textViewPaywallButton.text = resources.getString(R.string.try_for_free)
                }else -> {

                }
            }
        }
    }

    private fun setTextPrices() {
        val weeklyRevenuePackage = revenuePackages.find { it.packageType == PackageType.WEEKLY }
        val annualRevenuePackage = revenuePackages.find { it.packageType == PackageType.ANNUAL }

        // Both price views are made visible even when only one package type was loaded; the other
        // view keeps its layout text.
        binding.textViewWeeklyPrice.visibility = View.VISIBLE
        binding.textViewAnnualPrice.visibility = View.VISIBLE

        weeklyRevenuePackage?.let {
            // Builds the weekly price text from localized strings around the store-formatted
            // price, in the form "<then_just> <price>/<week>".
            binding.textViewWeeklyPrice.text = "${resources.getString(R.string.then_just)} ${it.product.price.formatted}/${resources.getString(R.string.week)}"
        }

        annualRevenuePackage?.let {
            binding.textViewAnnualPrice.text = "${resources.getString(R.string.just)} ${it.product.price.formatted}/${resources.getString(R.string.year)}"
        }
    }

}
