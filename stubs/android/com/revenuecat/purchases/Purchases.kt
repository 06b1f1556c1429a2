// Stand-in for the RevenueCat billing SDK (not served here). It sells from a fixed local catalogue
// (offering "offerproplan": a weekly and an annual package) and answers unpaid: a purchase fails
// with a store error and a restore finds no active entitlement. Only a test may change that, through
// setTestOutcome; nothing else in the app can make a purchase pass.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction

class PurchasesConfiguration private constructor(val apiKey: String) {
    class Builder(context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(apiKey)
    }
}

enum class PackageType { WEEKLY, ANNUAL }

data class Price(val formatted: String)

data class StoreProduct(val id: String, val price: Price)

data class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

data class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val all: Map<String, Offering>)

data class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos, val activeSubscriptions: Set<String>)

enum class PurchasesErrorCode { StoreProblemError }

class PurchasesError(val code: PurchasesErrorCode, val message: String)

class PurchaseParams private constructor(val storePackage: Package) {
    class Builder(activity: Activity, private val storePackage: Package) {
        fun build() = PurchaseParams(storePackage)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val activeEntitlements = mutableSetOf<String>()
    private val activeSubscriptions = mutableSetOf<String>()
    private var testEntitlements: Set<String>? = null

    /**
     * Test only: the entitlements that purchases and restores grant from now on; null (the start
     * value of every configure) makes the store answer unpaid again.
     */
    @VisibleForTesting
    internal fun setTestOutcome(entitlements: Set<String>?) {
        testEntitlements = entitlements
    }

    internal fun customerInfo() = CustomerInfo(
        EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(it, true) }),
        activeSubscriptions.toSet()
    )

    internal fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction?, CustomerInfo) -> Unit) {
        val granted = testEntitlements
        if (granted == null) {
            onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store in this build: nothing was bought"), false)
            return
        }
        activeEntitlements += granted
        activeSubscriptions += params.storePackage.product.id
        onSuccess(StoreTransaction(listOf(params.storePackage.product.id)), customerInfo())
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        testEntitlements?.let { activeEntitlements += it }
        callback.onReceived(customerInfo())
    }

    companion object {
        private var shared: Purchases? = null

        internal val catalogue = Offerings(
            mapOf(
                "offerproplan" to Offering(
                    "offerproplan",
                    listOf(
                        Package("\$rc_weekly", PackageType.WEEKLY, StoreProduct("pro_weekly", Price("\$4.99"))),
                        Package("\$rc_annual", PackageType.ANNUAL, StoreProduct("pro_annual", Price("\$39.99")))
                    )
                )
            )
        )

        val isConfigured: Boolean
            get() = shared != null

        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException("Purchases.configure was not called")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { shared = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onSuccess(Purchases.catalogue)
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    purchase(purchaseParams, onError, onSuccess)
}
