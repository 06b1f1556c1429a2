// Stand-in for the RevenueCat SDK's store transaction (not served here); see Purchases.kt.
package com.revenuecat.purchases.models

class StoreTransaction(val productIds: List<String>)
