/*
 * Wraps the RevenueCat Purchases SDK for subscription sales: configuring it, loading the packages
 * of the "offerproplan" offering, starting and restoring purchases, and re-checking entitlements.
 * Entitlement state is mirrored into AppPreferences under the entitlement identifier, the same
 * boolean that PremiumManager reads as "proPlan". configure must run before the other calls, and
 * each of them first checks Purchases.isConfigured and the shared instance and stops early
 * otherwise. Loaded packages live in one in-memory list shared by every caller, so offerings are
 * fetched only while that list is empty. purchase adds toasts and analytics on top of
 * startPurchase, whose SDK callbacks go to the private success and error handlers.
 */
package app.premium

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.app.Activity
import android.content.Context
import android.os.Bundle
import logging.AppLogger
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith

object PurchaseManager {

    /**
     * Filled by collectOfferingPackages and given to loadPackages callers as the list object
     * itself, not a copy; nothing in this object clears it.
     */
    private val purchasedPackages = ArrayList<Package>()

    /**
     * Registers the shared Purchases instance that every other method here requires.
     */
    fun configure(context: Context, publicGoogleApiKey: String) {
        Purchases.configure(
            PurchasesConfiguration.Builder(context, publicGoogleApiKey).build()
        )
    }

    fun purchase(activity: Activity, revenuePackage: Package) {
        // Toast calls are wrapped in try/catch so that a failure to show feedback is only logged
        // and never breaks the flow.
        if (!Purchases.isConfigured || Purchases.sharedInstance == null) {
            try {
                ChatUiUtils.showToast(activity, activity.resources.getString(R.string.purchase_service_not_ready))
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return
        }
        // Offline users get the network message, and no purchase is attempted.
        if (!ChatUiUtils.isNetworkAvailable(activity)) {
            try {
                ChatUiUtils.showToast(activity, activity.resources.getString(R.string.network_connection_error))
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return
        }

        // The event name carries the package type's enum name after it passes through
        // ChatUiUtils.sanitizeFileName, so success and failure are counted per package type.
        startPurchase(activity, revenuePackage) { success, errorMessage ->
            if (success) {
                try {
                    ChatUiUtils.showToast(activity, activity.resources.getString(R.string.unlocked_premium_features))
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
                AnalyticsManager.logEvent("successGetPremium_${with(ChatUiUtils) { revenuePackage.packageType.name.sanitizeFileName() }}")
            } else {
                try {
                    ChatUiUtils.showToast(activity, activity.resources.getString(R.string.failed_please_try_again))
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
                // errorMessage is the "code - message" string that onPurchaseError builds.
                AnalyticsManager.logEventWithParams(
                    event = "errorGetPremium_${with(ChatUiUtils) { revenuePackage.packageType.name.sanitizeFileName() }}",
                    params = Bundle().apply {
                        putString("errorMessage", errorMessage)
                    }
                )
            }
        }
    }

    /**
     * Reports whether the restore call worked, a message (empty on success, otherwise the SDK or
     * not-ready text) and whether any entitlement came back active.
     */
    fun restorePurchases2(
        context: Context,
        onComplete: (success: Boolean, message: String, isProRestored: Boolean) -> Unit
    ) {
        if (!Purchases.isConfigured || Purchases.sharedInstance == null) {
            onComplete(
                false,
                context.resources.getString(R.string.purchase_service_not_ready),
                false
            )
            return
        }

        Purchases.sharedInstance.restorePurchases(
            object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    AppLogger.logError("RevenueCat restore purchases Error : ${error.message} Code : ${error.code}")
                    onComplete(false, error.message, false)
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    var proRestored = false
                    // Every active entitlement, not only proPlan, is stored as true under its own
                    // key, and an inactive one leaves any stored flag as it was; proRestored is
                    // true if at least one entitlement is active.
                    customerInfo.entitlements.all.forEach { (entitlementKey, entitlement) ->
                        if (entitlement.isActive) {
                            AppPreferences.putBoolean(entitlementKey, true)
                            proRestored = true
                        }
                        AppLogger.logDebug("RevenueCat restore purchases entitlement key: $entitlementKey value:$entitlement")
                    }
                    customerInfo.activeSubscriptions.forEach {
                        AppLogger.logDebug("RevenueCat restore purchases subscription = $it")
                    }
                    // Success means the restore call itself worked; the third argument tells
                    // whether anything was unlocked.
                    onComplete(true, "", proRestored)
                }
            }
        )
    }

    /**
     * The stored flag changes only when the SDK callback fires, so reads made right after this
     * call still see the old value.
     */
    fun checkEntitlement(entitlement: String) {
        if (!Purchases.isConfigured || Purchases.sharedInstance == null) {
            AppLogger.logDebug("Revenue Cat hazır değil")
            return
        }

        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error -> logCustomerInfoError(error) },
            onSuccess = { customerInfo -> syncEntitlement(entitlement, customerInfo) }
        )
    }

    private fun logCustomerInfoError(error: PurchasesError) {
        AppLogger.logError(
            "RevenueCat getCustomerInfo Error : ${error.message} Code: ${error.code}"
        )
    }

    private fun syncEntitlement(entitlement: String, customerInfo: CustomerInfo) {
        // A missing entitlement counts as inactive, so unlike restore and purchase, this path can
        // also store false.
        val isActive = customerInfo.entitlements[entitlement]?.isActive ?: false
        AppLogger.logDebug(
            "RevenueCat Entitlement CheckSubscription Entitlement: $entitlement = $isActive "
        )
        AppPreferences.putBoolean(entitlement, isActive)
    }

    fun loadPackages(
        onComplete: (success: Boolean, packages: ArrayList<Package>) -> Unit
    ) {
        // A non-empty cache is returned without contacting RevenueCat.
        if (purchasedPackages.isNotEmpty()) {
            AppLogger.logDebug("revenue Packages not empty")
            onComplete(true, purchasedPackages)
        } else {
            AppLogger.logDebug("revenue Packages empty. Running getOfferings for result ")

            if (!Purchases.isConfigured || Purchases.sharedInstance == null) {
                AppLogger.logDebug("Revenue Cat hazır değil")
                return
            }

            // Only packages of the "offerproplan" offering are cached.
            Purchases.sharedInstance.getOfferingsWith(
                onError = { error -> onOfferingsError(onComplete, error) },
                onSuccess = { offerings -> collectOfferingPackages("offerproplan", onComplete, offerings) }
            )
        }
    }

    private fun onOfferingsError(
        onComplete: (success: Boolean, packages: ArrayList<Package>) -> Unit,
        error: PurchasesError
    ) {
        AppLogger.logError(
            "Get Offerings Error Code = ${error.code } Error Message = ${error.message }"
        )
        // The callback receives the current cache, which was empty when the fetch began.
        onComplete(false, purchasedPackages)
    }

    // Caches the packages of the requested offering for later calls
    private fun collectOfferingPackages(requestedOfferId : String, onComplete: (success: Boolean, packages: ArrayList<Package>) -> Unit, offerings : Offerings) {
        // Offerings are matched by identifier while scanning all of them. If none matches, nothing
        // is added and success is still reported with an empty list.
        offerings.all.forEach { (key, offering) ->
            if (requestedOfferId == offering.identifier) {
                offering.availablePackages.forEach {
                    purchasedPackages.add(it)
                }
            }
        }
        onComplete(true, purchasedPackages)
    }

    /**
     * On success onComplete gets true and an empty string. On failure, including a user cancel, it
     * gets false and "code - message".
     */
    fun startPurchase(
        activity: Activity,
        revenueCatPackage: Package,
        onComplete: (success: Boolean, errorMessage: String) -> Unit
    ) {
        if (!Purchases.isConfigured || Purchases.sharedInstance == null) {
            try {
                ChatUiUtils.showToast(activity, activity.resources.getString(R.string.purchase_service_not_ready))
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return
        }

        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, revenueCatPackage).build(),
            onError = { error, bool -> onPurchaseError(onComplete, error, bool) },
            onSuccess = { transaction, customerInfo -> onPurchaseSuccess(onComplete, transaction, customerInfo) },
        )
    }

    private fun onPurchaseError(
        onComplete: (success: Boolean, errorMessage: String) -> Unit,
        error: PurchasesError,
        bool: Boolean
    ) {
        AppLogger.logDebug("Revenue Cat ödeme başarısız")
        AnalyticsManager.logEventWithParams(
            event = "purchaseFail",
            params = Bundle().apply {
                putString("errorMessage", error.message)
            }
        )
        // error.code is an enum, so the text reads as its constant name, then " - ", then the SDK
        // message.
        onComplete(false, error.code.toString() + " - " + error.message)
    }

    private fun onPurchaseSuccess(
        onComplete: (success: Boolean, errorMessage: String) -> Unit,
        transaction: StoreTransaction?,
        customerInfo: CustomerInfo
    ) {
        AppLogger.logDebug("Revenue Cat ödeme başarılı")

        // Only proPlan is checked here, and it is only ever set to true; other entitlements in the
        // result are left to checkEntitlement or restore.
        val entitlement = customerInfo.entitlements["proPlan"]
        if (entitlement != null && entitlement.isActive ) {
            AppPreferences.putBoolean("proPlan", true)
            AppLogger.logDebug("Ödeme işlemi başarılı ENTITLEMENT = proPlan")
        }

        // Success is reported even when proPlan is not active in the returned customer info.
        AnalyticsManager.logEvent("purchaseSuccess")
        onComplete(true, "")
    }
}
