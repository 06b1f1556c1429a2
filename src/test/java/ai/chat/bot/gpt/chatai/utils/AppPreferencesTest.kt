/*
 * Checks AppPreferences and ThemeHelper against the Robolectric application: saved language, AI
 * model, subject favourites and theme. AppPreferences.init runs with that application before each
 * test, and each test's first assertions rely on nothing being saved yet.
 */
package ai.chat.bot.gpt.chatai.utils

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.helpers.ThemeHelper
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun init() = AppPreferences.init(context)

    @Test
    fun savedLanguageModelAndFavouritesComeFromTheDefaultPreferences() {
        assertNull(AppPreferences.getSavedLanguage())
        assertNull(AppPreferences.getSavedAiModel())
        // The settings screen's ListPreference writes the "language" key of the default file.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("language", "tr").commit()
        assertEquals("tr", AppPreferences.getSavedLanguage())
        AppPreferences.saveAiModel("gpt-4o")
        assertEquals("gpt-4o", AppPreferences.getSavedAiModel())

        // Favourites are keyed by the enum's name; an unmarked subject reads false, and setting
        // false clears the mark.
        AppPreferences.setSubjectFavorite(SubSubjectEnum.POEM.name, true)
        assertTrue(AppPreferences.isSubjectFavorite(SubSubjectEnum.POEM.name))
        assertFalse(AppPreferences.isSubjectFavorite(SubSubjectEnum.ESSAY.name))
        AppPreferences.setSubjectFavorite(SubSubjectEnum.POEM.name, false)
        assertFalse(AppPreferences.isSubjectFavorite(SubSubjectEnum.POEM.name))
    }

    @Test
    fun savedThemePicksTheThemeAndAnythingElseIsLight() {
        assertEquals(R.style.Theme_ChatAi_Light, ThemeHelper.getThemeResId(context))
        ThemeHelper.saveTheme("dark", context)
        assertEquals("dark", ThemeHelper.getSavedTheme(context))
        assertEquals(R.style.Theme_ChatAi_Night, ThemeHelper.getThemeResId(context))
        // Only "dark" gives the night theme; "system", like nothing saved, gives light.
        ThemeHelper.saveTheme("system", context)
        assertEquals(R.style.Theme_ChatAi_Light, ThemeHelper.getThemeResId(context))
    }
}
