/*
 * Reads per-subject message limits from the remote-config JSON: all of them, one by name, or the
 * name a sub-subject maps to. Every call parses AppConfig.usageLimitsJson anew and builds each
 * MessageLimit through parse. The config must hold a "default" entry for the fallbacks to find
 * one.
 */
package repository

import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.models.MessageLimit
import android.content.Context
import app.ads.config.AppConfig
import org.json.JSONObject

/**
 * The message limits of AppConfig.usageLimitsJson, parsed again on every call so a newer remote
 * config applies at once. Each entry is {"type": "daily"|"total", "limit", "hardLimit", "isPro"}.
 */
object LimitRepository {

    private const val DEFAULT_LIMIT_NAME = "default"

    fun getDefaultLimitName(): String = DEFAULT_LIMIT_NAME

    fun getLimits(context: Context): List<MessageLimit> {
        val json = JSONObject(AppConfig.usageLimitsJson)
        // Gives one MessageLimit per top-level key, in the JSONObject's key order. An entry that
        // lacks a field throws JSONException.
        return json.keys().asSequence().map { parse(it, json.getJSONObject(it)) }.toList()
    }

    /**
     * A name with no entry gets the "default" entry (and its name).
     */
    fun getLimit(context: Context, limitName: String): MessageLimit {
        val json = JSONObject(AppConfig.usageLimitsJson)
        // For example, when "poem" is absent the result is the default entry, named "default" and
        // not "poem".
        val name = if (json.has(limitName)) limitName else DEFAULT_LIMIT_NAME
        return parse(name, json.getJSONObject(name))
    }

    /**
     * A sub-subject's limit name is its enum name in camel case (POEM = "poem", WRITE_EMAIL =
     * "writeEmail") when the config has that entry, else "default".
     */
    fun getLimitName(subSubjectEnum: SubSubjectEnum): String {
        // For example, WRITE_EMAIL_SUBJECT becomes ["write", "email", "subject"], which joins to
        // "writeEmailSubject".
        val words = subSubjectEnum.name.lowercase().split("_")
        val name = words.first() + words.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercase) }
        return if (JSONObject(AppConfig.usageLimitsJson).has(name)) name else DEFAULT_LIMIT_NAME
    }

    private fun parse(name: String, entry: JSONObject) = MessageLimit(
        limitName = name,
        messageLimitType = entry.getString("type"),
        messageLimit = entry.getInt("limit"),
        messageHardLimit = entry.getInt("hardLimit"),
        isPro = entry.getBoolean("isPro")
    )
}
