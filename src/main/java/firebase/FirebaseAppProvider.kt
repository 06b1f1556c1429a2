/*
 * Stores one application-wide Context. Only init sets it, and reading app before init throws
 * UninitializedPropertyAccessException.
 */
package firebase

import android.content.Context

/**
 * Holds the application context that analytics is created with. The Application class calls init
 * once in onCreate, before AnalyticsManager.init.
 */
object FirebaseAppProvider {
    lateinit var app: Context
        private set

    fun init(context: Context) {
        app = context.applicationContext
    }
}
