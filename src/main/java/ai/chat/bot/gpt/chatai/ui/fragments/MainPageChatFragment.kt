package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import repository.SubjectRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainPageChatFragment : Fragment() {

    private suspend fun sendChatCoroutine(textInArea: String, modelName: String, limitName: String) {
        // The application context is taken up front so the toasts and the activity start after
        // suspension do not rely on the fragment still being attached.
        val applicationContext = requireContext().applicationContext ?: return
        val subSubject = SubjectRepository.getSubjects()
            .find { it.subSubjectEnum == SubSubjectEnum.ASK }
        // Without the ASK sub-subject, nothing is built and the attachment lists are left
        // untouched, so the user keeps their files.
        if (subSubject == null) {
            val bundle = Bundle()
            bundle.putString("error_message", "subSubject is null")
            AnalyticsManager.logEventWithParams("clickMainPageChatSendError", bundle)
            ChatUiUtils.showToast(
                applicationContext,
                applicationContext.resources.getString(R.string.something_went_wrong_please_try_again_later)
            )
            return
        }
        // The text entry always comes first, followed by every PDF and then every image, in the
        // order they were attached.
        val contents = mutableListOf<ChatContent>()
        contents.add(
            ChatContent(
                0L,
                0L,
                0L,
                date = Date(),
                contentType = ContentTypeEnum.TEXT,
                stringValue = textInArea
            )
        )
        pdfFileList.forEach {
            contents.add(
                ChatContent(
                    0L,
                    0L,
                    0L,
                    date = Date(),
                    contentType = ContentTypeEnum.PDF_FILE,
                    stringValue = it.getFileName(),
                    filePath = it.getPath()
                )
            )
        }
        imageFileList.forEach {
            contents.add(
                ChatContent(
                    0L,
                    0L,
                    0L,
                    date = Date(),
                    contentType = ContentTypeEnum.IMAGE,
                    stringValue = it.getPath(),
                    filePath = it.getCompressedPath()
                )
            )
        }
        // The lists are cleared only after their entries are copied into contents, and before the
        // chat is created. If creation fails, the attachments are already gone.
        pdfFileList.clear()
        imageFileList.clear()
        // The adapters drive views, so they are refreshed on the main thread.
        withContext(Dispatchers.Main) {
            refreshAttachedFilesAdaptersTask()
        }
        ChatRepository.createNewChat(
            applicationContext = applicationContext,
            subSubject = subSubject,
            model = modelName,
            contents = contents,
            appSource = limitName
        )?.let { chatId ->
            AnalyticsManager.logEvent("chatStartWriting_${with(ChatUiUtils) { "ASK".sanitizeFileName() }}")
            AnalyticsManager.logEvent("chatStartWriting_${with(ChatUiUtils) { modelName.sanitizeFileName() }}")
            ChatUiUtils.startChatActivity(
                applicationContext,
                SubSubjectEnum.ASK.id,
                chatId,
                modelName,
                limitName
            )
        } ?: run {
            val bundle = Bundle()
            bundle.putString("error_message", "chatId is null")
            AnalyticsManager.logEventWithParams("clickMainPageChatSendError", bundle)
            withContext(Dispatchers.Main) {
                // The fragment may have been detached or hidden while the chat was being created,
                // so the toast is skipped in that case.
                if (isAdded && isVisible) {
                    ChatUiUtils.showToast(
                        applicationContext,
                        applicationContext.resources.getString(R.string.something_went_wrong_please_try_again_later)
                    )
                }
            }
        }
    }

    /**
     * The background swap happens only when the animation ends. Until then both views keep their
     * old backgrounds.
     */
    class SwitchAnimationListener(
        @JvmField val selectedView: LinearLayoutCompat,
        @JvmField val unselectedView: LinearLayoutCompat
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            selectedView.setBackgroundResource(R.drawable.drawable_switch_selected)
            // Alpha 00 makes this fully transparent, so only the selected view shows a background.
            unselectedView.setBackgroundColor(Color.parseColor("#00ffffff"))
        }
    }
}
