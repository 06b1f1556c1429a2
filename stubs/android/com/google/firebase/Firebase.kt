// Stand-in for the Firebase SDK entry point (not served here): the receiver of the
// Firebase.remoteConfig extension that AppConfig and SplashActivity call.
package com.google.firebase

object Firebase
