/*
 * Stores the chosen theme string under "theme" in default shared preferences and turns it into a
 * style resource, treating anything but "dark" as light when resolving.
 */
package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.R
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

object ThemeHelper {
    /**
     * Values other than "light" and "dark" leave the current theme untouched; setTheme affects
     * only views created afterwards, so call it before the layout is inflated.
     */
    fun applyTheme(theme: String, activity: AppCompatActivity) {
        when (theme) {
            "light" -> activity.setTheme(R.style.Theme_ChatAi_Light)
            "dark" -> activity.setTheme(R.style.Theme_ChatAi_Night)
        }
    }

    fun getThemeResId(context: Context): Int {
        val theme = getSavedTheme(context)
        return when (theme) {
            "light" -> R.style.Theme_ChatAi_Light
            "dark" -> R.style.Theme_ChatAi_Night
            else -> R.style.Theme_ChatAi_Light
        }
    }

    fun getSavedTheme(context: Context): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("theme", "light") ?: "light"
    }

    fun saveTheme(theme: String, context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("theme", theme)
            .apply()
    }
}
