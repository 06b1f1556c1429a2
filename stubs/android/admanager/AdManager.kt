// Stand-in for the ad manager library and its ad platforms (not served here). It keeps the settings
// it is given, loads and shows no ad, and tells its callbacks so: a load fails, a show fails.
package admanager

import adkeys.AdmobAppId
import adkeys.ApplovinSdkKey
import android.app.Activity
import android.content.Context

enum class AdPlatform { ADMOB, APPLOVIN }

/** Where a failure comes from; MANAGER is the manager itself. */
enum class FullScreenAd { MANAGER }

open class AdLoadCallback {
    open fun onAdFailedToLoad(message: String?) {}
}

/** The unit ids of one language's ad formats on one platform. */
data class AdFormats(
    val langCode: String,
    val interstitial: String,
    val rewarded: String,
    val banner: String,
    val mrec: String,
    val native: String,
    val appOpen: String,
    val nativeMedium: String
)

class AdConfig {
    val formats = mutableListOf<AdFormats>()
}

/** One ad platform, with the formats it serves switched on or off. */
class AdInstance private constructor(val platform: AdPlatform) {
    constructor(appId: AdmobAppId) : this(AdPlatform.ADMOB)
    constructor(sdkKey: ApplovinSdkKey) : this(AdPlatform.APPLOVIN)

    val config = AdConfig()
    var interstitial = false
        private set
    var banner = false
        private set
    var rewarded = false
        private set
    var mrec = false
        private set
    var native = false
        private set

    fun setInterstitialId(enabled: Boolean) { interstitial = enabled }
    fun setBannerId(enabled: Boolean) { banner = enabled }
    fun setRewardedId(enabled: Boolean) { rewarded = enabled }
    fun setMrecId(enabled: Boolean) { mrec = enabled }
    fun setNativeId(enabled: Boolean) { native = enabled }
}

class AdManager {
    private val platforms = mutableListOf<AdInstance>()
    private var adsEnabled = false
    private var interstitialListener: FullScreenAdCallback? = null

    var isInterstitialEnabled = true
    /** Nothing is ever loaded. */
    val isInterstitialLoaded = false
    val isRewardedEnabled: Boolean
        get() = adsEnabled && platforms.any { it.rewarded }

    fun setFormatKeys(keys: List<String>) {}
    fun setAdsEnabled(enabled: Boolean) { adsEnabled = enabled }
    fun setAutoloadInterstitial(enabled: Boolean) {}
    fun setAutoloadOnCreate(enabled: Boolean) {}
    fun setAutoloadInterstitialDelay(seconds: Long) {}
    fun setAppOpenAdEnabled(enabled: Boolean) {}
    fun setInterstitialRandomSeconds(seconds: Int) {}
    fun setInterstitialMinSeconds(seconds: Int) {}
    fun setInterstitialDelaySeconds(seconds: Int) {}
    fun setTestMode(enabled: Boolean) {}
    fun setDefaultPlatform(platform: String) {}

    fun setAdPlatforms(adPlatforms: List<AdInstance>) {
        platforms.clear()
        platforms.addAll(adPlatforms)
    }

    fun setFormatId(index: Int, format: String, id: String) {}

    fun setInterstitialListener(callback: FullScreenAdCallback) { interstitialListener = callback }
    /** No rewarded ad is ever shown, so this listener is never called. */
    fun setRewardedListener(callback: FullScreenAdCallback) {}

    fun getPlatform(platform: AdPlatform): AdInstance? = platforms.firstOrNull { it.platform == platform }
    fun getAdInstance(platform: AdPlatform): AdInstance? = getPlatform(platform)

    fun initialize(context: Context) {}
    fun setupWithActivity(activity: Activity) {}
    fun startSession(activity: Activity) {}

    fun loadInterstitial(activity: Activity, callback: AdLoadCallback, adInstance: AdInstance? = null) {
        callback.onAdFailedToLoad(NO_ADS)
    }

    fun loadRewardedAd(activity: Activity) {}

    fun showInterstitial(activity: Activity, placement: String, callback: FullScreenAdCallback, adInstance: AdInstance?) {
        val platform = adInstance?.platform ?: platforms.firstOrNull()?.platform ?: AdPlatform.ADMOB
        callback.onAdFailedToShow(FullScreenAd.MANAGER, NO_ADS, platform)
        interstitialListener?.onAdFailed(FullScreenAd.MANAGER, NO_ADS, null)
    }

    private companion object {
        const val NO_ADS = "no ads in this build"
    }
}
