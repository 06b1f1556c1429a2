/*
 * Shows the splash screen, applies the saved theme and language, and decides whether remote config
 * is stale enough to fetch again. A fetch runs asynchronously, and RemoteConfigCompleteListener
 * copies its values into the shared AppConfig object and mirrors them into the default
 * SharedPreferences. The timestamp "last_date_configs_read_from_firebase" in those preferences
 * drives the next launch's staleness check. Separately, a main-thread handler leaves for
 * MainActivity or OnboardingActivity after 1000 ms, whether or not the fetch has finished. The ad
 * methods and InterstitialStartCallback read AppConfig ad settings that the listener may have
 * refreshed, and they toggle adManager's interstitial flag around the start ad.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.DateUtils
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.ads.config.AppConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import admanager.AdInstance
import admanager.AdLoadCallback
import admanager.AdPlatform
import admanager.FullScreenAd
import admanager.FullScreenAdCallback
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import logging.AppLogger

/**
 * Entry activity that chooses the next screen and starts the config refresh; the lint suppression
 * lets it act as a splash without the platform splash-screen API.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    /**
     * Only created inside showInterstitialOnOpen; it stays null until that method runs with ads
     * and the start ad enabled.
     */
    private var splashHandler: Handler? = null
    /**
     * Carries the delayed navigation posted in onCreate, so onDestroy can cancel it.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())
    @JvmField
    var isInterstitialDisplayedOnStart = false
    /**
     * Becomes true when config handling ends: at once when no fetch is needed, or in the
     * listener's finally block even if the fetch failed.
     */
    @JvmField
    var isAppConfigLoadedFromFirebase = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView, so the splash layout is inflated under
        // the saved theme.
        val savedTheme = ThemeHelper.getSavedTheme(this)
        ThemeHelper.applyTheme(savedTheme, this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Called again at the end of both config paths, so expired ads are dropped both before and
        // after fresh values arrive.
        AppConfig.disableExpiredAds()
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // A stored 0 means config was never saved after a successful fetch, which forces a fetch
        // below.
        val lastConfigReadTime = defaultSharedPreferences.getLong("last_date_configs_read_from_firebase", 0L)
        var shouldFetchConfig: Boolean
        if (lastConfigReadTime > 0L) {
            val lastReadDate = Date(lastConfigReadTime)
            val now = Date()
            // Example: with configRefreshHours 12 and a reported difference of 13 hours, 13 >= 12
            // gives true and a fetch; at 11 hours the cached config is kept.
            shouldFetchConfig = DateUtils.getTimeDifference(now, lastReadDate, TimeUnit.HOURS) >= AppConfig.configRefreshHours.toLong()
        } else {
            shouldFetchConfig = true
        }
        // Both conditions must hold; otherwise AppConfig keeps its current values and is marked
        // initialized right away.
        if (AppConfig.configEnabled && shouldFetchConfig) {
            val firebaseRemoteConfig = Firebase.remoteConfig
            // The empty settings block keeps the library's default fetch settings.
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
            // The listener is not scoped to this activity, so a fetch that ends after the splash
            // has moved on is still applied.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(firebaseRemoteConfig, defaultSharedPreferences, this))
        } else {
            // Same log text as the listener's finally block, so both paths report config
            // initialization the same way.
            AppLogger.info("AppConfig.initAppConfigFromFirebase")
            AppConfig.disableExpiredAds()
            isAppConfigLoadedFromFirebase = true
            AppConfig.initialized = true
        }
        // Recorded whether or not a fetch was started or will succeed.
        AppConfig.lastConfigTime = Date()
        // Read once here, so the choice of next screen is fixed when the splash is created.
        val hasOpenedOnboarding = AppPreferences.getBoolean("has_opened_onboarding_screen", false)
        // Navigation runs after a fixed 1000 ms and does not wait for the remote config result.
        // Leaving the splash before then cancels it (onDestroy).
        navigationHandler.postDelayed({
            if (hasOpenedOnboarding) {
                openMainActivity()
            } else {
                openOnboardingActivity()
            }
        }, 1000L)
    }

    /**
     * Runs before onCreate. When a language is saved, the base context is swapped for a localized
     * one; a null baseContext with a saved code would throw at the !! operator.
     */
    public override fun attachBaseContext(baseContext: Context?) {
        val code = AppPreferences.getSavedLanguage()
        if (code != null) {
            super.attachBaseContext(ChatUiUtils.createLocalizedContext(baseContext!!, code))
        } else {
            super.attachBaseContext(baseContext)
        }
    }

    /**
     * With showAdOnStart set or no interstitial loaded yet, only the first entry of the
     * comma-separated "interstitial" list counts. "applovin,admob" loads through the APPLOVIN
     * instance, while "admob,applovin" loads nothing here. With showAdOnStart off and an
     * interstitial already loaded, the default load runs instead. A missing "interstitial" key
     * throws, and the error is caught and logged.
     */
    fun loadInterstitialAds() {
        if (AppConfig.adsEnabled) {
            val showAdOnStart = AppConfig.showAdOnStart
            val interstitialLoaded = AppConfig.adManager?.isInterstitialLoaded ?: false
            try {
                if (showAdOnStart || !interstitialLoaded) {
                    val interstitialPlatforms = AppConfig.adPlatformsSortObj.getString("interstitial")
                    // The split does not trim, so an entry such as " applovin" would not match
                    // below.
                    val firstPlatform = interstitialPlatforms.split(",").first()
                    // Both sides are lowercased, so any letter case of "applovin" matches.
                    if (firstPlatform.lowercase() == "APPLOVIN".lowercase(Locale.ROOT)) {
                        AppConfig.adManager?.loadInterstitial(
                            this,
                            AppLovinInterstitialLoadCallback(),
                            AppConfig.adManager?.getAdInstance(
                                AdPlatform.APPLOVIN,
                            )
                        )
                        return
                    }
                } else {
                    AppConfig.adManager?.loadInterstitial(this, DefaultInterstitialLoadCallback())
                    return
                }
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * Returns unless isRewardedEnabled is exactly true, which includes the case where adManager is
     * null.
     */
    fun loadRewardedAds() {
        try {
            if (AppConfig.adManager?.isRewardedEnabled != true) {
                return
            }
            AppConfig.adManager?.loadRewardedAd(this)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * finish() removes the splash from the back stack, so Back from the main screen does not
     * return here.
     */
    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun openOnboardingActivity() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
    }

    /**
     * Clears every pending message on the navigation handler, so a destroyed splash never starts
     * the next activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        navigationHandler.removeCallbacksAndMessages(null)
    }

    /**
     * After 1000 ms, interstitials are disabled while the start ad shows, and
     * InterstitialStartCallback re-enables them when the ad closes or fails. The ADMOB instance is
     * passed only if the "interstitial" string contains lowercase "admob"; otherwise the instance
     * is null.
     */
    fun showInterstitialOnOpen() {
        if (AppConfig.adsEnabled && AppConfig.showAdOnStart) {
            splashHandler = Handler(Looper.getMainLooper())
            (splashHandler as Handler).postDelayed(
                {
                    AppConfig.adManager?.isInterstitialEnabled = false
                    val interstitialPlatforms = AppConfig.adPlatformsSortObj.getString("interstitial")
                    var adInstance: AdInstance? = null
                    if (interstitialPlatforms.contains("admob")) {
                        adInstance = AppConfig.adManager?.getAdInstance(AdPlatform.ADMOB)
                    }
                    AppConfig.adManager?.showInterstitial(
                        this,
                        "splashInterstitial",
                        InterstitialStartCallback(this), adInstance
                    )
                }, 1000
            )
        }
    }

    /**
     * Adds nothing to AdLoadCallback; it is the callback for the default, platform-unspecified
     * interstitial load.
     */
    private class DefaultInterstitialLoadCallback : AdLoadCallback()

    /**
     * Adds nothing to AdLoadCallback; it is passed only on the APPLOVIN load path.
     */
    private class AppLovinInterstitialLoadCallback : AdLoadCallback()

    /**
     * Holds the activity strongly until the fetch completes, and writes its flag even if the
     * activity has already finished.
     */
    private class RemoteConfigCompleteListener(private val firebaseRemoteConfig: FirebaseRemoteConfig, private val sp: SharedPreferences, private val activity: SplashActivity) : OnCompleteListener<Boolean> {
        @Suppress("KotlinConstantConditions")
        override fun onComplete(task: Task<Boolean>) {

            // An unsuccessful task skips all parsing and saving, but the finally block still
            // initializes AppConfig with the values it already has.
            try {
                if (task.isSuccessful) {
                    try {
                        // Each remote key is parsed in its own try, so one malformed JSON value
                        // leaves the other sections intact. The opt* calls fall back to the
                        // current field, so a missing "aiChatInputCharacterLimit" keeps the
                        // existing limit.
                        val appConfigJson = JSONObject(firebaseRemoteConfig.getString("appConfig"))
                        AppConfig.imageEngineModel = appConfigJson.optString("aiEngineImageVision", AppConfig.imageEngineModel)
                        AppConfig.textEngineModel = appConfigJson.optString("aiEngineTextMessage", AppConfig.textEngineModel)
                        AppConfig.chatInputCharacterLimit = appConfigJson.optInt("aiChatInputCharacterLimit", AppConfig.chatInputCharacterLimit)
                        AppConfig.apiHost = appConfigJson.optString("helikanonApiBaseUrl", AppConfig.apiHost)
                        AppConfig.contactEmail = appConfigJson.optString("contactEMail", AppConfig.contactEmail)
                        AppConfig.appRateDialogShowFrequency = appConfigJson.optInt("appRateDialogShowFrequency", AppConfig.appRateDialogShowFrequency)
                        AppConfig.enableOnboardingPaywall = appConfigJson.optBoolean("enableOnboardingPaywall", AppConfig.enableOnboardingPaywall)
                        AppConfig.enableOpeningPremiumDialog = appConfigJson.optBoolean("enableOpeningPremiumDialog", AppConfig.enableOpeningPremiumDialog)
                        AppConfig.heightImageForMathSolve = appConfigJson.optInt("heightImageForMathSolve", AppConfig.heightImageForMathSolve)
                        AppConfig.heightImageForGeneral = appConfigJson.optInt("heightImageForGeneral", AppConfig.heightImageForGeneral)
                        AppConfig.chatDataTextCharacterLimit = appConfigJson.optInt("aiChatDataTextCharacterLimit", AppConfig.chatDataTextCharacterLimit)
                        AppConfig.imageQuality = appConfigJson.optInt("requestImageQuality", AppConfig.imageQuality)
                        AppConfig.aiApisJson = appConfigJson.optString("ai_apis", AppConfig.aiApisJson)
                    } catch (e: Exception) {
                        AppLogger.error(e)
                    }
                    try {
                        // Kept as the raw JSON string; it is not parsed here.
                        AppConfig.usageLimitsJson = firebaseRemoteConfig.getString("usageLimits")
                    } catch(e: Exception) {
                        AppLogger.error(e)
                    }
                    runCatching{
                        // As above, missing keys keep the current AppConfig values.
                        val apiKeysJson = JSONObject(firebaseRemoteConfig.getString("apiKeys"))
                        AppConfig.aesTokenKey = apiKeysJson.optString("API_AES_KEY_FOR_TOKEN", AppConfig.aesTokenKey)
                        AppConfig.aesAppKey = apiKeysJson.optString("API_AES_KEY_FOR_APP_KEY", AppConfig.aesAppKey)
                        AppConfig.apiToken = apiKeysJson.optString("API_TOKEN", AppConfig.apiToken)
                        AppConfig.apiAppKey = apiKeysJson.optString("API_APP_KEY", AppConfig.apiAppKey)
                    }.onFailure {
                        // The message of a parse error can contain the key values, so only the type is logged
                        AppLogger.debug(it.javaClass.name)
                    }

                    try {
                        // Only the two named limits are read; other keys in this object are
                        // ignored.
                        val maxTokensJson = JSONObject(firebaseRemoteConfig.getString("aiMaxTokens"))
                        AppConfig.maxToken35 = maxTokensJson.optInt("chatGpt35", AppConfig.maxToken35)
                        AppConfig.maxToken4o = maxTokensJson.optInt("chatGpt4o", AppConfig.maxToken4o)
                    } catch (e: Exception) {
                        AppLogger.error(e)
                    }
                    try {
                        val adsConfigJson = JSONObject(firebaseRemoteConfig.getString("adsConfig"))
                        // getJSONObject throws if "configs" is missing, which skips every ad
                        // setting below.
                        val configsJson = adsConfigJson.getJSONObject("configs")
                        AppConfig.showAdOnStart = configsJson.optBoolean("show_ad_on_start", AppConfig.showAdOnStart)
                        AppConfig.showAdOnExitActivity = configsJson.optBoolean("show_ad_on_exit_activity", AppConfig.showAdOnExitActivity)
                        AppConfig.autoloadInterstitial = configsJson.optBoolean("autoload_interstitial", AppConfig.autoloadInterstitial)
                        AppConfig.autoloadInterstitialDelay = configsJson.optLong("autoload_interstitial_delay", AppConfig.autoloadInterstitialDelay)
                        AppConfig.interstitialMinSeconds = configsJson.optInt("interstitial_min_seconds", AppConfig.interstitialMinSeconds)
                        AppConfig.interstitialRandomSeconds = configsJson.optInt("interstitial_random_seconds", AppConfig.interstitialRandomSeconds)
                        // Stored as a string; adPlatformsSortObj, read by the ad methods, is not
                        // set in this listener.
                        AppConfig.adPlatformsSortJson = configsJson.optString("ad_platforms_sort", AppConfig.adPlatformsSortJson)
                        AppConfig.nativeAdFrequency = configsJson.optInt("native_ad_frequency", AppConfig.nativeAdFrequency)
                        AppConfig.nativeAdLoadCount = configsJson.optInt("native_ad_load_count", AppConfig.nativeAdLoadCount)
                        AppConfig.appOpenAdEnabled = configsJson.optBoolean("app_open_ad_enabled", AppConfig.appOpenAdEnabled)
                        AppConfig.hideBannerAfterRewardedEarn = configsJson.optBoolean("hide_banner_after_rewarded_earn", AppConfig.hideBannerAfterRewardedEarn)
                        AppConfig.showBanner = configsJson.optBoolean("show_banner", AppConfig.showBanner)
                        AppConfig.showNativeAd = configsJson.optBoolean("show_native_ad", AppConfig.showNativeAd)
                        AppConfig.inAppActive = configsJson.optBoolean("is_inapp_active", AppConfig.inAppActive)
                        AppConfig.appOpenAdDelay = configsJson.optInt("appopenad_delay", AppConfig.appOpenAdDelay)
                        AppConfig.firstNativeAdIndex = configsJson.optInt("first_native_ad_index", AppConfig.firstNativeAdIndex)
                        AppConfig.showGiftAdInToolbar = configsJson.optBoolean("show_gift_ad_in_toolbar", AppConfig.showGiftAdInToolbar)
                    } catch (e: Exception) {
                        AppLogger.error(e)
                    }
                    // Every field is written, including ones no section changed, so the
                    // preferences mirror AppConfig after any successful fetch. Preference keys
                    // differ from remote keys, for example "ad_platforms_sort_json_str".
                    val edit = sp.edit()
                    edit.putString("ai_engine_image_vision", AppConfig.imageEngineModel)
                    edit.putString("ai_engine_text_message", AppConfig.textEngineModel)
                    edit.putInt("ai_chat_input_character_limit", AppConfig.chatInputCharacterLimit)
                    edit.putString("api_host", AppConfig.apiHost)
                    edit.putString("contact_email", AppConfig.contactEmail)
                    edit.putInt("app_rate_dialog_show_frequency", AppConfig.appRateDialogShowFrequency)
                    edit.putBoolean("enable_onboarding_paywall", AppConfig.enableOnboardingPaywall)
                    edit.putBoolean("enable_opening_premium_dialog", AppConfig.enableOpeningPremiumDialog)
                    edit.putInt("height_image_for_math_solve", AppConfig.heightImageForMathSolve)
                    edit.putInt("height_image_for_general", AppConfig.heightImageForGeneral)
                    edit.putInt("ai_chat_data_text_character_limit", AppConfig.chatDataTextCharacterLimit)
                    edit.putInt("image_quality", AppConfig.imageQuality)
                    edit.putString("ai_apis", AppConfig.aiApisJson)
                    edit.putString("API_AES_KEY_FOR_TOKEN", AppConfig.aesTokenKey)
                    edit.putString("API_AES_KEY_FOR_APP_KEY", AppConfig.aesAppKey)
                    edit.putString("API_TOKEN", AppConfig.apiToken)
                    edit.putString("API_APP_KEY", AppConfig.apiAppKey)
                    edit.putString("usage_limits", AppConfig.usageLimitsJson)
                    edit.putInt("max_token_3_5", AppConfig.maxToken35)
                    edit.putInt("max_token_4_o", AppConfig.maxToken4o)
                    edit.putBoolean("show_ad_on_start", AppConfig.showAdOnStart)
                    edit.putBoolean("show_ad_on_exit_activity", AppConfig.showAdOnExitActivity)
                    edit.putBoolean("autoload_interstitial", AppConfig.autoloadInterstitial)
                    edit.putLong("autoload_interstitial_delay", AppConfig.autoloadInterstitialDelay)
                    edit.putInt("interstitial_min_seconds", AppConfig.interstitialMinSeconds)
                    edit.putInt("interstitial_random_seconds", AppConfig.interstitialRandomSeconds)
                    edit.putString("ad_platforms_sort_json_str", AppConfig.adPlatformsSortJson)
                    edit.putInt("native_ad_frequency", AppConfig.nativeAdFrequency)
                    edit.putInt("native_ad_load_count", AppConfig.nativeAdLoadCount)
                    edit.putBoolean("app_open_ad_enabled", AppConfig.appOpenAdEnabled)
                    edit.putBoolean("hide_banner_after_rewarded_earn", AppConfig.hideBannerAfterRewardedEarn)
                    edit.putBoolean("show_banner", AppConfig.showBanner)
                    edit.putBoolean("show_native_ad", AppConfig.showNativeAd)
                    edit.putBoolean("is_inapp_active", AppConfig.inAppActive)
                    edit.putInt("appopenad_delay", AppConfig.appOpenAdDelay)
                    edit.putInt("first_native_ad_index", AppConfig.firstNativeAdIndex)
                    edit.putBoolean("show_gift_ad_in_toolbar", AppConfig.showGiftAdInToolbar)
                    // Written only when the task succeeded, so a failed fetch keeps the old
                    // timestamp and the next launch tries again.
                    edit.putLong("last_date_configs_read_from_firebase", Date().time)
                    // apply() saves asynchronously, and the in-memory AppConfig already holds
                    // these values.
                    edit.apply()
                }
            } catch (e: Exception) {
                AppLogger.error(e)
            } finally {
                // Runs on success, on failure and on exceptions, so AppConfig.initialized is
                // always set once the fetch completes.
                AppLogger.info("AppConfig.initAppConfigFromFirebase")
                AppConfig.disableExpiredAds()
                val applicationContext = activity.applicationContext
                // Uses the application context, so the ad manager and keys do not depend on the
                // splash activity's lifecycle.
                AppConfig.updateAdManager(applicationContext)
                AppConfig.loadApiKeys(applicationContext)
                activity.isAppConfigLoadedFromFirebase = true
                AppConfig.initialized = true
            }
        }
    }

    /**
     * Ties the start ad's outcome to navigation: closing or failing to show the ad both re-enable
     * interstitials and open MainActivity.
     */
    private class InterstitialStartCallback(private val splashActivity: SplashActivity) : FullScreenAdCallback() {
        override fun onAdClosed(platform: AdPlatform) {
            // The flag cleared in showInterstitialOnOpen is restored before leaving, so later
            // screens can show interstitials again.
            super.onAdClosed(platform)
            AnalyticsManager.logEvent("closedInterstitialOnStart")
            AppConfig.adManager?.isInterstitialEnabled = true
            splashActivity.openMainActivity()
        }

        override fun onAdShown(platform: AdPlatform) {
            AnalyticsManager.logEvent("showedInterstitialOnStart")
            // Only records that the ad appeared; navigation waits for onAdClosed.
            splashActivity.isInterstitialDisplayedOnStart = true
        }

        override fun onAdFailedToShow(ad: FullScreenAd, message: String, platform: AdPlatform) {
            super.onAdFailedToShow(ad, message, platform)
            AppConfig.adManager?.isInterstitialEnabled = true
            // Navigation happens before the error is logged; the failure message goes into the
            // "errorMessage" parameter.
            splashActivity.openMainActivity()
            val bundle = Bundle()
            bundle.putString("errorMessage", message)
            AnalyticsManager.logEventWithParams("errorInterstitialOnStart", bundle)
        }
    }
}
