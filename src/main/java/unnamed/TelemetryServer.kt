/*
 * Holds one URL string used in several roles: as the base URL for ServerUrlSource, inside
 * describeExpectation, as the separator in appendJoined, and in the Picasso prefetch log messages.
 * The Context constructor picks that URL from string resources by build type and API base URL. The
 * other constructors store the string they are given.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.velvizo.mobile.android.R
import java.io.IOException
import java.util.Objects
import com.squareup.picasso.Callback as PrefetchCallback

class TelemetryServer : ServerUrlSource, PrefetchCallback {

    @JvmField
    val serverUrl: String

    constructor(serverUrl: String, marker: Byte) {
        this.serverUrl = serverUrl
    }

    constructor(context: Context, environment: AppBuildInfo, apiBaseUrlProvider: BaseUrlProvider) {
        val buildType = environment.buildType
        val apiBaseUrl = apiBaseUrlProvider.getBaseUrl()
        // Release-type builds always get the release server. Otherwise the first substring match
        // wins: a base URL containing both int and rc picks int, and rc is chosen only when the
        // URL contains rc and none of the earlier names.
        val serverUrlResId = when {
            buildType === BuildVariant.RELEASE
                || buildType === BuildVariant.NIGHTLYPROD
                || buildType === BuildVariant.ADHOCPROD
                || buildType === BuildVariant.PRERELEASEPROD -> R.string.telemetry_server_release
            apiBaseUrl.contains("zelda") -> R.string.telemetry_server_zelda
            apiBaseUrl.contains("int") -> R.string.telemetry_server_int
            apiBaseUrl.contains("ninjas") -> R.string.telemetry_server_ninjas
            apiBaseUrl.contains("starfox") || !apiBaseUrl.contains("rc") -> R.string.telemetry_server_starfox
            else -> R.string.telemetry_server_rc
        }
        serverUrl = context.getString(serverUrlResId)
    }

    constructor(url: String, variant: Int) {
        serverUrl = url
    }

    /** The prefetch callback for [url] (PrefetchPhotoJob builds it with the URL alone). */
    constructor(url: String) : this(url, 0)

    /**
     * For serverUrl abc, the result is expected 'abc'.
     */
    public fun describeExpectation(): String {
        val sb = StringBuilder()
        sb.append("expected '")
        sb.append(serverUrl)
        sb.append('\'')
        return sb.toString()
    }

    public override fun getBaseUrl(): String {
        return serverUrl
    }

    /**
     * Puts serverUrl between items, so a and b with a comma-space serverUrl give "a, b". An empty
     * iterator adds nothing, and a null item throws from requireNonNull.
     */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                val first = iterator.next()
                Objects.requireNonNull(first)
                builder.append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    builder.append(serverUrl)
                    val next = iterator.next()
                    Objects.requireNonNull(next)
                    builder.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    /**
     * Logs the prefetched URL under the worker tag.
     */
    override fun onError(exception: Exception) {
        logError(
            "Picasso: prefetch failed: $serverUrl",
            "PrefetchUpcomingBookingsWorker",
            null
        )
    }

    override fun onSuccess() {
        logDebug(
            "Picasso: prefetch successful: $serverUrl",
            "PrefetchUpcomingBookingsWorker"
        )
    }

    companion object {
    }
}
