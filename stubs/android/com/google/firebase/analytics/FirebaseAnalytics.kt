// Stand-in for Firebase Analytics (not served here): it sends nothing and records each event it is
// given, in order, in FirebaseAnalytics.events, for tests to read.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        /** Every logged event as (name, params); events may come from any thread. */
        @JvmStatic
        val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(ArrayList())

        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
