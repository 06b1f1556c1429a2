/*
 * Shows three subject lists: a horizontal tab row of main subjects, a vertical list that groups
 * each main subject with its sub subjects, and a horizontal favorites row that ends with an add
 * entry. onViewCreated attaches layout managers and adapters to the fragment's own lists. onResume
 * then fills each list that is still empty from SubjectRepository and notifies its adapter.
 * Clicking a tab stores selectedTabPosition, centers that tab and rebuilds the grouped list for
 * the tab's main subject. Favorite changes are written to AppPreferences, copied onto the shown
 * Subject objects and followed by a rebuild of the favorites row, while users without pro access
 * are sent to a warning sheet or the paywall.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.FragmentSubjectsBinding
import ai.chat.bot.gpt.chatai.helpers.MessageLimitHelper
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.adapters.CenterSmoothScroller
import ai.chat.bot.gpt.chatai.ui.adapters.FavoriteSubjectClickListener
import ai.chat.bot.gpt.chatai.ui.adapters.MainSubjectClickListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewFavoriteSubjectAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewSubjectAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewTabMainSubjectAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.SubjectClickListener
import ai.chat.bot.gpt.chatai.ui.custom_views.AddSubjectToFavoriteDialog
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheetListener
import ai.chat.bot.gpt.chatai.ui.custom_views.WarningBottomSheets
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

import app.ads.config.AppConfig
import app.premium.PremiumManager

import repository.LimitRepository
import repository.SubjectRepository

import logging.AppLogger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three data lists are handed to their adapters once and are never reassigned, since they are
 * val. Every later load clears and refills them in place and then calls a notify method on the
 * matching adapter.
 */
class SubjectsFragment : Fragment() {

    /**
     * Assigned in onCreateView. The init methods read it, so they may only run from onViewCreated
     * or later.
     */
    private lateinit var binding: FragmentSubjectsBinding
    private var layoutManagerTabMainSubject: LinearLayoutManager? = null
    private var layoutManagerSubjects: LinearLayoutManager? = null
    private var layoutManagerFavoriteSubject: LinearLayoutManager? = null

    /**
     * All three adapters stay null until onViewCreated runs, which is why every use goes through a
     * safe call. A load that finishes before then fills its list but notifies nothing.
     */
    var adapterTabMainSubject: RecyclerViewTabMainSubjectAdapter? = null
    var adapterSubSubjects: RecyclerViewSubjectAdapter? = null
    var adapterFavoriteSubSubject: RecyclerViewFavoriteSubjectAdapter? = null

    // Data
    private val mainTabSubjects = ArrayList<Subject>()
    /**
     * Holds main subject header entries, each followed by its sub subjects, in the order
     * SubjectRepository returns them.
     */
    val subSubjects = ArrayList<Subject>()
    /**
     * Holds the favorite sub subjects and then, if the repository has one, the ADD_SUBJECT entry
     * as the last item.
     */
    private val favoriteSubSubjects = ArrayList<Subject>()

    // Track selected tab position
    var selectedTabPosition = 0

    /**
     * Jobs started here are not bound to the view's lifecycle. For that reason each job checks
     * isAdded and isVisible before it touches an adapter.
     */
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root of this binding becomes the fragment's view, and the binding is kept so the
        // init methods can reach the RecyclerViews.
        binding = FragmentSubjectsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews has an empty body. The three init methods only attach adapters to the
        // still-empty lists, and the data arrives later in onResume.
        initViews()
        initRecyclerViewTabMainSubject()
        initRecyclerViewSubjects()
        initRecyclerViewFavoriteObjects()
    }

    private fun initViews() {

    }

    /**
     * Keeps only main subjects whose sub subject type is TEXT_BASED, in repository order, and runs
     * on the IO dispatcher. The matches are collected into a temporary list first, so the shared
     * list is cleared and refilled in one short stretch.
     */
    private fun loadMainSubjectsForTab() {
        ioScope.launch {
            val tempMainTabSubjects = ArrayList<Subject>()
            val allSubjects = SubjectRepository.getSubjects()

            for (subject in allSubjects) {
                if (subject.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT) {
                    if (subject.subSubjectTypeEnum == SubSubjectTypeEnum.TEXT_BASED) {
                        tempMainTabSubjects.add(subject)
                    }
                }
            }

            mainTabSubjects.clear()
            for (s in tempMainTabSubjects) {
                mainTabSubjects.add(s)
            }

            // selectedTabPosition is applied again before the notify call, so the highlighted tab
            // survives the reload. If the fragment is hidden or detached, the list is still filled
            // but the view is not redrawn.
            withContext(Dispatchers.Main) {
                if (isAdded && isVisible) {
                    adapterTabMainSubject?.setSelectedItemPosition(selectedTabPosition)
                    adapterTabMainSubject?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Rebuilds subSubjects for one tab. For ALL, every main subject except SCAN_AND_SOLVE and the
     * ALL entry becomes a header followed by its SUB_SUBJECT entries. For example, main subjects A
     * and B with subs a1, a2 and b1 give [A, a1, a2, B, b1].
     */
    private fun addSubSubjectsByMainSubjectEnum(mainSubjectEnum: MainSubjectEnum) {
        // On the main thread, so two loads never interleave and the list doesn't change under
        // the view.
        ioScope.launch(Dispatchers.Main) {
            AppLogger.d("Subject Fragment add Subjects Started")

            if (mainSubjectEnum == MainSubjectEnum.ALL) {
                subSubjects.clear()
                val tempMainSubjects = ArrayList<Subject>()
                val allSubjects = SubjectRepository.getSubjects()

                for (subject in allSubjects) {
                    if (subject.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT &&
                        subject.mainSubjectEnum != MainSubjectEnum.SCAN_AND_SOLVE
                    ) {
                        tempMainSubjects.add(subject)
                    }
                }

                for (mainSubject in tempMainSubjects) {
                    // Skips the ALL tab entry itself, so it never appears as a header in the
                    // grouped list.
                    if (mainSubject.mainSubjectEnum == MainSubjectEnum.ALL) continue

                    subSubjects.add(mainSubject)

                    val tempSubSubjects = ArrayList<Subject>()
                    // The repository is scanned again for each header, so the sub subjects keep
                    // repository order within their group.
                    for (subject in SubjectRepository.getSubjects()) {
                        if (subject.mainSubjectEnum == mainSubject.mainSubjectEnum &&
                            subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT
                        ) {
                            tempSubSubjects.add(subject)
                        }
                    }
                    subSubjects.addAll(tempSubSubjects)
                }
            } else {
                // Other tabs take only the main subjects equal to the requested enum. For example,
                // tab A yields [A, a1, a2], and a tab with no matching main subject leaves the
                // list empty.
                subSubjects.clear()
                val tempMainSubjects = ArrayList<Subject>()
                val allSubjects = SubjectRepository.getSubjects()

                for (subject in allSubjects) {
                    if (subject.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT &&
                        subject.mainSubjectEnum == mainSubjectEnum
                    ) {
                        tempMainSubjects.add(subject)
                    }
                }

                for (mainSubject in tempMainSubjects) {
                    if (mainSubject.mainSubjectEnum == MainSubjectEnum.ALL) continue

                    subSubjects.add(mainSubject)

                    val tempSubSubjects = ArrayList<Subject>()
                    for (subject in SubjectRepository.getSubjects()) {
                        if (subject.mainSubjectEnum == mainSubject.mainSubjectEnum &&
                            subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT
                        ) {
                            tempSubSubjects.add(subject)
                        }
                    }
                    subSubjects.addAll(tempSubSubjects)
                }
            }

            // The new list is shown only while the fragment is attached and visible. Otherwise the
            // data waits for the next notify call.
            withContext(Dispatchers.Main) {
                if (isAdded && isVisible) {
                    adapterSubSubjects?.notifyDataSetChanged()
                }
            }
            AppLogger.d("Subject Fragment add Subjects Finished")
        }
    }

    /**
     * The tab row scrolls horizontally and reads mainTabSubjects.
     */
    private fun initRecyclerViewTabMainSubject() {
        AppLogger.d("Subject Fragment RecyclerViewTabMainSubject Start ")
        layoutManagerTabMainSubject =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        adapterTabMainSubject = RecyclerViewTabMainSubjectAdapter(
            requireContext(),
            mainTabSubjects,
            object : MainSubjectClickListener {
                override fun onMainSubjectClick(subject: Subject, position: Int) {
                    // A tab without a mainSubjectEnum ignores the click completely, and no
                    // analytics event is logged.
                    val mainSubjectEnum = subject.mainSubjectEnum ?: return

                    try {
                        // The position is stored before any reload, so a later
                        // loadMainSubjectsForTab or onResume restores the same highlight.
                        selectedTabPosition = position

                        adapterTabMainSubject?.setSelectedItemPosition(position)
                        scrollToCenterTabMainSubject(position)

                        adapterTabMainSubject?.notifyDataSetChanged()
                        // This only launches the rebuild on the main dispatcher and returns at
                        // once, so the grouped list changes after this handler has finished.
                        addSubSubjectsByMainSubjectEnum(mainSubjectEnum)
                    } catch (e: Exception) {
                        AppLogger.e(e)
                    }

                    val subjectName =
                        requireContext().resources.getString(subject.title)
                    // The event name is the fixed prefix plus the resource title passed through
                    // sanitizeFileName. Because getString returns the title for the current
                    // locale, the name can differ by language.
                    AnalyticsManager.logEvent("subjectsTabClick_${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")
                }
            })

        binding.recyclerViewTabMainSubjects.layoutManager = layoutManagerTabMainSubject
        binding.recyclerViewTabMainSubjects.adapter = adapterTabMainSubject
        AppLogger.d("Subject Fragment RecyclerViewTabMainSubject Finish ")
    }

    /**
     * The grouped list scrolls vertically. Header entries and sub subjects share this one adapter.
     */
    private fun initRecyclerViewSubjects() {
        AppLogger.d("Subject Fragment RecyclerViewSubjects Start ")
        layoutManagerSubjects = LinearLayoutManager(requireContext())

        adapterSubSubjects =
            RecyclerViewSubjectAdapter(requireContext(), subSubjects, object : SubjectClickListener {
                override fun onSubjectClick(subject: Subject, position: Int) {
                    val subjectName = requireContext().resources.getString(subject.title)
                    AnalyticsManager.logEvent("subjectsClick_${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")
                    AppLogger.d("Click subject : $subjectName")
                    val subSubjectEnum = subject.subSubjectEnum

                    // Header entries have no subSubjectEnum. They skip the limit check here and,
                    // further down, start nothing.
                    if (subSubjectEnum != null) {
                        // For pro users the limit lookup is skipped because of the short-circuit.
                        // Without pro access, an enabled limit for this sub subject's limit name
                        // opens the premium sheet and returns before any chat starts.
                        val hasPremium = PremiumManager.hasProAccess()
                        if (!hasPremium && MessageLimitHelper.isLimitEnabled(
                                requireContext(),
                                LimitRepository.getLimitName(subSubjectEnum)
                            )
                        ) {
                            WarningBottomSheets.showPremiumWarning(
                                requireContext(),
                                warningBottomSheetListener
                            )
                            return
                        }
                    }

                    try {
                        // TRANSLATE is sent to MainActivity instead of chat preparation. If the
                        // host is not MainActivity, the cast throws, and the error is caught and
                        // logged.
                        if (subSubjectEnum == SubSubjectEnum.TRANSLATE) {
                            try {
                                (requireActivity() as MainActivity).setScanAndSolveFragmentAndTranslate()
                            } catch (e: Exception) {
                                AppLogger.e(e)
                            }
                            return
                        }
                        if (subSubjectEnum != null) {
                            ChatUiUtils.startPreparationToChat(requireContext(), subSubjectEnum)
                        }

                    } catch (e: Exception) {
                        AppLogger.e(e)
                    }
                }

                // Changing favorites needs pro access. Without it, the handler shows the warning
                // sheet when AppConfig allows, otherwise opens the paywall when online or shows a
                // toast when offline, and it returns before anything changes.
                override fun onFavoriteClick(subject: Subject, position: Int) {

                    val subjectName = requireContext().resources.getString(subject.title)
                    AnalyticsManager.logEvent("subjectsClickFavorite_${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")

                    if (!PremiumManager.hasProAccess()) {
                        if (AppConfig.enableOpeningPremiumDialog) {
                            showWarningBottomSheetForFavoritePremium()
                        } else {
                            if (ChatUiUtils.isNetworkAvailable(requireContext())) {
                                ChatUiUtils.openPaywall(requireActivity())
                            } else {
                                ChatUiUtils.showToast(
                                    requireContext(),
                                    requireContext().resources.getString(R.string.network_connection_error)
                                )
                            }
                        }
                        return
                    }

                    val subSubjectEnum = subject.subSubjectEnum

                    // This flips the flag and the stored preference together, keyed by the enum
                    // name. Entries with no subSubjectEnum, such as headers, are left unchanged
                    // but are still notified.
                    if (subject.isFavorite) {
                        if (subSubjectEnum != null) {
                            subject.isFavorite = false
                            AppPreferences.setSubjectFavorite(subSubjectEnum.name, false)
                        }
                    } else {
                        if (subSubjectEnum != null) {
                            subject.isFavorite = true
                            AppPreferences.setSubjectFavorite(subSubjectEnum.name, true)
                        }
                    }

                    // Only the clicked row is redrawn here. The favorites row is then rebuilt by
                    // rereading isFavorite on SubjectRepository.getSubjects().
                    adapterSubSubjects?.notifyItemChanged(position)
                    reloadFavoriteSubSubjects()
                }
            })

        binding.recyclerViewSubjects.layoutManager = layoutManagerSubjects
        binding.recyclerViewSubjects.adapter = adapterSubSubjects
        AppLogger.d("Subject Fragment RecyclerViewSubjects Finish ")
    }

    /**
     * Both warning sheets use this listener. The sheet closes only after the paywall opens; when
     * offline it stays open with a toast so the user can try again.
     */
    private val warningBottomSheetListener: WarningBottomSheetListener =
        object : WarningBottomSheetListener {
            override fun onUpgradeClick(bottomSheet: BottomSheetDialog) {
                if (ChatUiUtils.isNetworkAvailable(requireContext())) {
                    ChatUiUtils.openPaywall(requireActivity())
                    bottomSheet.dismiss()
                } else {
                    ChatUiUtils.showToast(
                        requireContext(),
                        requireContext().resources.getString(R.string.network_connection_error)
                    )
                }
            }
        }

    /**
     * If showing the sheet throws, the code falls back to the same online paywall or offline toast
     * path used when the premium dialog is turned off.
     */
    private fun showWarningBottomSheetForFavoritePremium() {
        try {
            WarningBottomSheets.showFavoritesWarning(
                requireContext(),
                warningBottomSheetListener
            )
        } catch (e: Exception) {
            if (ChatUiUtils.isNetworkAvailable(requireContext())) {
                ChatUiUtils.openPaywall(requireActivity())
            } else {
                ChatUiUtils.showToast(
                    requireContext(),
                    requireContext().resources.getString(R.string.network_connection_error)
                )
            }
        }

    }

    /**
     * The favorites row scrolls horizontally and reads favoriteSubSubjects.
     */
    private fun initRecyclerViewFavoriteObjects() {
        AppLogger.d("Subject Fragment RecyclerViewFavoriteObjects Start ")

        layoutManagerFavoriteSubject =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)


        adapterFavoriteSubSubject = RecyclerViewFavoriteSubjectAdapter(
            requireContext(),
            favoriteSubSubjects,
            object : FavoriteSubjectClickListener {
                override fun onSubjectClick(
                    subject: Subject,
                    position: Int
                ) {
                    val subjectName = requireContext().resources.getString(subject.title)
                    AnalyticsManager.logEvent("subjectsFavoritesClick_${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")

                    AppLogger.d("Click From Favorites ${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")
                    val subSubjectEnum = subject.subSubjectEnum

                    // An entry without a subSubjectEnum does nothing when clicked, apart from the
                    // analytics event and the log line.
                    if (subSubjectEnum != null) {
                        if (subSubjectEnum == SubSubjectEnum.TRANSLATE) {
                            try {
                                (requireActivity() as MainActivity).setScanAndSolveFragmentAndTranslate()
                            } catch (e: Exception) {
                                AppLogger.e(e)
                            }
                            return
                        }
                        ChatUiUtils.startPreparationToChat(requireContext(), subSubjectEnum)
                    }
                }

                override fun onAddClick(
                    subject: Subject,
                    position: Int
                ) {
                    val subjectName = requireContext().resources.getString(subject.title)
                    AnalyticsManager.logEvent("subjectsFavoritesClickAdd_${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")

                    AppLogger.d("onAddSubjectToFavorite From Favorites $subjectName")
                    // The dialog returns its own Subject list, where isSelected is the chosen
                    // favorite state for each entry. That state is stored and copied onto the
                    // first entry in subSubjects with the same subSubjectEnum; if the subject is
                    // not in the current tab's list, only the preference changes.
                    val addSubjectDialog =
                        AddSubjectToFavoriteDialog(requireActivity(), object :
                            AddSubjectToFavoriteDialog.SubjectsUpdateListener {
                            override fun onSubjectsUpdated(favoriteDialogSubjects: ArrayList<Subject>) {
                                for (subject in favoriteDialogSubjects) {
                                    val subSubjectEnum = subject.subSubjectEnum

                                    if (subSubjectEnum != null) {
                                        AppPreferences.setSubjectFavorite(
                                            subSubjectEnum.name,
                                            subject.isSelected
                                        )
                                    }
                                    val listedSubject =
                                        subSubjects.find { it.subSubjectEnum == subSubjectEnum }
                                    listedSubject?.isFavorite = subject.isSelected
                                }
                                // Several rows may have changed, so the favorites row is rebuilt
                                // and the whole grouped list is redrawn.
                                reloadFavoriteSubSubjects()
                                adapterSubSubjects?.notifyDataSetChanged()
                            }
                        })
                    addSubjectDialog.showDialog()
                }

                // Removing clears the stored flag and the flag on the matching listed entry, then
                // rebuilds the favorites row. The grouped list is redrawn only when it has items.
                override fun onRemoveClick(
                    subject: Subject,
                    position: Int
                ) {
                    val subjectName = requireContext().resources.getString(subject.title)
                    AnalyticsManager.logEvent("subjectsFavoritesClickRemove_${with(ChatUiUtils) { subjectName.sanitizeFileName() }}")
                    AppLogger.d("Remove From Favorites $subjectName")
                    val subjectEnum = subject.subSubjectEnum
                    if (subjectEnum != null) {
                        AppPreferences.setSubjectFavorite(subjectEnum.name, false)
                        val listedSubject = subSubjects.find { it.subSubjectEnum == subjectEnum }
                        listedSubject?.isFavorite = false
                        reloadFavoriteSubSubjects()
                        if (subSubjects.isNotEmpty()) {
                            adapterSubSubjects?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )

        binding.recyclerViewSubjectsFavorites.layoutManager = layoutManagerFavoriteSubject
        binding.recyclerViewSubjectsFavorites.adapter = adapterFavoriteSubSubject
        AppLogger.d("Subject Fragment RecyclerViewFavoriteObjects Finish ")
    }

    /**
     * Each list loads only while it is empty, so coming back to this screen keeps the current
     * tab's list. When tabs are already loaded, only the selected tab item is redrawn.
     */
    override fun onResume() {
        super.onResume()
        if (mainTabSubjects.isEmpty()) {
            loadMainSubjectsForTab()
        } else {
            adapterTabMainSubject?.setSelectedItemPosition(selectedTabPosition)
            adapterTabMainSubject?.notifyItemChanged(selectedTabPosition)
        }

        if (subSubjects.isEmpty()) {
            addSubSubjectsByMainSubjectEnum(MainSubjectEnum.ALL)
        }

        if (favoriteSubSubjects.isEmpty()) {
            reloadFavoriteSubSubjects()
        }
    }

    /**
     * Public, so code outside this class can ask for a refresh. Favorites are sub subjects outside
     * SCAN_AND_SOLVE with isFavorite set, in repository order, followed by the first ADD_SUBJECT
     * entry. For example, favorites a2 and b1 give [a2, b1, add], and no favorites give just
     * [add].
     */
    fun reloadFavoriteSubSubjects() {
        // On the main thread, so quick reloads never interleave and the row doesn't change under
        // the view.
        ioScope.launch(Dispatchers.Main) {
            favoriteSubSubjects.clear()
            val tempFavoriteSubSubjects = ArrayList<Subject>()
            val allSubjects = SubjectRepository.getSubjects()

            for (subject in allSubjects) {
                if (subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT &&
                    subject.mainSubjectEnum != MainSubjectEnum.SCAN_AND_SOLVE &&
                    subject.isFavorite
                ) {
                    tempFavoriteSubSubjects.add(subject)
                }
            }

            // The favorites are added before the ADD_SUBJECT entry, which keeps that entry last in
            // the row.
            favoriteSubSubjects.addAll(tempFavoriteSubSubjects)

            val addSubject = SubjectRepository.getSubjects().find { it.subjectTypeEnum == SubjectTypeEnum.ADD_SUBJECT }
            if (addSubject != null) {
                favoriteSubSubjects.add(addSubject)
            }

            withContext(Dispatchers.Main) {
                if (isAdded && isVisible) {
                    adapterFavoriteSubSubject?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Starts a CenterSmoothScroller aimed at the clicked tab. Nothing scrolls if the layout
     * manager has not been created yet.
     */
    private fun scrollToCenterTabMainSubject(position: Int) {
        val smoothScroller = CenterSmoothScroller(requireContext())
        smoothScroller.targetPosition = position
        layoutManagerTabMainSubject?.startSmoothScroll(smoothScroller)
    }

    /**
     * Only calls super. Jobs already launched in ioScope keep running, and their isAdded and
     * isVisible checks stop them from touching the adapters afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
