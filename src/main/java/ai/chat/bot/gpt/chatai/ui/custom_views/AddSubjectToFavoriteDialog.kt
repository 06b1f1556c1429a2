/*
 * Shows a dialog where the user searches main subjects and their sub-subjects and, with pro
 * access, hands the whole list back through SubjectsUpdateListener. Construction inflates the
 * layout, wires the search field and buttons, builds the list view and starts loadSubjects.
 * loadSubjects fills allSubjects from SubjectRepository in grouped order and copies it into
 * displayedSubjects. The adapter is given displayedSubjects itself, so the filter edits that list
 * in place and then refreshes the adapter. allSubjects stays the full list: searches read from it,
 * and Update passes it to the listener.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.DialogAddSubjectToFavoriteBinding
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewAddSubjectToFavoriteAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.SubjectSelectListener
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import app.ads.config.AppConfig
import app.premium.PremiumManager
import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import repository.SubjectRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * Owns one Dialog and one binding for its whole lifetime, so showDialog and dismissDialog can be
 * called repeatedly on the same instance, and loadSubjects can be called again to rebuild both
 * lists.
 */
class AddSubjectToFavoriteDialog(
    private val activity: Activity,
    private val listener: SubjectsUpdateListener
) : Filterable {

    /**
     * Both stay null until setupRecyclerView runs from init; loadSubjects and the filter reach the
     * adapter only through safe calls.
     */
    private var adapter: RecyclerViewAddSubjectToFavoriteAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Full grouped list, with each main subject followed by its sub-subjects. Searches filter from
     * this list, never from displayedSubjects, so a narrower query can bring back items that an
     * earlier query hid.
     */
    private val allSubjects: ArrayList<Subject> = arrayListOf()
    /**
     * What the list view shows. The same instance is handed to the adapter, so it is only cleared
     * and refilled, never replaced.
     */
    private val displayedSubjects: ArrayList<Subject> = arrayListOf()

    private val dialog = Dialog(activity)
    private val binding = DialogAddSubjectToFavoriteBinding.inflate(activity.layoutInflater)

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * setupViews runs first to wire the search field and buttons; setupRecyclerView then creates
     * the adapter and starts loading.
     */
    init {
        dialog.setContentView(binding.root)
        setupViews()
        setupRecyclerView()
    }

    fun showDialog() {
        dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    fun loadSubjects() {

        // On the main thread, where the dialog's list and its search filter read the lists.
        scope.launch(Dispatchers.Main) {
            // Clearing first lets loadSubjects run again without duplicating entries.
            allSubjects.clear()
            displayedSubjects.clear()

            val mainSubjectList: ArrayList<Subject> = arrayListOf()

            // Keeps every main subject except SCAN_AND_SOLVE; ALL is dropped in the next loop.
            for (mainSubject in SubjectRepository.getSubjects()) {
                if (mainSubject.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT && mainSubject.mainSubjectEnum != MainSubjectEnum.SCAN_AND_SOLVE) {
                    mainSubjectList.add(mainSubject)
                }
            }

            for (mainSubject in mainSubjectList) {
                if (mainSubject.mainSubjectEnum == MainSubjectEnum.ALL) {
                    continue
                }
                // Example: main A with sub-subjects a1 and a2, and main B with b1, give
                // allSubjects = [A, a1, a2, B, b1]. The repository is scanned again for each main
                // subject to collect its children.
                this@AddSubjectToFavoriteDialog.allSubjects.add(mainSubject)

                val subSubjectList: ArrayList<Subject> = arrayListOf()

                for (subject in SubjectRepository.getSubjects()) {
                    if (subject.mainSubjectEnum == mainSubject.mainSubjectEnum && subject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT) {
                        subSubjectList.add(subject)
                    }
                }

                for (subject in subSubjectList) {
                    // Selection starts from the saved favorite state, so the list opens with
                    // current favorites marked.
                    subject.isSelected = subject.isFavorite
                }

                this@AddSubjectToFavoriteDialog.allSubjects.addAll(subSubjectList)
            }

            this@AddSubjectToFavoriteDialog.displayedSubjects.addAll(this@AddSubjectToFavoriteDialog.allSubjects)

            withContext(Dispatchers.Main) {
                // The adapter is refreshed only while the dialog is visible.
                if (dialog.isShowing) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewAddFavoriteDialog.layoutManager = layoutManager

        // Looks up the tapped item in allSubjects by subSubjectEnum, so the entry is found even
        // when a search has moved it to another position in displayedSubjects.
        adapter = RecyclerViewAddSubjectToFavoriteAdapter(activity, displayedSubjects, object : SubjectSelectListener {
            override fun onSubjectSelect(item: Subject, position: Int) {
                AppLogger.log("Select in DialogAddSubjectToFavorite subject : ${activity.resources.getString(item.title)}")

                val subject = this@AddSubjectToFavoriteDialog.allSubjects.firstOrNull {
                    it.subSubjectEnum == item.subSubjectEnum
                }

                subject?.let {
                    it.isSelected = it.isSelected
                }
            }
        })

        binding.recyclerViewAddFavoriteDialog.adapter = adapter

        // Loading starts here, after the adapter exists, so the refresh at the end of loadSubjects
        // has an adapter to notify.
        loadSubjects()
    }

    fun setupViews() {
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dimAmount = 0.4f
            // Resize mode lets the dialog shrink when the keyboard opens for the search field.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }

        binding.editTextAddFavoriteDialogSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                AppLogger.log("beforeTextChanged $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppLogger.log("onTextChange $s")
            }

            override fun afterTextChanged(s: Editable?) {
                AppLogger.log("afterTextChanged $s")
                // Every edit runs a search, and getFilter builds a new Filter object on each call.
                filter.filter(s)
            }
        })


        binding.buttonAddFavoriteDialogClose.setOnClickListener {
            dismissDialog()
        }

        binding.buttonAddFavoriteDialogUpdate.setOnClickListener {

            // Without pro access the click ends here in one of three ways: the upgrade sheet
            // opens, the paywall opens when online, or a network error toast appears. In each case
            // the listener is not called and the dialog stays open.
            if (!PremiumManager.hasProAccess()) {
                if (AppConfig.enableOpeningPremiumDialog) {
                    showUpgradeSheet(activity)
                    return@setOnClickListener
                } else {
                    if (ChatUiUtils.isNetworkAvailable(activity)) {
                        ChatUiUtils.openPaywall(activity)
                        return@setOnClickListener
                    } else {
                        ChatUiUtils.showToast(activity, activity.resources.getString(R.string.network_connection_error))
                        return@setOnClickListener
                    }
                }
            }

            // The listener receives allSubjects, main subjects included, with each entry's
            // isSelected as it stands, rather than only the items the current search shows.
            listener.onSubjectsUpdated(allSubjects)

            dismissDialog()
        }
    }

    /**
     * performFiltering runs on the Filter's worker thread and only collects matches;
     * publishResults runs on the main thread and rebuilds the grouped list.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = ArrayList<Subject>()

                // A sub-subject matches when its title contains the query, ignoring case; any
                // entry also matches through descTitle. A null query yields an empty list, while
                // an empty query matches every sub-subject, since every string contains the empty
                // string.
                constraint?.let { query ->
                    allSubjects.filter {
                        (it.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT && activity.resources.getString(it.title).contains(query, true))
                                || (it.descTitle != null && activity.resources.getString(it.descTitle!!).contains(query, true))
                    }.let {
                        filteredList.addAll(it)
                    }
                }

                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                try {
                    results?.let {
                        (it.values as? ArrayList<Subject>)?.let { filteredSubjects ->

                            displayedSubjects.clear()

                            // Groups are rebuilt in allSubjects order, and a main subject is shown
                            // only if at least one of its sub-subjects matched. Example: query
                            // "alg" matching only a1 gives [A, a1], and B is left out.
                            val mainSubjectList: ArrayList<Subject> = arrayListOf()

                            for (mainSubject in allSubjects) {
                                if (mainSubject.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT) {
                                    mainSubjectList.add(mainSubject)
                                }
                            }

                            for (mainSubject in mainSubjectList) {
                                if (mainSubject.mainSubjectEnum == MainSubjectEnum.ALL) {
                                    continue
                                }

                                val tempSubSubjectList: ArrayList<Subject> = arrayListOf()

                                for (subSubject in filteredSubjects) {
                                    if (subSubject.mainSubjectEnum == mainSubject.mainSubjectEnum && subSubject.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT) {
                                        tempSubSubjectList.add(subSubject)
                                    }
                                }

                                if (tempSubSubjectList.isNotEmpty()) {
                                    displayedSubjects.add(mainSubject)
                                    displayedSubjects.addAll(tempSubSubjectList)
                                }
                            }

                            if (dialog.isShowing) {
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (error: Exception) {
                    // The cast checks only that values is an ArrayList. Errors here, including
                    // those from resource lookups, are logged, and displayedSubjects keeps
                    // whatever it held when the error occurred.
                    AppLogger.logException(error)
                }
            }
        }
    }

    /**
     * Opens the favorites warning sheet on top of this dialog. Its upgrade button logs an
     * analytics event, then either opens the paywall and closes the sheet when online, or shows a
     * network error toast and leaves the sheet open.
     */
    fun showUpgradeSheet(activity: Activity) {
        try {
            WarningBottomSheets.showFavoritesWarning(activity, object : WarningBottomSheetListener {
                override fun onUpgradeClick(dialog: BottomSheetDialog) {
                    AnalyticsManager.logEvent("clickUpgradeToProInBottomSheet")

                    if (ChatUiUtils.isNetworkAvailable(activity)) {
                        ChatUiUtils.openPaywall(activity)
                        dialog.dismiss()
                    } else {
                        ChatUiUtils.showToast(activity, activity.resources.getString(R.string.network_connection_error))
                    }
                }
            })
        } catch (error: Exception) {
            AppLogger.logException(error)
        }
    }

    /**
     * Called only from the Update button, and only when the user has pro access.
     */
    interface SubjectsUpdateListener {
        fun onSubjectsUpdated(subjects: ArrayList<Subject>)
    }
}
