/*
 * Exercises the scan tab end to end, in a fixed sequence. A text image is written for the camera
 * to return, and the camera permission is granted through the request flow. A photo opens the crop
 * view, and the crop's scan button then either starts a chat or is refused. A successful scan
 * stores a user message holding fixed question text and the cropped image file. It starts
 * ChatActivity with limit name mathScan and the chat id, and the answer from TestAiServer is then
 * read back from the database. Refusals are checked offline, at the mathScan limit, and for a
 * Pro-only subject with a chosen language. The database is destroyed after each test, so chats do
 * not carry over.
 */
package ai.chat.bot.gpt.chatai.ui

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.TestAiServer
import ai.chat.bot.gpt.chatai.data.AppDatabase
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.RoleEnum
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.ui.activities.ChatActivity
import ai.chat.bot.gpt.chatai.ui.activities.MainActivity
import ai.chat.bot.gpt.chatai.ui.fragments.ScanAndSolveFragment
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The scan & solve tab: a photo from the camera stand-in, cropped and scanned, becomes a chat. */
@RunWith(RobolectricTestRunner::class)
class ScanAndSolveTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() = AppDatabase.getInstance(app).destroyDataBase()

    /** Opens the scan tab of the main screen, allows the camera and takes a photo, which opens the crop view. */
    private fun photoOnScanTab(): ScanAndSolveFragment {
        // Written first, so the image path is set before any photo is taken.
        ScreenTestSupport.cameraSees("12 + 30")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the bottom item's view exercises the real tap path rather than setting
        // selectedItemId.
        activity.findViewById<View>(R.id.scan)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the scan fragment is missing or present twice.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScanAndSolveFragment>().single()
        // A tap before the camera is allowed takes nothing and leaves the button on.
        fragment.binding.buttonTakePhoto.performClick()
        assertTrue(fragment.binding.buttonTakePhoto.isEnabled && fragment.binding.progressBarCamera.visibility != View.VISIBLE)
        // The refused first tap asked for the camera permission. Its request code is replayed
        // below with a grant, so the activity's result handling runs.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Granting in the shadow alone notifies nobody, so the result callback is called by hand
        // with PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The camera is bound 200 ms after its provider is ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        fragment.binding.buttonTakePhoto.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A taken photo swaps the camera view for the crop layout.
        assertEquals(View.VISIBLE, fragment.binding.constraintLayoutCrop.visibility)
        return fragment
    }

    /**
     * Drains started intents in order and skips anything that is not ChatActivity. It returns the
     * first chat intent, or null once the queue is empty. Skipped intents are gone for any later
     * read.
     */
    private fun startedChat(): Intent? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.className == ChatActivity::class.java.name) return next
        }
    }

    @Test
    fun scanOfAPhotoCreatesAChatWithTheCropAndItsAnswerStreamsIn() {
        // The server must be up before the chat screen requests an answer.
        TestAiServer.start()
        ScreenTestSupport.setOnline(true)
        photoOnScanTab().binding.buttonCameraCropScan.performClick()

        // Scanning runs off the main thread, so the chat start is polled for.
        val intent = ScreenTestSupport.waitFor("the chat screen") { startedChat() }
        assertEquals("mathScan", intent.getStringExtra("limit_name"))
        // With the default of 0, a missing chat_id finds no user message, and first throws.
        val chatId = intent.getLongExtra("chat_id", 0)
        // The repository read runs on Dispatchers.IO, and runBlocking holds the test thread until
        // the list is back.
        val question = runBlocking(Dispatchers.IO) { ChatRepository.getChatMessagesFromDbByChatId(app, chatId) }
            .first { it.roleEnum == RoleEnum.USER }.chatContents
        assertEquals("Can you solve this?", question[0].text)
        // The user message carries two contents in order: the fixed question text, then the image.
        assertEquals(ContentTypeEnum.IMAGE, question[1].contentTypeEnum)
        // The image url is a local file path; a non-empty file proves the crop was written.
        assertTrue(File(question[1].url!!).length() > 0)

        // Setting up the chat screen is what sends the request. The reply is read back from the
        // database, not from the fragment.
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val answer = ScreenTestSupport.waitFor("the streamed answer") {
            // Polls the last stored message until it is an assistant message marked GENERATED.
            runBlocking(Dispatchers.IO) { ChatRepository.getChatMessagesFromDbByChatId(app, chatId) }.last()
                .takeIf { it.messageState == MessageState.GENERATED && it.roleEnum == RoleEnum.ASSISTANT }
        }
        // The server's reply counts the images it received, so "1 image" proves the crop reached
        // the request.
        assertTrue(answer.chatContents.single().text!!.contains("I looked at 1 image."))
    }

    @Test
    fun scanIsRefusedOfflineAtTheLimitAndForAProOnlySubject() {
        // Offline from the start, so the first scan is refused before any request goes out.
        ScreenTestSupport.setOnline(false)
        val fragment = photoOnScanTab()
        fragment.binding.buttonCameraCropScan.performClick()
        assertEquals(app.getString(R.string.network_connection_error), ShadowToast.getTextOfLatestToast())
        // After the refusal, the progress bar is hidden again.
        assertEquals(View.GONE, fragment.binding.progressBarCamera.visibility)

        ScreenTestSupport.setOnline(true)
        // With one mathScan message already counted, the next scan is refused with a bottom sheet
        // instead of a chat.
        AppPreferences.putInt("messages_sent_total_mathScan", 1)
        // The earlier latest dialog is kept, so a newly shown sheet can be told apart from an
        // older one.
        val before = ShadowDialog.getLatestDialog()
        fragment.binding.buttonCameraCropScan.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet !== before && sheet is BottomSheetDialog && sheet.isShowing)

        // Translate, with a language from the language sheet, is for pro users only.
        fragment.binding.recyclerViewCameraBaseSubject.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fragment.binding.cardViewScanAndSolveLanguages.performClick()
        val languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewBottomSheetLanguages)!!
        // Idling lets the language list lay out before its second row is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        languages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.textViewListItemLanguage)!!.performClick()
        // Position 1 of the language list is German.
        assertEquals("German", fragment.binding.textViewScanAndSolveLanguage.text.toString())
        fragment.binding.buttonCameraCropScan.performClick()
        val premium = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewBottomSheetWarningDescription)!!
        assertEquals(app.getString(R.string.premium_feature_desc), premium.text.toString())

        // A real sleep lets background work that could start a chat finish, and idle() then runs
        // whatever it posted. startedChat() then confirms that none of the three refusals started
        // ChatActivity.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(startedChat())
    }
}
