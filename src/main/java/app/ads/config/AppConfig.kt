/*
 * Holds the app's process-wide settings in one singleton and builds the ad manager from them. On
 * first use, fetchRemoteConfig restores the last saved values from default SharedPreferences and
 * applies the premium and date checks. It then creates and starts the AdManager. When the saved
 * fetch time is old enough, it pulls Firebase Remote Config JSON into the same fields, writes them
 * back to preferences and pushes the ad settings to the manager again through updateAdManager.
 * applyAdPlatforms turns the platform list JSON and the per-format order JSON into AdInstance
 * objects in adPlatforms, which createAdManager and updateAdManager hand to the manager. All
 * fields are plain mutable properties without locking, shared between the caller and the fetch
 * completion listener.
 */
package app.ads.config

import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.DateUtils
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceManager
import app.premium.PremiumManager
import admanager.AdFormats
import admanager.AdInstance
import admanager.AdManager
import admanager.AdPlatform
import admanager.FullScreenAd
import admanager.FullScreenAdCallback
import adkeys.AdmobAppId
import adkeys.ApplovinSdkKey
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

object AppConfig {
    // General Settings
    var initialized = false
    /**
     * Raised by incrementShowCount; nothing in this object reads it.
     */
    var showCount = 0
    /**
     * Null until createAdManager runs. fetchRemoteConfig rebuilds the manager while this is null,
     * and updateAdManager creates one instead of updating in that case.
     */
    var adManager: AdManager? = null

    /**
     * Passed to the manager by createAdManager and updateAdManager. fetchRemoteConfig forces it to
     * false for users with pro access before the manager is built. No preference or remote key
     * sets it in this object.
     */
    var adsEnabled = false
    var showAdOnStart = false
    var showAdOnExitActivity  = false
    var autoloadInterstitial = false
    var appOpenAdEnabled  = false
    var hideBannerAfterRewardedEarn  = false
    var showBanner  = false
    var showNativeAd  = false
    var firstNativeAdIndex: Int = 0
    var showGiftAdInToolbar = false
    var nativeAdDisabled = false
    var interstitialDisabled = false
    var enableOnboardingPaywall = false

    /**
     * Replaced by the stored contact_email value or the remote contactEMail key.
     */
    var contactEmail = "contact@app.example"

    var defaultMaxToken = 4096
    /**
     * Replaced by the stored image_quality value or the remote requestImageQuality key.
     */
    var imageQuality = 75

    /**
     * The remote appConfig keys for these limits differ from their preference keys;
     * heightImageForMathSolve, for example, is saved as height_image_for_math_solve. Both mappings
     * live in fetchRemoteConfig and loadPreferences and must be changed together.
     */
    var heightImageForMathSolve = 150
    var heightImageForGeneral = 600
    var chatInputCharacterLimit = 600
    var aiMaxToken = 4096
    var chatDataTextCharacterLimit = 200
    /**
     * Read from the remote aiMaxTokens object and saved as max_token_3_5 and max_token_4_o.
     */
    var maxToken35: Int = 4096
    var maxToken4o: Int = 4096


    /**
     * Model names come from the stored ai_engine_text_message and ai_engine_image_vision values or
     * from the matching keys of the remote appConfig object.
     */
    var textEngineModel: String = "gpt-4o-mini"
    var imageEngineModel: String = "gpt-4o-mini"
    var appRateDialogShowFrequency = 2
    var enableOpeningPremiumDialog = true
    var appIdentifier = "sampleandroidmathsolver2"


    // API keys
    var aesTokenKey = ""
    /**
     * These four credentials start empty. They are filled from preferences by loadPreferences and
     * loadApiKeys, or from the remote apiKeys object, where a missing key keeps the current value.
     */
    var aesAppKey = ""
    var apiToken = ""
    var apiAppKey = ""
    /**
     * Replaced by the stored api_host value or the remote helikanonApiBaseUrl key.
     */
    var apiHost = "https://api.example"
    var streamEndpoint = "/mobileAppApi/index.php?action=aiStreamRequestWithEncryptedData"
    /**
     * Time of the last startup or config check. fetchRemoteConfig compares it with now and allows
     * a new check only after more than 60 minutes.
     */
    var lastConfigTime = Date()


    var inAppActive = true
    /**
     * Given to the manager only in createAdManager; updateAdManager does not pass it again.
     */
    var defaultPlatform: String = ""
    /**
     * When false, fetchRemoteConfig never goes to Firebase and only reapplies disableExpiredAds.
     */
    val configEnabled = true
    /**
     * Minimum hours between Firebase fetches, measured against the timestamp saved in preferences
     * after a successful fetch.
     */
    var configRefreshHours = 12
    var maxRetries = 3


    fun incrementShowCount() {
        showCount++
    }


    // Function to create AdManager instance
    fun createAdManager(context: Context) {

        // applyAdPlatforms runs before adManager is assigned below. While adManager is still null,
        // its setFormatId calls do nothing and getPlatform yields null, so fresh AdInstance
        // objects are built for each active platform. adPlatforms must be filled here before
        // setAdPlatforms reads it.
        applyAdPlatforms(context, JSONArray(adPlatformsJson), JSONObject(adPlatformsSortJson))



        adManager = AdManager().apply {
            // The single format key matches the default code under which applyAdPlatforms adds
            // each AdFormats entry.
            setFormatKeys(listOf("default"))

            setAdsEnabled(adsEnabled)
            setAutoloadInterstitial(autoloadInterstitial)
            // The same autoload flag also drives loading at creation.
            setAutoloadOnCreate(autoloadInterstitial)
            setAutoloadInterstitialDelay(autoloadInterstitialDelay)
            setAppOpenAdEnabled(true)

            setInterstitialRandomSeconds(interstitialRandomSeconds)
            setInterstitialMinSeconds(interstitialMinSeconds)
            // The interstitial delay is given interstitialMinSeconds as well, the same as in
            // updateAdManager.
            setInterstitialDelaySeconds(interstitialMinSeconds)

            setAdPlatforms(adPlatforms)
            setTestMode(false)
            setDefaultPlatform(defaultPlatform)


        }

        // Analytics callbacks
        adManager?.setInterstitialListener(object : FullScreenAdCallback() {

            override fun onAdLoaded(adPlatform: AdPlatform?) {
                super.onAdLoaded(adPlatform)
            }


            // Logs one overall event and one with the platform's name appended. When adPlatform is
            // null, string concatenation appends the text null.
            override fun onAdShown(adPlatform: AdPlatform?) {
                AnalyticsManager.logEvent("adsSuccessShowInt")
                AnalyticsManager.logEvent("adsSuccessShowInt_" + adPlatform?.name)


            }

            override fun onAdFailed(
                source: FullScreenAd?,
                message: String?,
                adPlatform: AdPlatform?
            ) {
                // A failure reported by the manager itself goes to one fixed event name, while a
                // failure from a network goes to an event named per platform. Both carry the
                // message under error_message.
                if (source == FullScreenAd.MANAGER) {
                    val bundle = Bundle()
                    bundle.putString("error_message", message)
                    AnalyticsManager.logEventWithParams("showintadsFailShowInt", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("error_message", message)
                    AnalyticsManager.logEventWithParams(
                        "adsFailShowInt_" + adPlatform?.name,
                        bundle
                    )
                }

            }
        })

        // Mirrors the interstitial listener, using Rwrd event names for rewarded ads.
        adManager?.setRewardedListener(object : FullScreenAdCallback() {

            override fun onAdLoaded(adPlatform: AdPlatform?) {
                super.onAdLoaded(adPlatform)
            }

            override fun onAdShown(adPlatform: AdPlatform?) {
                AnalyticsManager.logEvent("adsSuccessShowRwrd")
                AnalyticsManager.logEvent("adsSuccessShowRwrd_" + adPlatform?.name)

            }

            override fun onAdFailed(
                source: FullScreenAd?,
                message: String?,
                adPlatform: AdPlatform?
            ) {

                if (source == FullScreenAd.MANAGER) {
                    val bundle = Bundle()
                    bundle.putString("error_message", message)
                    AnalyticsManager.logEventWithParams("adsFailShowRwrd", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("error_message", message)
                    AnalyticsManager.logEventWithParams(
                        "adsFailShowRwrd_" + adPlatform?.name,
                        bundle
                    )
                }



            }
        })

    }

    /**
     * Restores every remotely configurable field from default SharedPreferences, using the current
     * value as the fallback. The compiled-in defaults therefore hold until a successful fetch has
     * saved values. The keys must match those written in fetchRemoteConfig's editor block; a key
     * renamed on one side silently falls back to the current value.
     */
    fun loadPreferences(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        chatInputCharacterLimit =
            prefs.getInt("ai_chat_input_character_limit", chatInputCharacterLimit)

        aiMaxToken =
            prefs.getInt("ai_max_token", aiMaxToken)

        imageEngineModel =
            prefs.getString("ai_engine_image_vision", imageEngineModel).toString()
        textEngineModel =
            prefs.getString("ai_engine_text_message", textEngineModel).toString()
        apiHost = prefs.getString("api_host", apiHost).toString()
        contactEmail = prefs.getString("contact_email", contactEmail).toString()

        appRateDialogShowFrequency =
            prefs.getInt("app_rate_dialog_show_frequency", appRateDialogShowFrequency)
        enableOnboardingPaywall =
            prefs.getBoolean("enable_onboarding_paywall", enableOnboardingPaywall)
        enableOpeningPremiumDialog =
            prefs.getBoolean("enable_opening_premium_dialog", enableOpeningPremiumDialog)

        heightImageForMathSolve = prefs.getInt("height_image_for_math_solve", heightImageForMathSolve)
        heightImageForGeneral = prefs.getInt("height_image_for_general", heightImageForGeneral)
        chatDataTextCharacterLimit = prefs.getInt("ai_chat_data_text_character_limit", chatDataTextCharacterLimit)
        imageQuality = prefs.getInt("image_quality", imageQuality)

        // The whole AI list is kept as one JSON string and is not parsed in this object.
        aiApisJson = prefs.getString("ai_apis", aiApisJson).toString()




        // The same four credentials are read again by loadApiKeys, which fetchRemoteConfig calls
        // after each fetch attempt.
        aesTokenKey = prefs.getString("API_AES_KEY_FOR_TOKEN", aesTokenKey).toString()
        aesAppKey = prefs.getString("API_AES_KEY_FOR_APP_KEY", aesAppKey).toString()
        apiToken  = prefs.getString("API_TOKEN", apiToken).toString()
        apiAppKey = prefs.getString("API_APP_KEY", apiAppKey).toString()
        usageLimitsJson = prefs.getString("usage_limits", usageLimitsJson).toString()

        maxToken35 =
            prefs.getInt("max_token_3_5", maxToken35)
        maxToken4o =
            prefs.getInt("max_token_4_o", maxToken4o)

        showAdOnStart =
            prefs.getBoolean("show_ad_on_start", showAdOnStart)
        showAdOnExitActivity  =
            prefs.getBoolean("show_ad_on_exit_activity", showAdOnExitActivity)
        autoloadInterstitial  =
            prefs.getBoolean("autoload_interstitial", autoloadInterstitial)
        // Must stay getLong because the value is saved with putLong, and SharedPreferences throws
        // ClassCastException when the stored type differs. The same holds for every int and
        // boolean key here.
        autoloadInterstitialDelay  =
            prefs.getLong("autoload_interstitial_delay", autoloadInterstitialDelay)
        interstitialMinSeconds  =
            prefs.getInt("interstitial_min_seconds", interstitialMinSeconds)
        interstitialRandomSeconds  =
            prefs.getInt("interstitial_random_seconds",interstitialRandomSeconds)

        // The preference key carries a _json_str suffix, while the remote key is
        // ad_platforms_sort.
        adPlatformsSortJson =
            prefs.getString("ad_platforms_sort_json_str", adPlatformsSortJson).toString()

        nativeAdFrequency = prefs.getInt("native_ad_frequency", nativeAdFrequency)
        nativeAdLoadCount = prefs.getInt("native_ad_load_count", nativeAdLoadCount)
        appOpenAdEnabled = prefs.getBoolean("app_open_ad_enabled", appOpenAdEnabled)
        hideBannerAfterRewardedEarn = prefs.getBoolean("hide_banner_after_rewarded_earn", hideBannerAfterRewardedEarn)
        showBanner = prefs.getBoolean("show_banner", showBanner)
        showNativeAd = prefs.getBoolean("show_native_ad", showNativeAd)
        inAppActive = prefs.getBoolean("is_inapp_active", inAppActive)
        appOpenAdDelay = prefs.getInt("appopenad_delay", appOpenAdDelay)
        firstNativeAdIndex = prefs.getInt("first_native_ad_index", firstNativeAdIndex)
        showGiftAdInToolbar = prefs.getBoolean("show_gift_ad_in_toolbar", showGiftAdInToolbar)
    }

    /**
     * Re-reads only the four credentials. After a successful fetch, editor.apply has already
     * updated the in-memory preferences, so these reads return the values just stored. After a
     * failed fetch they return earlier stored values, or the current fields when nothing is
     * stored.
     */
    fun loadApiKeys(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        aesTokenKey = prefs.getString("API_AES_KEY_FOR_TOKEN", aesTokenKey).toString()
        aesAppKey = prefs.getString("API_AES_KEY_FOR_APP_KEY", aesAppKey).toString()
        apiToken  = prefs.getString("API_TOKEN", apiToken).toString()
        apiAppKey = prefs.getString("API_APP_KEY", apiAppKey).toString()
    }

    /**
     * While the fixed end date is still ahead, turns off the app-open, start, banner and native
     * display flags. It runs after loading preferences, when a fetch is skipped and after every
     * fetch attempt, so stored or remote values cannot switch these back on in that window. A
     * parse error is swallowed and leaves the flags as they were.
     */
    fun disableExpiredAds() {
        try {
            val endDateStr = "2025-04-31" //Kotlin formatı: yyyy-MM-dd
            val currentDate = Date()
            val df = SimpleDateFormat("yyyy-MM-dd")
            // Ads stay off while the end date is still ahead
            if (df.parse(endDateStr).compareTo(currentDate) > 0) {
                appOpenAdEnabled = false
                showAdOnStart = false
                showBanner = false
                showNativeAd = false
                nativeAdDisabled = false
                interstitialDisabled = false
            }
        } catch (ex: Exception) {

        }

    }
    /**
     * Meant to be called from an activity: the first block builds the ad manager once per process,
     * and the second decides whether to check for new config. initialized is set true at the end
     * even when an exception was caught, so afterwards only a null adManager re-enters the first
     * block.
     */
    fun fetchRemoteConfig(activity: Activity) {

        try {
            // The order here matters: preferences, the expiry check and the pro check must set the
            // fields before createAdManager copies them into the manager. The manager is then
            // initialized with the application context, tied to this activity and given a session.
            if (initialized == false || adManager == null) {
                loadPreferences(activity.applicationContext)
                disableExpiredAds() //sabit tarihli reklamları disable yap
                if (PremiumManager.hasProAccess()) { // Using PremiumManager
                    adsEnabled = false
                }
                createAdManager(activity.applicationContext)
                adManager?.initialize(activity.applicationContext)
                adManager?.setupWithActivity(activity)
                adManager?.startSession(activity)
                // Setting lastConfigTime here makes diffMinutes about zero on the first run, so
                // that run's config check passes only because initialized is still false.
                lastConfigTime = Date()
            }

            // If the difference comes out as 90 minutes, that exceeds 60 and a new check is
            // allowed; 30 minutes gives no check.
            val diffMinutes: Long = DateUtils.getTimeDifference(Date(), lastConfigTime, TimeUnit.MINUTES)

            // Re-read configs on the first run or when the last check is over an hour old
            if (initialized == false ||  (diffMinutes > (1 * 60)) ) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                // Zero means no successful fetch has been saved, so the age check is skipped and a
                // fetch happens whenever configEnabled is true.
                val lastDateConfigsRead: Long = prefs.getLong("last_date_configs_read_from_firebase",0)
                var shouldFetchFromFirebase =  configEnabled

                if (lastDateConfigsRead > 0) {
                    val now: Date = Date()
                    val lastReadDate: Date = Date(lastDateConfigsRead)
                    val differenceHours: Long = DateUtils.getTimeDifference(now, lastReadDate, TimeUnit.HOURS)
                    // With configRefreshHours at 12, a last read 5 hours ago gives 5 < 12 and the
                    // fetch is skipped, while a read 13 hours ago allows it.
                    if (differenceHours < configRefreshHours) {
                        shouldFetchFromFirebase = false
                    }
                }

                if (shouldFetchFromFirebase == false) {
                    // Without a fetch, the stored values loaded at startup stay in place and only
                    // the expiry check is reapplied.
                    disableExpiredAds()
                } else {
                    val remoteConfig = Firebase.remoteConfig
                    // An empty settings block keeps the library's default fetch settings.
                    remoteConfig.setConfigSettingsAsync(
                        remoteConfigSettings { }
                    )


                    // The listener is not bound to the activity, so a fetch that finishes after
                    // the activity stops is still applied.
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(OnCompleteListener<Boolean> { task: Task<Boolean> ->
                            try {
                                // Only a successful task updates fields and preferences. On
                                // failure nothing is saved, so the stored timestamp stays old and
                                // the next eligible check tries again.
                                if (task.isSuccessful) {
                                    // Each remote parameter is parsed in its own try, so a
                                    // malformed or missing one is logged and the others still
                                    // apply. Inside each block, the opt calls fall back to the
                                    // current value, so absent keys keep what was there.
                                    try{
                                        val appConfigJson = JSONObject(remoteConfig.getString("appConfig"))
                                        imageEngineModel = appConfigJson.optString("aiEngineImageVision", imageEngineModel);
                                        textEngineModel = appConfigJson.optString("aiEngineTextMessage", textEngineModel);
                                        chatInputCharacterLimit = appConfigJson.optInt("aiChatInputCharacterLimit", chatInputCharacterLimit);
                                        apiHost = appConfigJson.optString("helikanonApiBaseUrl", apiHost);
                                        contactEmail = appConfigJson.optString("contactEMail", contactEmail);
                                        appRateDialogShowFrequency = appConfigJson.optInt("appRateDialogShowFrequency", appRateDialogShowFrequency)
                                        enableOnboardingPaywall = appConfigJson.optBoolean("enableOnboardingPaywall", enableOnboardingPaywall);
                                        enableOpeningPremiumDialog = appConfigJson.optBoolean("enableOpeningPremiumDialog", enableOpeningPremiumDialog);

                                        heightImageForMathSolve = appConfigJson.optInt("heightImageForMathSolve", heightImageForMathSolve)
                                        heightImageForGeneral = appConfigJson.optInt("heightImageForGeneral", heightImageForGeneral)
                                        chatDataTextCharacterLimit = appConfigJson.optInt("aiChatDataTextCharacterLimit", chatDataTextCharacterLimit)
                                        imageQuality = appConfigJson.optInt("requestImageQuality", imageQuality)
                                        aiApisJson = appConfigJson.optString("ai_apis", aiApisJson)


                                    } catch (e: Exception) {
                                        AppLogger.logException(e)
                                    }

                                    try{
                                        // Stored as the raw string with no parsing, unlike the
                                        // other parameters.
                                        val usageLimitsJsonFromConfig = remoteConfig.getString("usageLimits")
                                        usageLimitsJson = usageLimitsJsonFromConfig
                                    } catch (e: Exception) {
                                        AppLogger.logException(e)
                                    }

                                    // A failure here logs only the message, not the exception.
                                    runCatching {
                                        val apiKeysJson = JSONObject(remoteConfig.getString("apiKeys"))
                                        aesTokenKey = apiKeysJson.optString("API_AES_KEY_FOR_TOKEN", aesTokenKey);
                                        aesAppKey = apiKeysJson.optString("API_AES_KEY_FOR_APP_KEY", aesAppKey);
                                        apiToken  = apiKeysJson.optString("API_TOKEN", apiToken);
                                        apiAppKey = apiKeysJson.optString("API_APP_KEY", apiAppKey);
                                    }.onFailure {
                                        AppLogger.log(it.message)
                                    }

                                    try{
                                        val maxTokensJson = JSONObject(remoteConfig.getString("aiMaxTokens"))
                                        maxToken35 = maxTokensJson.optInt("chatGpt35", maxToken35);
                                        maxToken4o = maxTokensJson.optInt("chatGpt4o", maxToken4o);
                                    } catch (e: Exception) {
                                        AppLogger.logException(e)
                                    }

                                    try{
                                        val adsConfigJson = JSONObject(remoteConfig.getString("adsConfig"))
                                        // getJSONObject throws when configs is missing, which
                                        // skips every ad setting in this block at once.
                                        val configsJson = adsConfigJson.getJSONObject("configs")
                                        showAdOnStart = configsJson.optBoolean("show_ad_on_start", showAdOnStart)
                                        showAdOnExitActivity = configsJson.optBoolean("show_ad_on_exit_activity", showAdOnExitActivity);
                                        autoloadInterstitial = configsJson.optBoolean("autoload_interstitial", autoloadInterstitial);
                                        autoloadInterstitialDelay = configsJson.optLong("autoload_interstitial_delay", autoloadInterstitialDelay);
                                        interstitialMinSeconds = configsJson.optInt("interstitial_min_seconds", interstitialMinSeconds);
                                        interstitialRandomSeconds = configsJson.optInt("interstitial_random_seconds", interstitialRandomSeconds);
                                        // The remote ad_platforms_sort value becomes
                                        // adPlatformsSortJson, which applyAdPlatforms parses on
                                        // the next update.
                                        adPlatformsSortJson = configsJson.optString("ad_platforms_sort", adPlatformsSortJson);
                                        nativeAdFrequency = configsJson.optInt("native_ad_frequency", nativeAdFrequency);
                                        nativeAdLoadCount = configsJson.optInt("native_ad_load_count", nativeAdLoadCount);
                                        appOpenAdEnabled = configsJson.optBoolean("app_open_ad_enabled", appOpenAdEnabled);
                                        hideBannerAfterRewardedEarn = configsJson.optBoolean("hide_banner_after_rewarded_earn", hideBannerAfterRewardedEarn);
                                        showBanner = configsJson.optBoolean("show_banner", showBanner)
                                        showNativeAd = configsJson.optBoolean("show_native_ad", showNativeAd);
                                        inAppActive = configsJson.optBoolean("is_inapp_active", inAppActive);
                                        appOpenAdDelay = configsJson.optInt("appopenad_delay", appOpenAdDelay);
                                        firstNativeAdIndex = configsJson.optInt("first_native_ad_index", firstNativeAdIndex);
                                        showGiftAdInToolbar = configsJson.optBoolean("show_gift_ad_in_toolbar", showGiftAdInToolbar);
                                    } catch (e: Exception) {
                                        AppLogger.logException(e)
                                    }


                                    // Every field is written back, including ones the fetch left
                                    // unchanged, so after this the preferences mirror the current
                                    // values under the keys loadPreferences reads.
                                    val editor = prefs.edit();
                                    editor.putString("ai_engine_image_vision", imageEngineModel);
                                    editor.putString("ai_engine_text_message", textEngineModel);
                                    editor.putInt("ai_chat_input_character_limit", chatInputCharacterLimit);
                                    editor.putString("api_host", apiHost);
                                    editor.putString("contact_email", contactEmail);
                                    editor.putInt("app_rate_dialog_show_frequency", appRateDialogShowFrequency)
                                    editor.putBoolean("enable_onboarding_paywall", enableOnboardingPaywall);
                                    editor.putBoolean("enable_opening_premium_dialog", enableOpeningPremiumDialog);

                                    editor.putInt("height_image_for_math_solve", heightImageForMathSolve)
                                    editor.putInt("height_image_for_general", heightImageForGeneral)
                                    editor.putInt("ai_chat_data_text_character_limit", chatDataTextCharacterLimit)
                                    editor.putInt("image_quality", imageQuality)
                                    editor.putString("ai_apis", aiApisJson)

                                    editor.putString("API_AES_KEY_FOR_TOKEN", aesTokenKey);
                                    editor.putString("API_AES_KEY_FOR_APP_KEY", aesAppKey);
                                    editor.putString("API_TOKEN", apiToken);
                                    editor.putString("API_APP_KEY", apiAppKey);
                                    editor.putString("usage_limits", usageLimitsJson);


                                    editor.putInt("max_token_3_5",  maxToken35);
                                    editor.putInt("max_token_4_o", maxToken4o);

                                    editor.putBoolean("show_ad_on_start", showAdOnStart)
                                    editor.putBoolean("show_ad_on_exit_activity", showAdOnExitActivity)
                                    editor.putBoolean("autoload_interstitial", autoloadInterstitial);
                                    editor.putLong("autoload_interstitial_delay", autoloadInterstitialDelay);
                                    editor.putInt("interstitial_min_seconds", interstitialMinSeconds);
                                    editor.putInt("interstitial_random_seconds", interstitialRandomSeconds);
                                    editor.putString("ad_platforms_sort_json_str", adPlatformsSortJson)
                                    editor.putInt("native_ad_frequency", nativeAdFrequency);
                                    editor.putInt("native_ad_load_count", nativeAdLoadCount);
                                    editor.putBoolean("app_open_ad_enabled", appOpenAdEnabled)
                                    editor.putBoolean("hide_banner_after_rewarded_earn", hideBannerAfterRewardedEarn)
                                    editor.putBoolean("show_banner",  showBanner)
                                    editor.putBoolean("show_native_ad",  showNativeAd)
                                    editor.putBoolean("is_inapp_active",  inAppActive)
                                    editor.putInt("appopenad_delay",  appOpenAdDelay)
                                    editor.putInt("first_native_ad_index",  firstNativeAdIndex)
                                    editor.putBoolean("show_gift_ad_in_toolbar",  showGiftAdInToolbar)

                                    // Epoch milliseconds, read back at the start of the refresh
                                    // check. It is saved only here, after a successful task.
                                    editor.putLong("last_date_configs_read_from_firebase", Date().time);
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so loadApiKeys in the finally
                                    // block sees these values.
                                    editor.apply()
                                }
                            } catch (e: Exception) {
                                // Log errors
                                AppLogger.logException(e)
                            } finally { // always runs after the fetch
                                // Runs after success, failure or an exception in the listener. The
                                // expiry check goes first so that updateAdManager and later
                                // readers see its result.
                                disableExpiredAds()
                                updateAdManager(activity.applicationContext)
                                loadApiKeys(activity.applicationContext)
                            }
                        })
                }

                // Set as soon as the fetch is started, not when it completes, so the hourly gate
                // counts from the request.
                lastConfigTime = Date()
            }
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
        initialized = true


    }


    /**
     * Refreshes an existing manager from the current fields. It rebuilds adPlatforms, then pushes
     * the enable flag, the autoload and interstitial timing settings and the platform list. Format
     * keys, test mode, default platform and the listeners set in createAdManager stay as they
     * were.
     */
    fun updateAdManager(context: Context) {
        // With no manager yet, it builds one and returns; on this path initialize,
        // setupWithActivity and startSession are not called.
        if (adManager == null) {
            createAdManager(context)
            AppLogger.log("updateAdManagerFromConstants adManager null error")
            return
        }

        // Here adManager is set, so applyAdPlatforms reuses the manager's existing platform
        // instances and its setFormatId calls reach the manager.
        applyAdPlatforms(context, JSONArray(adPlatformsJson), JSONObject(adPlatformsSortJson))

        adManager!!.setAdsEnabled(adsEnabled)
        adManager!!.setAutoloadInterstitial(autoloadInterstitial)
        adManager!!.setAutoloadInterstitialDelay(autoloadInterstitialDelay)
        adManager!!.setInterstitialRandomSeconds(interstitialRandomSeconds)
        adManager!!.setInterstitialMinSeconds(interstitialMinSeconds)
        adManager!!.setInterstitialDelaySeconds(interstitialMinSeconds)
        adManager!!.setAdPlatforms(adPlatforms)


    }

    /**
     * Rebuilds adPlatforms from a platform array and a per-format order object. Each active entry
     * becomes an AdInstance. Its format flags say whether its key appears in that format's order
     * string, and its unit ids come from the entry's format_ fields. Only the admob and applovin
     * keys are recognised.
     */
    fun applyAdPlatforms(context: Context, configAdPlatformsJsonArray: JSONArray, configAdPlatformsSortJsonObj: JSONObject) {
        // Parsed from the field, not from configAdPlatformsSortJsonObj; both callers build that
        // argument from the same string.
        adPlatformsSortObj = JSONObject(adPlatformsSortJson)

        // Each format's order string, when present, is passed to setFormatId at index 0; with a
        // null adManager these calls do nothing.
        adPlatformsSortObj.optString("interstitial", null)?.let { adManager?.setFormatId(0, "interstitial", it) }
        adPlatformsSortObj.optString("banner", null)?.let { adManager?.setFormatId(0, "banner", it) }
        adPlatformsSortObj.optString("rewarded", null)?.let { adManager?.setFormatId(0, "rewarded", it) }
        adPlatformsSortObj.optString("mrec", null)?.let { adManager?.setFormatId(0, "mrec", it) }
        adPlatformsSortObj.optString("native", null)?.let { adManager?.setFormatId(0, "native", it) }
        adPlatformsSortObj.optString("native_medium", null)?.let { adManager?.setFormatId(0, "native_medium", it) }

        // A missing format falls back to an empty order, which enables no platform for it.
        val sortInterstitialOrdr = configAdPlatformsSortJsonObj.optString("interstitial","")
        val sortBannerOrdr = configAdPlatformsSortJsonObj.optString("banner","")
        val sortRewardedOrdr = configAdPlatformsSortJsonObj.optString("rewarded","")
        val sortMrecOrdr = configAdPlatformsSortJsonObj.optString("mrec","")
        val sortNativeOrdr = configAdPlatformsSortJsonObj.optString("native","")
        val sortNativeMediumOrdr = configAdPlatformsSortJsonObj.optString("native_medium","")

        // Existing instances are reused when the manager already has them, so repeated calls keep
        // the same objects.
        val admobPlatform = adManager?.getPlatform(AdPlatform.ADMOB)
        val applovinPlatform = adManager?.getPlatform(AdPlatform.APPLOVIN)

        // Map of platform configurations
        val platformConfigs = mapOf(
            "admob" to { admobPlatform ?: AdInstance(AdmobAppId(admobAppId)) },
            "applovin" to { applovinPlatform ?: AdInstance(ApplovinSdkKey(applovinSdkKey)) }
        )

        // Cleared before refilling, so the list holds only the platforms from this call. The same
        // list instance is handed to the manager each time.
        adPlatforms.clear()

        for (i in 0 until configAdPlatformsJsonArray.length()) {
            val adInfo = configAdPlatformsJsonArray.getJSONObject(i)
            // A missing platform field throws JSONException out of this method.
            val platformKey = adInfo.getString("platform")  // 'admob', 'applovin', etc.

            // Entries count as active when is_active is absent.
            if (adInfo.optBoolean("is_active", true)) {
                // An unknown platform key returns from the whole method, so later entries are not
                // added and the empty-list event below is not logged.
                val adInstance = platformConfigs[platformKey]?.invoke() ?: return

                // Enable each format when this platform is listed in its sort order
                adInstance.setInterstitialId(sortInterstitialOrdr.contains(platformKey, true))
                // With the interstitial order applovin,admob, contains for admob ignoring case is
                // true, so AdMob serves interstitials. Native medium and app-open get no flag
                // here; only their unit ids are set below.
                adInstance.setBannerId(sortBannerOrdr.contains(platformKey, true))
                adInstance.setRewardedId(sortRewardedOrdr.contains(platformKey, true))
                adInstance.setMrecId(sortMrecOrdr.contains(platformKey, true))


                adInstance.setNativeId(sortNativeOrdr.contains(platformKey, true))


                // Set the format IDs for the ad instance
                val langCode = "default"
                // Each entry's unit ids go into one AdFormats under the default code. A missing
                // format_ field falls back to the fixed text shown, such as ints.
                adInstance.config.formats.add(
                    AdFormats(
                        langCode,
                        adInfo.optString("format_interstitial", "ints") ?: "ints",
                        adInfo.optString("format_rewarded", "rew") ?: "rew",
                        adInfo.optString("format_banner", "ban") ?: "ban",
                        adInfo.optString("format_mrec", "mrc") ?: "mrc",
                        adInfo.optString("format_native", "nat") ?: "nat",
                        adInfo.optString("format_open_app_ad", "aoa") ?: "aoa",
                        adInfo.optString("format_native_medium", "natmedium") ?: "natmedium"
                    )
                )

                // Add the platform configuration to the list
                adPlatforms.add(adInstance)
            }
        }

        // Logged when the array is empty or every entry is inactive, which leaves the manager with
        // no platforms.
        if (adPlatforms.size == 0 ) {
            AnalyticsManager.logEvent("noAdPlatforms")
        }


    }



    // Default AI API definitions
    var aiApisJson = """
          {
  "chatGpt4oMini": {
    "label": "GPT-4o mini",
    "model": "gpt-4o-mini",
    "max_token": 4096,
    "is_visible_on_home_page": true,
    "is_image_supported": true,
    "is_pdf_supported": true,
    "max_file_count_pdf": 4,
    "max_file_count_image": 4,
    "max_total_file_size_pdf_mb": 20,
    "max_total_file_size_image_mb": 20,
    "isPro": false
  },
  "chatGpt4o": {
    "label": "GPT-4o",
    "model": "gpt-4o",
    "max_token": 4096,
    "is_visible_on_home_page": true,
    "is_image_supported": true,
    "is_pdf_supported": true,
    "max_file_count_pdf": 4,
    "max_file_count_image": 4,
    "max_total_file_size_pdf_mb": 20,
    "max_total_file_size_image_mb": 20,
    "isPro": true
  },
  "chatGptO3mini": {
    "label": "GPT-o3-mini",
    "model": "o3-mini",
    "max_token": 4096,
    "is_visible_on_home_page": true,
    "is_image_supported": true,
    "is_pdf_supported": true,
    "max_file_count_pdf": 4,
    "max_file_count_image": 4,
    "max_total_file_size_pdf_mb": 20,
    "max_total_file_size_image_mb": 20,
    "isPro": true
  },
  "deepSeekV3": {
    "label": "DeepSeek v3",
    "model": "deepseek-ai/DeepSeek-V3",
    "max_token": 4096,
    "is_visible_on_home_page": true,
    "is_image_supported": false,
    "is_pdf_supported": false,
    "max_file_count_pdf": 0,
    "max_file_count_image": 0,
    "max_total_file_size_pdf_mb": 0,
    "max_total_file_size_image_mb": 0,
    "isPro": true
  },
  "gemini20Flash": {
    "label": "Gemini 2.0",
    "model": "gemini-2.0-flash",
    "max_token": 4096,
    "is_visible_on_home_page": true,
    "is_image_supported": true,
    "is_pdf_supported": false,
    "max_file_count_pdf": 0,
    "max_file_count_image": 4,
    "max_total_file_size_pdf_mb": 0,
    "max_total_file_size_image_mb": 20,
    "isPro": true
  }
}
        """.trimIndent()

    /**
     * Per-feature usage rules keyed by feature name, each with a type of daily or total, a limit,
     * an isPro flag and a hardLimit. The remote usageLimits string replaces it wholesale, and it
     * is saved as usage_limits.
     */
    var usageLimitsJson = """{
          "chatGpt35": {
            "type": "daily",
            "limit": 5,
            "isPro": false,
            "hardLimit": 100
          },
          "chatGpt4o": {
            "type": "total",
            "limit": 3,
            "isPro": false,
            "hardLimit": 40
          },
          "translateScan": {
            "type": "total",
            "limit": 0,
            "isPro": true,
            "hardLimit": 20
          },
          "mathScan": {
            "type": "total",
            "limit": 1,
            "isPro": false,
            "hardLimit": 20
          },
          "generalScan": {
            "type": "total",
            "limit": 0,
            "isPro": true,
            "hardLimit": 20
          },
          "default": {
            "type": "daily",
            "limit": 5,
            "isPro": false,
            "hardLimit": 100
          },
          "poem": {
            "type": "total",
            "limit": 0,
            "isPro": true,
            "hardLimit": 100
          }
        }""".trimIndent()


    // AdManager settings
    var autoloadInterstitialDelay = 12L
    /**
     * Passed to both setInterstitialMinSeconds and setInterstitialDelaySeconds.
     */
    var interstitialMinSeconds = 40
    var interstitialRandomSeconds = 10

    var nativeAdFrequency = 9
    var nativeAdLoadCount = 2
    var appOpenAdDelay = 30
    /**
     * 60 * 4 gives 240 seconds; no code in this object reads it.
     */
    var adCacheSeconds = 60 * 4

    // AdManager platforms and keys
    val adPlatforms = mutableListOf<AdInstance>()
    /**
     * Used only when the manager has no AdMob platform yet.
     */
    var admobAppId = "ca-app-pub-0000000000000000~0000000000"
    /**
     * Used only when the manager has no AppLovin platform yet.
     */
    var applovinSdkKey = "gerekmiyor"

    /**
     * Comma-separated platform order per format. applyAdPlatforms reads six of these keys, and
     * app_open is not among them. A platform absent from a format's list gets that format turned
     * off.
     */
    var adPlatformsSortJson = """{
            "banner": "admob,applovin",
            "interstitial": "applovin,admob",
            "mrec": "admob,applovin",
            "rewarded": "applovin,admob",
            "native": "admob,applovin",
            "native_medium": "admob,applovin",
            "app_open": "admob,applovin"
      }""".trimIndent()
    /**
     * Must stay below adPlatformsSortJson, because object properties initialise top to bottom.
     * applyAdPlatforms parses it again on each call.
     */
    var adPlatformsSortObj = JSONObject(adPlatformsSortJson)

    /**
     * Platform entries read by applyAdPlatforms in array order, which sets the order of
     * adPlatforms. Each entry needs a platform key of admob or applovin.
     */
    var adPlatformsJson = """[
            {
				"format_banner" : "ca-app-pub-0000000000000000/0000000001",
				"format_interstitial" : "ca-app-pub-0000000000000000/0000000002",
				"format_mrec" : "ca-app-pub-0000000000000000/0000000003",
				"format_rewarded" : "ca-app-pub-0000000000000000/0000000004",				
				"format_open_app_ad" : "ca-app-pub-0000000000000000/0000000005",
                "format_native" : "ca-app-pub-0000000000000000/0000000006",
                "format_native_medium": "ca-app-pub-0000000000000000/0000000007",
				"is_active" : true,
				"platform" : "admob"
			}, {
				"format_banner" : "APPLOVIN_BANNER_UNIT_ID",
				"format_interstitial" : "APPLOVIN_INTERSTITIAL_UNIT_ID",
				"format_mrec" : "APPLOVIN_MREC_UNIT_ID",
				"format_rewarded" : "APPLOVIN_REWARDED_UNIT_ID",
				"format_native" : "APPLOVIN_NATIVE_UNIT_ID",
				"format_native_medium" : "APPLOVIN_NATIVE_MEDIUM_UNIT_ID",
				"format_open_app_ad": "APPLOVIN_APP_OPEN_UNIT_ID",
				"is_active" : true,
				"platform" : "applovin"
			}
        ]""".trimIndent()

    var adFormatsMap: MutableMap<Any?, Any?> = LinkedHashMap()
    var adSettingsMap: MutableMap<Any?, Any?> = LinkedHashMap()

}
