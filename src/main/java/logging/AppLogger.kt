/*
 * Writes any value, or a Throwable's stack trace, to logcat at debug, info, warn or error level.
 * Every member goes through text, so the members differ only in level and in whether a second
 * Throwable is appended.
 */
package logging

import android.util.Log

/**
 * The app's one logger: every member writes a line to android.util.Log under one tag. A Throwable
 * is logged with its stack trace.
 */
object AppLogger {
    private const val TAG = "ChatAi"

    /**
     * A null message becomes the text "null", and listOfNotNull drops a null throwable. For
     * example, error("Save failed", e) logs "Save failed", a newline, then e's stack trace.
     */
    private fun text(message: Any?, throwable: Throwable? = null): String =
        listOfNotNull(if (message is Throwable) Log.getStackTraceString(message) else message.toString(),
            throwable?.let { Log.getStackTraceString(it) }).joinToString("\n")

    fun d(message: Any?) = Log.d(TAG, text(message))
    fun debug(message: Any?) = Log.d(TAG, text(message))
    fun logDebug(message: Any?) = Log.d(TAG, text(message))
    fun log(message: Any?) = Log.d(TAG, text(message))
    fun info(message: Any?) = Log.i(TAG, text(message))
    fun warn(message: Any?) = Log.w(TAG, text(message))
    fun e(message: Any?) = Log.e(TAG, text(message))
    fun error(message: Any?, throwable: Throwable? = null) = Log.e(TAG, text(message, throwable))
    fun logError(message: Any?, throwable: Throwable? = null) = Log.e(TAG, text(message, throwable))
    fun exception(throwable: Any?) = Log.e(TAG, text(throwable))
    /**
     * The safe cast drops a throwable that is not a Throwable. A null message logs an empty first
     * line before the trace.
     */
    fun logException(throwable: Any?, message: String? = null) = Log.e(TAG, text(message ?: "", throwable as? Throwable))
    fun logThrowable(throwable: Any?) = Log.e(TAG, text(throwable))
}
