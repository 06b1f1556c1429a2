/*
 * Picks a User-Agent on each call, preferring the JVM's http.agent property over an Android string
 * built from Build.
 */
package ai.chat.bot.gpt.chatai.utils

import android.os.Build

/**
 * The User-Agent header for the app's plain HTTP calls: the system's http.agent, or an Android one
 * built from the OS version and device model.
 */
object UserAgentProvider {
    fun userAgent(): String =
        System.getProperty("http.agent") ?: "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
