// Stand-in for Firebase Remote Config (not served here). Its key/values come from a local JSON file
// named by the system property "remoteConfig.file", else the environment variable
// REMOTE_CONFIG_FILE: one JSON object whose keys are the remote config keys; a string value is
// served as it is, any other value (a nested object or array, a number) as its JSON text.
// With no file set, or one that cannot be read, fetchAndActivate fails and callers keep their values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.io.File
import java.io.FileNotFoundException
import org.json.JSONObject

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var values: Map<String, String> = emptyMap()

    /** The stand-in has no fetch interval or timeout to apply. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads the file anew and activates its values; the task fails when no readable file is set. */
    fun fetchAndActivate(): Task<Boolean> {
        return try {
            val path = System.getProperty("remoteConfig.file") ?: System.getenv("REMOTE_CONFIG_FILE")
                ?: throw FileNotFoundException("no remote config file set (remoteConfig.file / REMOTE_CONFIG_FILE)")
            val json = JSONObject(File(path).readText())
            val fetched = json.keys().asSequence().associateWith { key ->
                val value = json.get(key)
                if (value is String) value else value.toString()
            }
            val changed = fetched != values
            values = fetched
            Tasks.forResult(changed)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /** An unknown key gives "", as the service does for a key with no value or default. */
    fun getString(key: String): String = values[key] ?: ""

    companion object {
        internal val instance = FirebaseRemoteConfig()
    }
}
