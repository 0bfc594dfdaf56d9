/*
 * Combines a JSON adapter for java.net.URL with default implementations of a resource data source
 * and other overridable hooks. A URL is written as its string form and read back by parsing a
 * string, and any failure is wrapped by MiscUtils5.wrapException. The header, clear and method
 * hooks return empty or false defaults. The companion's log helpers only query whether a logging
 * behavior is enabled.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData
import com.velvizo.mobile.android.R
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.nio.file.Path

open class UrlAdapter2 : ResourceDataSource, Adapter<URL> {

    open fun getParameterName(method: Method, index: Int): String {
        // Numbering is one-based, so index 0 gives "parameter #1".
        return "parameter #${index + 1}"
    }

    override fun clear() {}

    /** This implementation throws an [AssertionError]. */
    @Throws(Throwable::class)
    open fun invokeMethod(t: Class<*>, proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        throw AssertionError()
    }

    open fun isIgnoredMethod(method: Method): Boolean {
        return false
    }

    override fun getHeaders(): Map<String, String>? {
        return null
    }

    /** Registers [accessToken] so that logs show a placeholder in its place. */
    open fun removeAccessToken(accessToken: String) {
        synchronized(this) {
            IsMatch.isLoggingEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
            synchronized(this) {
                // AppLogger.stringsToReplace is keyed by the token, so registering the same token
                // twice leaves one entry.
                AppLogger.stringsToReplace[accessToken] = "ACCESS_TOKEN_REMOVED"
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: URL) {
        writer.value(value.toString())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): URL {
        try {
            // A null string throws a NullPointerException, which the catch below wraps the same
            // way as a malformed URL.
            return URL(reader.nextString() ?: throw NullPointerException("Value is null"))
        } catch (e: Exception) {
            // Whatever wrapException returns is what gets thrown, with the original exception
            // passed along.
            throw MiscUtils5.wrapException(e, "UrlAdapter", "Could not parse url value.", e)
        }
    }

    override fun setHeaders(map: Map<String, String>) {}

    companion object {
        @JvmStatic
        fun logFormatted(loggingBehavior: LoggingBehavior, tag: String, format: String, vararg args: Any) {
            IsMatch.isLoggingEnabled(loggingBehavior)
        }

        @JvmStatic
        fun logWithBehavior(behavior: LoggingBehavior, tag: String, string: String) {
            IsMatch.isLoggingEnabled(behavior)
        }

        @JvmStatic
        fun logDebug(behavior: LoggingBehavior, tag: String, string: String) {
            logWithBehavior(behavior, tag, string)
        }
    }
}
