/*
 * Shows the saved chats in a vertical list, filtered by a horizontal row of main-subject tabs. The
 * tab subjects load once on a background coroutine. Picking a tab stores the subject and calls
 * loadChatsByMainSubject, which reads ChatRepository on the IO dispatcher and then swaps the
 * shared chats list on the main thread before notifying the adapter. The same reload also runs on
 * every onResume, on swipe-to-refresh and on each RequestCompletedEvent received between onStart
 * and onStop. A row either opens its chat or shows a popup; the popup's delete option asks for
 * confirmation, removes the chat from storage and then removes it from the list.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.RequestCompletedEvent
import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.models.ChatModel
import ai.chat.bot.gpt.chatai.data.models.Subject
import ai.chat.bot.gpt.chatai.databinding.FragmentHistoryBinding
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import ai.chat.bot.gpt.chatai.ui.adapters.CenterSmoothScroller
import ai.chat.bot.gpt.chatai.ui.adapters.ChatHistoryClickListener
import ai.chat.bot.gpt.chatai.ui.adapters.MainSubjectClickListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewChatHistoryAdapter
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewTabMainSubjectAdapter
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import repository.SubjectRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import logging.AppLogger

import java.util.ArrayList
import java.util.Collections

class HistoryFragment : Fragment() {
    /**
     * The scope is not bound to the fragment lifecycle; the jobs below keep its launches so that
     * onDestroyView can cancel the subject and chat loads.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private var loadMainSubjectsJob: Job? = null
    private var loadChatsJob: Job? = null
    private var deleteChatJob: Job? = null
    /**
     * The tab adapter is given this same list instance. As a fragment field it outlives a
     * destroyed view, so a recreated view reuses the subjects and skips reloading them.
     */
    private val mainTabSubjects = arrayListOf<Subject>()
    var adapterTabMainSubject: RecyclerViewTabMainSubjectAdapter? = null
    private var layoutManagerTabMainSubject: LinearLayoutManager? = null

    lateinit var binding: FragmentHistoryBinding

    /**
     * initViews sets this on each view creation. A null subject is loaded the same way as the ALL
     * subject, meaning every chat is shown.
     */
    private var selectedMainSubject: Subject? = null

    /**
     * Index of the highlighted tab in mainTabSubjects; it is kept across view recreation and
     * applied again to each new tab adapter.
     */
    var selectedTabPosition = 0

    var adapterHistoryChat: RecyclerViewChatHistoryAdapter? = null
    private var layoutManagerHistoryChat: LinearLayoutManager? = null
    /**
     * Size of the list last copied into chats. A reload that gets the same count with isNewContent
     * false leaves chats and the adapter unchanged: with 5 chats shown and 5 stored, onResume does
     * no refresh.
     */
    private var chatsSize = 0

    /**
     * The history adapter reads this same list. loadChatsByMainSubject writes it on the main
     * thread, and deleteChat writes it on an IO thread, so both writers take its lock.
     */
    val chats: MutableList<ChatModel> = Collections.synchronizedList(ArrayList())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with the fragment's own inflater and without the container; the
        // system attaches the returned root.
        binding = FragmentHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadMainSubjectsJob?.cancel()
        // onResume loads the chats again for the next view.
        loadChatsJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the first load uses the subject picked in
        // initViews. Without isNewContent, the list refreshes here only if the chat count changed.
        loadChatsByMainSubject(selectedMainSubject)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events reach this fragment only while
        // it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestCompleted(event: RequestCompletedEvent) {
        // isNewContent forces the copy and a full adapter refresh even when the chat count is
        // unchanged, for example when a chat gets new messages.
        loadChatsByMainSubject(selectedMainSubject, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecyclerViewTabMainSubject()
        initRecyclerViewChatHistory()
        AnalyticsManager.logEvent("openChatHistory")
    }

    private fun initViews() {
        AppLogger.log("History Fragment Selected Subject Search Start")
        // If no subject has the ALL enum, this stays null, which still loads all chats.
        selectedMainSubject = SubjectRepository.getSubjects().firstOrNull {
            it.mainSubjectEnum == MainSubjectEnum.ALL
        }
        AppLogger.log("History Fragment Selected Subject Search Finish")

        binding.swipeRefreshHistory.setOnRefreshListener {
            loadChatsByMainSubject(selectedMainSubject, true)
        }
    }

    private fun initRecyclerViewTabMainSubject() {
        layoutManagerTabMainSubject = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewHistoryTabMainSubjects.layoutManager = layoutManagerTabMainSubject

        adapterTabMainSubject = RecyclerViewTabMainSubjectAdapter(
            requireContext(),
            mainTabSubjects,
            object : MainSubjectClickListener {
                override fun onMainSubjectClick(subject: Subject, position: Int) {
                    // Tabs with no main-subject enum are ignored: no analytics event is sent and
                    // neither the selection nor the list changes.
                    if (subject.mainSubjectEnum == null) return

                    AnalyticsManager.logEvent("chatHistoryTabClick")
                    // The second event name adds the tab's title text, passed through
                    // sanitizeFileName.
                    AnalyticsManager.logEvent("chatHistoryTabClick_${with(ChatUiUtils) { resources.getString(subject.title).sanitizeFileName() }}")

                    selectedTabPosition = position
                    selectedMainSubject = subject
                    adapterTabMainSubject?.setSelectedItemPosition(position)
                    scrollToCenterTabMainSubject(position)
                    // A full refresh also redraws the tab that was highlighted before, not only
                    // the new one.
                    adapterTabMainSubject?.notifyDataSetChanged()
                    loadChatsByMainSubject(subject)
                }
            }
        )

        binding.recyclerViewHistoryTabMainSubjects.adapter = adapterTabMainSubject

        // On the first view the list is empty, so it is filled asynchronously. On a recreated view
        // the retained subjects only need the saved highlight applied again.
        if (mainTabSubjects.isEmpty()) {
            loadMainSubjectsForTab()
        } else {
            adapterTabMainSubject?.setSelectedItemPosition(selectedTabPosition)
            adapterTabMainSubject?.notifyItemChanged(selectedTabPosition)
        }
    }

    private fun initRecyclerViewChatHistory() {
        layoutManagerHistoryChat = LinearLayoutManager(requireContext())
        binding.recyclerViewHistoryChats.layoutManager = layoutManagerHistoryChat

        adapterHistoryChat = RecyclerViewChatHistoryAdapter(
            requireContext(),
            chats,
            object : ChatHistoryClickListener {
                override fun onItemClick(chatModel: ChatModel, position: Int) {
                    AnalyticsManager.logEvent("chatHistoryClickRecyclerViewItem")
                    // The chat screen is opened with the chat's sub-subject id, chat id, model and
                    // limit name; the menu's open item passes the same values.
                    ChatUiUtils.startChatActivity(
                        context = requireContext(),
                        subSubjectId = chatModel.subSubjectEnum.id,
                        chatId = chatModel.id,
                        modelName = chatModel.model,
                        limitName = chatModel.limitName
                    )
                }

                override fun onOptionsClick(chatModel: ChatModel, position: Int, view: View) {
                    AnalyticsManager.logEvent("chatHistoryClickOptionRecyclerViewItem")
                    showPopupItemOptionMenu(chatModel = chatModel, view = view, position = position)
                }
            }
        )

        binding.recyclerViewHistoryChats.adapter = adapterHistoryChat
    }

    private fun showPopupItemOptionMenu(chatModel: ChatModel, view: View, position: Int) {
        val context = requireContext()
        // The wrapper applies the theme chosen by ThemeHelper, so the popup follows the app's
        // current theme and not the base context theme.
        val contextThemeWrapper = ContextThemeWrapper(context, ThemeHelper.getThemeResId(requireContext()))

        val popupMenu = PopupMenu(contextThemeWrapper, view)

        popupMenu.inflate(R.menu.item_history_chat_option_menu)

        (popupMenu.menu as? MenuBuilder)?.setOptionalIconsVisible(true)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_history_chat_menu_open -> {
                    ChatUiUtils.startChatActivity(
                        context = requireContext(),
                        subSubjectId = chatModel.subSubjectEnum.id,
                        chatId = chatModel.id,
                        modelName = chatModel.model,
                        limitName = chatModel.limitName
                    )

                    AnalyticsManager.logEvent("chatHistory_clickOpenChat")
                }

                R.id.item_history_chat_menu_delete -> {
                    AnalyticsManager.logEvent("chatHistory_clickDeleteChat")

                    val activity = requireActivity()
                    val title = resources.getString(R.string.delete_chat)
                    val message = resources.getString(R.string.are_you_sure_you_want_to_delete_the_chat)
                    val positiveButton: String? = resources.getString(R.string.delete)
                    val negativeButton: String? = resources.getString(R.string.cancel)
                    val applicationContext = activity.applicationContext

                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    // Shared by both buttons; only the positive button deletes the chat
                    val listener = DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteChat(chatModel, position)
                        }
                    }
                    builder.setPositiveButton(positiveButton ?: applicationContext.getString(R.string.yes), listener)
                    builder.setNegativeButton(negativeButton ?: applicationContext.getString(R.string.no), listener)
                    val dialog = builder.create()
                    // Back or an outside tap closes the dialog without calling the listener, so
                    // the chat is kept.
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
            }
            // Every item, including unknown ids, is reported as handled.
            return@setOnMenuItemClickListener true
        }

        popupMenu.show()
    }

    /**
     * Runs on the IO scope. If the repository reports that nothing was deleted, the list and the
     * adapter stay as they are. The position argument is not used for the adapter update.
     */
    fun deleteChat(chatModel: ChatModel, position: Int) {
        deleteChatJob = ioScope.launch {
            // requireContext is called when the coroutine runs on the IO thread, so the fragment
            // must still be attached at that point.
            val context: Context = requireContext().applicationContext ?: return@launch
            val isDeleted = ChatRepository.deleteChat(context, chatModel.id)
            if (!isDeleted) return@launch

            try {
                // The adapter is told about the chat's current index, and only when it was removed;
                // the clicked position may be stale after a reload.
                val index = chats.indexOf(chatModel)
                synchronized(chats) {
                    if (index != -1) {
                        chats.remove(chatModel)
                    }
                }

                withContext(Dispatchers.Main) {
                    if (index == -1) return@withContext
                    adapterHistoryChat?.notifyItemRemoved(index)
                    // Rows from the removed index onward are rebound with the count taken after
                    // removal. Deleting index 2 of 5 chats gives notifyItemRemoved(2) and then
                    // notifyItemRangeChanged(2, 4).
                    adapterHistoryChat?.notifyItemRangeChanged(index, chats.size)
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    /**
     * Shows the progress bar, fetches on IO, and then on the main thread updates the list, the
     * empty-state text and the adapter before hiding both progress indicators.
     */
    private fun loadChatsByMainSubject(mainSubject: Subject?, isNewContent: Boolean = false) {
        loadChatsJob = ioScope.launch {
            val context = requireContext().applicationContext ?: return@launch
            withContext(Dispatchers.Main) {
                // Each view access is checked against isAdded and isVisible, because the coroutine
                // can resume after the view is hidden or gone.
                if (isAdded && isVisible) {
                    binding.progressBarHistory.visibility = View.VISIBLE
                }
            }
            // A null subject or ALL loads every chat. A subject with an enum is filtered by that
            // enum's id. A subject without an enum falls back to all chats.
            val allChats = if (mainSubject == null || mainSubject.mainSubjectEnum == MainSubjectEnum.ALL) {
                ChatRepository.getAllChats(context)
            } else {
                if (mainSubject.mainSubjectEnum != null) {
                    ChatRepository.getChatsByMainSubjectEnumId(context, mainSubject.mainSubjectEnum!!.id)
                } else {
                    ChatRepository.getAllChats(context)
                }
            }

            val allChatsSize = allChats.size
            var isRunAdapter = false
            // With 3 chats shown and 4 returned, the list is replaced. With 3 returned and
            // isNewContent false, it stays as it is.
            if (chatsSize != allChatsSize || isNewContent) {
                isRunAdapter = true
            }

            withContext(Dispatchers.Main) {
                // The adapter's list changes only here, on the main thread, before its notify.
                if (isRunAdapter) {
                    // The copy and chatsSize update happen even when the view is not visible, but
                    // the adapter is notified only while it is visible.
                    synchronized(chats) {
                        chats.clear()
                        chats.addAll(allChats)
                    }
                    chatsSize = allChatsSize
                }
                if (isAdded && isVisible) {
                    if (chats.isEmpty()) {
                        binding.textViewHistoryEmpty.visibility = View.VISIBLE
                    } else {
                        binding.textViewHistoryEmpty.visibility = View.GONE
                    }

                    if (isRunAdapter) {
                        adapterHistoryChat?.notifyDataSetChanged()
                    }

                    // This stops the pull-to-refresh spinner when the reload came from a swipe;
                    // otherwise it has no effect.
                    removeRefreshingProgress()
                    binding.progressBarHistory.visibility = View.GONE
                }
            }
        }
    }

    private fun loadMainSubjectsForTab() {
        loadMainSubjectsJob = ioScope.launch {
            val allSubjects = SubjectRepository.getSubjects()

            val mainSubjects = allSubjects.filter { it.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT }

            // The adapter's list is changed here on the IO thread; the adapter is notified
            // afterwards on the main thread.
            mainTabSubjects.clear()
            mainTabSubjects.addAll(mainSubjects)

            withContext(Dispatchers.Main) {
                // If the view is not shown, the subjects still stay in the list, and the else
                // branch in initRecyclerViewTabMainSubject applies the highlight on the next view.
                if (isAdded && isVisible) {
                    adapterTabMainSubject?.setSelectedItemPosition(selectedTabPosition)
                    adapterTabMainSubject?.notifyDataSetChanged()
                }
            }
        }
    }

    fun removeRefreshingProgress() {
        // The binding is touched only while the fragment is visible.
        if (isVisible) {
            if (binding.swipeRefreshHistory.isRefreshing) {
                binding.swipeRefreshHistory.isRefreshing = false
            }
        }

    }

    private fun scrollToCenterTabMainSubject(position: Int) {
        val smoothScroller = CenterSmoothScroller(requireContext())
        // The scroll target is the tapped tab's adapter position; CenterSmoothScroller decides how
        // the scroll moves.
        smoothScroller.targetPosition = position
        layoutManagerTabMainSubject?.startSmoothScroll(smoothScroller)
    }

}
