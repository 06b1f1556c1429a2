/*
 * Hosts four tabs (chat, scan-and-solve, subjects, settings) in a multi-stack fragment navigator
 * and keeps the bottom bar's checked item and the toolbar in step with whichever fragment is
 * current. onCreate applies the theme and reads flags from the saved state and the intent. It then
 * builds views, the navigator, the bottom-bar listener and the update check, in that order.
 * selectedTabId and openedMoreThanOnce survive recreation through the saved-state bundle. The
 * retained ScanAndSolveFragment reference lets back presses, permission results and translate
 * requests reach that tab directly.
 */
package ai.chat.bot.gpt.chatai.ui.activities

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.databinding.ActivityMainBinding
import ai.chat.bot.gpt.chatai.helpers.MessageLimitHelper
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.fragments.MainPageChatFragment
import ai.chat.bot.gpt.chatai.ui.fragments.MainSettingsFragment
import ai.chat.bot.gpt.chatai.ui.fragments.ScanAndSolveFragment
import ai.chat.bot.gpt.chatai.ui.fragments.SettingsFragment
import ai.chat.bot.gpt.chatai.ui.fragments.SubjectsFragment
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.AppUpdateHelper
import ai.chat.bot.gpt.chatai.utils.AppUpdateListener
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import app.ads.config.AppConfig
import app.premium.PremiumManager
import logging.AppLogger
import com.google.android.play.core.appupdate.AppUpdateManager

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calvator.medusalib.navigator.MultipleStackNavigator
import com.calvator.medusalib.navigator.NavigationTransaction
import com.calvator.medusalib.navigator.TabSelectionListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var medusaNavigator: MultipleStackNavigator
    /**
     * Set only from the launching intent; when true, initMedusa switches to the settings tab right
     * after the navigator initializes.
     */
    private var hasChangedSettings: Boolean = false
    /**
     * The provider lambda for tab 1 returns this instance, so when the navigator builds that tab
     * from its provider, this field and the shown fragment are the same object.
     */
    private var scanAndSolveFragment: ScanAndSolveFragment? = null
    /**
     * Gates the onboarding paywall: initViews may show it only while this is false, then sets it
     * true, and onSaveInstanceState stores it so a recreated activity skips the paywall.
     */
    private var openedMoreThanOnce: Boolean = false
    /**
     * Tab ids serve both as navigator tab indexes (positions in initMedusa's provider list) and as
     * bottom-menu item positions in setActiveButtonTab, so list order, menu order and these values
     * must agree.
     */
    private val scanAndSolveTabId: Int = 1
    private val subjectsTabId: Int = 2
    private val settingsTabId: Int = 3
    private var chatTabId: Int = 0
    /**
     * -1 means no tab has been chosen; setActiveButtonTab then falls back to the chat item.
     */
    private var selectedTabId = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so the saved theme is in place before any view is inflated.
        ThemeHelper.applyTheme(ThemeHelper.getSavedTheme(this), this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppConfig.fetchRemoteConfig(this)

        // With no saved bundle this yields -1, the "no tab chosen" value.
        selectedTabId = savedInstanceState?.getInt("selected_tab_navigation") ?: -1

        openedMoreThanOnce = savedInstanceState?.getBoolean("opened_more_than_once", false) ?: false

        // An intent extra, when present, overrides the restored value; for example, restored true
        // with an extra of false ends as false.
        if (intent.hasExtra("opened_more_than_once")) {
            openedMoreThanOnce = intent.getBooleanExtra("opened_more_than_once", false)
        }

        if (intent.hasExtra("has_changed_settings")) {
            hasChangedSettings = intent.getBooleanExtra("has_changed_settings", false)
        }

        // Order matters: initViews reads openedMoreThanOnce, initMedusa reads hasChangedSettings,
        // and the bottom-bar listener calls selectTab on the navigator that initMedusa creates.
        initViews()
        initMedusa(savedInstanceState)
        initBottomNavigation()
        checkInAppUpdate()

        // Launched in a new CoroutineScope not bound to the activity; any exception from the
        // request is only logged and never reaches onCreate.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                com.onesignal.OneSignal.Notifications.requestPermission(true)
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }

    /**
     * When a language is saved, the base context is replaced by a localized one, so getString in
     * this activity resolves in that language; otherwise the given context is used unchanged.
     */
    override fun attachBaseContext(context: Context?) {
        val lang = AppPreferences.getSavedLanguage()
        if (lang != null) {
            val localizedContext = ChatUiUtils.createLocalizedContext(context!!, lang)
            super.attachBaseContext(localizedContext)
        } else {
            super.attachBaseContext(context)
        }
    }

    override fun onBackPressed() {

        // While the scan tab shows a cropped image, back acts as its retake button and the press
        // is consumed.
        if (scanAndSolveFragment != null && scanAndSolveFragment!!.isOpenedCroppedImageView) {
            scanAndSolveFragment?.performRetakeButton()
            return
        }

        // Pops the current tab's stack, then re-syncs the bottom bar and toolbar with the fragment
        // now on top; with nothing to pop, the default back handling runs.
        if (medusaNavigator.canGoBack()) {
            medusaNavigator.goBack()
            setActiveButtonTab()
            setUITab()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Microphone request: an empty result, which a cancelled request produces, counts as a
        // denial; the settings dialog appears only when isMicrophonePermissionDenied also returns
        // true.
        if (requestCode == 107) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (ChatUiUtils.isMicrophonePermissionDenied(this)) {
                    ChatUiUtils.showSettingsDialog(
                        this,
                        getString(R.string.please_grant_microphone_access),
                        getString(R.string.this_feature_requires_microphone_access_permission)
                    )
                }
            }
        }
        if (requestCode == 2) {
            // all() is true on an empty array, so the isNotEmpty check below is what makes a
            // cancelled request count as a denial rather than starting the camera.
            val isGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (grantResults.isNotEmpty() && isGranted) {
                try {
                    scanAndSolveFragment?.startCamera()
                } catch (e: Exception) {
                    AppLogger.logError(e)
                }
            } else {
                if (ChatUiUtils.isCameraPermissionDenied(this)) {
                    ChatUiUtils.showSettingsDialog(
                        this,
                        getString(R.string.permission_denied_camera_title),
                        getString(R.string.permission_denied_camera_msg)
                    )
                }
            }
        }
    }

    /**
     * The key names here must match the ones onCreate reads back; the navigator's own stacks are
     * restored by initialize in initMedusa.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        medusaNavigator.saveState(outState)
        outState.putInt("selected_tab_navigation", selectedTabId)
        outState.putBoolean("opened_more_than_once", openedMoreThanOnce)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Each step is wrapped on its own, so a failure in one does not skip the rest; failures
        // are discarded without logging.
        runCatching { setActiveButtonTab() }
        runCatching { setUITab() }
        runCatching { MessageLimitHelper.refreshAllLimits(this@MainActivity) }
    }

    // proxy method for starting Translate in ScanAndSolve Fragment
    fun setScanAndSolveFragmentAndTranslate() {
        // Does nothing when the fragment reference is null, in which case only the tab switch
        // happens.
        scanAndSolveFragment?.setTranslate()
        medusaNavigator.selectTab(scanAndSolveTabId)
        selectedTabId = scanAndSolveTabId
        // Hides the toolbar at once; setUITab below hides it again when the scan fragment is
        // current.
        binding.linearLayoutMainToolbar.visibility = View.GONE
        setActiveButtonTab()
        setUITab()
    }

    /**
     * When AppUpdateHelper reports a ready update, shows a dialog whose two buttons share one
     * UpdateDialogClickListener, so only the positive button completes the update and the negative
     * one just dismisses.
     */
    private fun checkInAppUpdate() {
        AppUpdateHelper.checkForUpdate(this, object : AppUpdateListener {
            override fun onUpdateReady(appUpdateManager: AppUpdateManager) {
                try {
                    val title = getString(R.string.update_ready)
                    val description = getString(R.string.update_ready_description)
                    val positiveText = getString(R.string.restart_uppercase)
                    val negativeText = getString(R.string.close)

                    val builder = AlertDialog.Builder(this@MainActivity)

                    builder.setTitle(title)
                    builder.setMessage(description)

                    val clickListener = UpdateDialogClickListener(appUpdateManager)
                    builder.setPositiveButton(positiveText, clickListener)
                    builder.setNegativeButton(negativeText, clickListener)

                    val dialog = builder.create()
                    // Neither back nor an outside tap dismisses the dialog, so the user must pick
                    // a button.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } catch (e: Exception) {
                    AppLogger.logError(e)
                }
            }
        })
    }

    private fun initViews() {

        val hasProAccess = PremiumManager.hasProAccess()

        // The onboarding paywall needs all of: no pro access, first opening, the remote flag
        // enabled, and a network connection.
        if (!hasProAccess && !openedMoreThanOnce) {
            if (AppConfig.enableOnboardingPaywall) {
                val isNetworkAvailable = ChatUiUtils.isNetworkAvailable(this)
                if (isNetworkAvailable) {
                    ChatUiUtils.openPaywall(this)
                }
            }
        }
        // Set regardless of whether the paywall opened, so it is attempted at most once for this
        // activity and its recreations.
        openedMoreThanOnce = true

        val isProUser = PremiumManager.hasProAccess()

        if (!isProUser) {
            binding.linearLayoutRemainingMessage.visibility = View.VISIBLE
        } else {
            binding.linearLayoutRemainingMessage.visibility = View.GONE
        }

        // The test entry is shown only when interstitials are disabled by config.
        if (AppConfig.interstitialDisabled) {
            binding.textViewMainTest.visibility = View.VISIBLE
        } else {
            binding.textViewMainTest.visibility = View.GONE
        }

        binding.buttonMainToolbarHistory.setOnClickListener {
            ChatUiUtils.openHistory(this)
        }

        // Both the remaining-messages bar and the premium row open the paywall online and show a
        // network-error toast offline.
        binding.linearLayoutRemainingMessage.setOnClickListener {
            val isNetworkAvailable = ChatUiUtils.isNetworkAvailable(this)
            if (isNetworkAvailable) {
                ChatUiUtils.openPaywall(this)
            } else {
                val message = resources.getString(R.string.network_connection_error)
                ChatUiUtils.showToast(this, message)
            }
        }

        binding.textViewMainTest.setOnClickListener {
            ChatUiUtils.openTest(this)
        }

        binding.linearLayoutPremiumAccount.setOnClickListener {
            val isNetworkAvailable = ChatUiUtils.isNetworkAvailable(this)
            if (isNetworkAvailable) {
                ChatUiUtils.openPaywall(this)
            } else {
                val message = resources.getString(R.string.network_connection_error)
                ChatUiUtils.showToast(this, message)
            }
        }
    }

    private fun initMedusa(savedInstanceState: Bundle?) {

        // A fresh instance is created on every onCreate, replacing any previous reference.
        scanAndSolveFragment = ScanAndSolveFragment()

        // Provider order fixes the tab indexes 0 to 3, which must equal the chat, scan, subjects
        // and settings id fields.
        val fragments = listOf<() -> Fragment>(
            { MainPageChatFragment() },
            { scanAndSolveFragment!! },
            { SubjectsFragment() },
            { MainSettingsFragment() }
        )

        medusaNavigator = MultipleStackNavigator(
            fragmentManager = supportFragmentManager,
            containerId = R.id.frameLayoutMain,
            rootFragmentProviders = fragments,
            tabSelectionListener = object : TabSelectionListener {
                // Only logs an analytics event and a log line per tab; the toolbar and bottom bar
                // are synced by the callers of selectTab, not here.
                override fun onTabSelected(
                    tabIndex: Int,
                ) {
                    when (tabIndex) {
                        chatTabId -> {
                            AnalyticsManager.logEvent("main_clickMainChatTab")
                            AppLogger.log("Medusa Selected Tab MainChat")
                        }

                        scanAndSolveTabId -> {
                            AnalyticsManager.logEvent("main_clickScanAndSolveTab")
                            AppLogger.log("Medusa Selected Tab ScanAndSolve")
                        }

                        subjectsTabId -> {
                            AnalyticsManager.logEvent("main_clickSubjectsTab")
                            AppLogger.log("Medusa Selected Tab Subjects")
                        }

                        settingsTabId -> {
                            AnalyticsManager.logEvent("main_clickSettingsTab")
                            AppLogger.log("Medusa Selected Tab Settings")
                        }
                    }
                }
            },
            navigationTransaction = NavigationTransaction.FADE_IN_OUT
        )

        // Restores the stacks written by saveState when the activity is recreated.
        medusaNavigator.initialize(savedInstanceState)

        // Runs after initialize so selectTab acts on a ready navigator.
        if (hasChangedSettings) {
            switchTabSettings()
        }
    }

    private fun initBottomNavigation() {
        // Registered after initMedusa because the listener calls selectTab on medusaNavigator.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(bottomNavigationListener)
    }

    private fun switchTabSettings() {
        medusaNavigator.selectTab(settingsTabId)
        selectedTabId = settingsTabId
        setActiveButtonTab()
        setUITab()
    }

    /**
     * selectedTabId is set before selecting so it is saved on recreation; returning true lets the
     * view check the item, and an unknown item returns false and changes nothing.
     */
    private val bottomNavigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        return@OnNavigationItemSelectedListener when (item.itemId) {
            R.id.chat -> {
                selectedTabId = chatTabId
                medusaNavigator.selectTab(chatTabId)
                prepareUIBySelectedTabId(selectedTabId)
                true
            }

            R.id.scan -> {
                selectedTabId = scanAndSolveTabId
                medusaNavigator.selectTab(scanAndSolveTabId)
                prepareUIBySelectedTabId(selectedTabId)
                true
            }

            R.id.subjects -> {
                selectedTabId = subjectsTabId
                medusaNavigator.selectTab(subjectsTabId)
                prepareUIBySelectedTabId(selectedTabId)
                true
            }

            R.id.settings -> {
                selectedTabId = settingsTabId
                medusaNavigator.selectTab(settingsTabId)
                prepareUIBySelectedTabId(selectedTabId)
                true
            }

            else -> false
        }
    }

    /**
     * The toolbar is hidden only for the scan tab, though its title is still updated; an id
     * matching no tab leaves the toolbar unchanged.
     */
    private fun prepareUIBySelectedTabId(selectedTabId: Int) {
        when (selectedTabId) {
            chatTabId -> {
                binding.linearLayoutMainToolbar.visibility = View.VISIBLE
                binding.textViewMainToolbarTitle.text = resources.getString(R.string.app_name)
            }

            scanAndSolveTabId -> {
                binding.linearLayoutMainToolbar.visibility = View.GONE
                binding.textViewMainToolbarTitle.text = resources.getString(R.string.scan_and_solve)
            }

            subjectsTabId -> {
                binding.linearLayoutMainToolbar.visibility = View.VISIBLE
                binding.textViewMainToolbarTitle.text = resources.getString(R.string.subjects)
            }

            settingsTabId -> {
                binding.linearLayoutMainToolbar.visibility = View.VISIBLE
                binding.textViewMainToolbarTitle.text = resources.getString(R.string.settings)
            }
        }
    }

    /**
     * Picks the checked item from the current fragment's type rather than selectedTabId, so after
     * goBack the bar matches the stack on screen. A fragment of any other type falls back to
     * selectedTabId, or to chat while it is -1. Any exception is logged rather than thrown.
     */
    private fun setActiveButtonTab() {
        try {
            val fragment = medusaNavigator.currentFragment()
            val menu = binding.bottomNavigationView.menu
            when (fragment) {
                is MainPageChatFragment -> menu.getItem(chatTabId).isChecked = true
                is ScanAndSolveFragment -> menu.getItem(scanAndSolveTabId).isChecked = true
                is SubjectsFragment -> menu.getItem(subjectsTabId).isChecked = true
                is MainSettingsFragment -> menu.getItem(settingsTabId).isChecked = true
                else -> {
                    if (selectedTabId != -1) {
                        menu.getItem(selectedTabId).isChecked = true
                    } else {
                        menu.getItem(chatTabId).isChecked = true
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    /**
     * Like setActiveButtonTab, but an unrecognized fragment falls back to the chat toolbar, not to
     * selectedTabId.
     */
    private fun setUITab() {
        try {
            val fragment = medusaNavigator.currentFragment()
            when (fragment) {
                is MainPageChatFragment -> prepareUIBySelectedTabId(chatTabId)
                is ScanAndSolveFragment -> prepareUIBySelectedTabId(scanAndSolveTabId)
                is SubjectsFragment -> prepareUIBySelectedTabId(subjectsTabId)
                is MainSettingsFragment -> prepareUIBySelectedTabId(settingsTabId)
                else -> prepareUIBySelectedTabId(chatTabId)
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

}
