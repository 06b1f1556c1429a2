/*
 * Wraps one SharedPreferences instance so every screen reads and writes the same keys. The getters
 * return the default, or null, when a key is missing.
 */
package ai.chat.bot.gpt.chatai.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default SharedPreferences (the file the settings screen writes). init must be called
 * with the application context before any other member; the Application class does this.
 */
object AppPreferences {
    /**
     * Stays unset until init runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // The application context is preferred, so the object never keeps a reference to an
        // activity.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background but updates memory at once, so the next get
        // already sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * The language code the settings screen's "language" list saved, or null before any choice.
     */
    fun getSavedLanguage(): String? = prefs.getString("language", null)

    /**
     * The model name the model picker saved last, or null before any choice.
     */
    fun getSavedAiModel(): String? = prefs.getString("ai_model", null)

    fun saveAiModel(model: String) {
        prefs.edit().putString("ai_model", model).apply()
    }

    /**
     * Favourites are kept per subject name (SubSubjectEnum.name).
     */
    fun setSubjectFavorite(subjectName: String, isFavorite: Boolean) {
        // A subject name N is stored under the key favorite_N and reads as false until it is set.
        putBoolean("favorite_$subjectName", isFavorite)
    }

    fun isSubjectFavorite(subjectName: String): Boolean = getBoolean("favorite_$subjectName")
}
