/*
 * Applies to SubjectRepository.getSubjects the filters that the subjects and scan screens use,
 * checking the favourites, the camera subjects and the main-subject tabs. Each getSubjects call
 * reflects the favourites saved in AppPreferences at that moment, so init runs before each test.
 */
package repository

import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.SubjectTypeEnum
import ai.chat.bot.gpt.chatai.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The filters are the ones SubjectsFragment and ScanAndSolveFragment apply to the catalogue. */
@RunWith(RobolectricTestRunner::class)
class SubjectRepositoryTest {

    @Before
    fun init() = AppPreferences.init(RuntimeEnvironment.getApplication())

    /**
     * Sub-subjects outside SCAN_AND_SOLVE that are marked favourite, in catalogue order.
     */
    private fun favourites() = SubjectRepository.getSubjects().filter {
        it.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT && it.mainSubjectEnum != MainSubjectEnum.SCAN_AND_SOLVE && it.isFavorite
    }.map { it.subSubjectEnum }

    @Test
    fun favouritesSavedInPreferencesAppearOnceInTheFavouritesList() {
        assertEquals(emptyList<SubSubjectEnum>(), favourites())
        AppPreferences.setSubjectFavorite(SubSubjectEnum.POEM.name, true)
        AppPreferences.setSubjectFavorite(SubSubjectEnum.TRANSLATE.name, true)
        // TRANSLATE also has a SCAN_AND_SOLVE entry, as the camera test shows; the mainSubjectEnum
        // filter drops that entry, so TRANSLATE is listed once, after POEM in catalogue order.
        assertEquals(listOf(SubSubjectEnum.POEM, SubSubjectEnum.TRANSLATE), favourites())
        AppPreferences.setSubjectFavorite(SubSubjectEnum.POEM.name, false)
        assertEquals(listOf(SubSubjectEnum.TRANSLATE), favourites())
    }

    @Test
    fun cameraSubjectsAreTranslateMathGeneralAndTheTabsAreTheTextGroups() {
        val subjects = SubjectRepository.getSubjects()
        val camera = subjects.filter {
            it.subjectTypeEnum == SubjectTypeEnum.SUB_SUBJECT && it.subSubjectTypeEnum == SubSubjectTypeEnum.CAMERA_BASED
        }
        // The scan tab selects position 0 for translate and starts on position 1.
        assertEquals(listOf(SubSubjectEnum.TRANSLATE, SubSubjectEnum.MATH, SubSubjectEnum.GENERAL), camera.map { it.subSubjectEnum })
        assertEquals(setOf(MainSubjectEnum.SCAN_AND_SOLVE), camera.map { it.mainSubjectEnum }.toSet())
        val tabs = subjects.filter {
            it.subjectTypeEnum == SubjectTypeEnum.MAIN_SUBJECT && it.subSubjectTypeEnum == SubSubjectTypeEnum.TEXT_BASED
        }
        // The tabs follow the enum's order with SCAN_AND_SOLVE removed, one TEXT_BASED
        // main-subject entry each.
        assertEquals(MainSubjectEnum.entries - MainSubjectEnum.SCAN_AND_SOLVE, tabs.map { it.mainSubjectEnum })
    }
}
