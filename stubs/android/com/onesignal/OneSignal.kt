// Stand-in for the OneSignal push SDK (not served here): there is no push service, so the one call
// the app makes, the notification permission request, asks nothing and reports it not granted.
package com.onesignal

object OneSignal {
    object Notifications {
        /** Returns whether push notifications are allowed: never, with no push service. */
        fun requestPermission(fallbackToSettings: Boolean): Boolean = false
    }
}
