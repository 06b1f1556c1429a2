/*
 * Inflates every listed view binding in the light and the night theme and checks that the root and
 * each public field hold an instance of the declared type. A second test resolves every colour
 * attribute in R.attr in both themes and requires a colour value. Both tests go through themed,
 * which wraps the Robolectric application in a theme so that the theme attributes used by layouts
 * and colours can resolve. A new layout is checked only once its binding class is added to
 * bindings.
 */
package ai.chat.bot.gpt.chatai.databinding

import ai.chat.bot.gpt.chatai.R
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The layouts of res/ against their view bindings, in both app themes.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * The binding classes are generated from the layout files, but this list is kept by hand, so a
     * layout left out of it is never inflated here.
     */
    private val bindings = listOf(
        ActivityChatBinding::class.java, ActivityHistoryBinding::class.java, ActivityImageToTextBinding::class.java,
        ActivityMainBinding::class.java, ActivityOnboardingBinding::class.java, ActivityPaywallBinding::class.java,
        ActivityPreparationToChatBinding::class.java, ActivitySplashBinding::class.java, ActivityTestBinding::class.java,
        BottomSheetAddOptionsBinding::class.java, BottomSheetDialogShowImagesBinding::class.java,
        BottomSheetLanguagesBinding::class.java, BottomSheetScanPhotoBinding::class.java,
        BottomSheetShareOptionsBinding::class.java, BottomSheetWarningBinding::class.java,
        DialogAddSubjectToFavoriteBinding::class.java, DialogAppRateBinding::class.java, DialogFeedbackBinding::class.java,
        DialogProcessingBinding::class.java, FragmentChatBinding::class.java, FragmentHistoryBinding::class.java,
        FragmentMainPageChatBinding::class.java, FragmentMainSettingsBinding::class.java,
        FragmentOnboardingBinding::class.java, FragmentOnboardingFirstBinding::class.java,
        FragmentPaywallBinding::class.java, FragmentPreparationToChatBackupBinding::class.java,
        FragmentPreparationToChatBinding::class.java, FragmentScanAndSolveBinding::class.java, FragmentSubjectsBinding::class.java, FragmentTestBinding::class.java,
        ListItemAiBinding::class.java, ListItemAttachedFileToMessageBinding::class.java,
        ListItemCameraSubjectBinding::class.java, ListItemChatBinding::class.java, ListItemChatHistoryBinding::class.java,
        ListItemDrapdownMenuBinding::class.java, ListItemFavoriteSubjectBinding::class.java,
        ListItemImageLargeBinding::class.java, ListItemLanguageBinding::class.java, ListItemMainSubjectBinding::class.java,
        ListItemSubSubjectBinding::class.java, ListItemTablayoutSubjectBinding::class.java,
    )
    /**
     * An attribute or colour defined in only one of these themes fails the check in the other.
     */
    private val themes = listOf(R.style.Theme_ChatAi_Light, R.style.Theme_ChatAi_Night)

    private fun themed(theme: Int) = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)

    @Test
    fun everyBindingFindsItsViewsWithTheirTypesInBothThemes() {
        for (theme in themes) {
            val inflater = LayoutInflater.from(themed(theme))
            // Inflating with this parent and attachToRoot false builds the root's layout params
            // from a FrameLayout without adding the root to it.
            val parent = FrameLayout(themed(theme))
            for (binding in bindings) {
                // bind() throws when a view is missing and casts each view to its field's type.
                val inflate = binding.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static. A layout that fails to inflate
                // throws out of invoke and fails the test.
                val instance = inflate.invoke(null, inflater, parent, false)
                val getRoot = binding.getMethod("getRoot")
                // getRoot's declared return type is the root view's class, so a root whose type no
                // longer matches fails here.
                assertTrue(binding.simpleName, getRoot.returnType.isInstance(getRoot.invoke(instance)))
                // fields lists only public fields, the bound views and any nested include
                // bindings, and each must be an instance of its field's type.
                for (field in binding.fields) {
                    assertTrue("${binding.simpleName}.${field.name}", field.type.isInstance(field.get(instance)))
                }
            }
        }
    }

    @Test
    fun bothThemesGiveEveryColourAttributeAColour() {
        // Takes every attribute whose name starts with "color" or "textColor" across all the
        // resources merged into R.attr.
        val colourAttrs = R.attr::class.java.fields.filter { it.name.startsWith("color") || it.name.startsWith("textColor") }
        // The lower bound makes sure the filter matched a real set of attributes and did not pass
        // by checking nothing.
        assertTrue(colourAttrs.size > 80)
        for (theme in themes) {
            for (attr in colourAttrs) {
                val value = TypedValue()
                // With resolveRefs true, references are followed to a final value. found fails
                // when the theme leaves the attribute undefined, and the type range then demands a
                // plain colour int in one of the ARGB8, RGB8, ARGB4 or RGB4 forms.
                val found = themed(theme).theme.resolveAttribute(attr.getInt(null), value, true)
                assertTrue(
                    "${attr.name} in theme $theme",
                    found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                )
            }
        }
    }
}
