package unnamed

import android.content.Context
import android.text.TextUtils
import com.velvizo.mobile.android.R
import java.io.IOException
import java.util.Objects

/**
 * Every interface here is served from the single serverUrl.
 */
class TelemetryServer : ValueError, ServerUrlSource, PrefetchCallback {

    @JvmField
    val serverUrl: String

    constructor(serverUrl: String, marker: Byte) {
        this.serverUrl = serverUrl
    }

    constructor(context: Context, environment: AppBuildInfo, apiBaseUrlProvider: BaseUrlProvider) {
        val buildType = environment.buildType
        val apiBaseUrl = apiBaseUrlProvider.getBaseUrl()
        // Order matters. Production build types win regardless of the base URL, and then the first
        // matching substring decides, so a URL containing both "zelda" and "int" picks zelda.
        val serverUrlResId = when {
            buildType === BuildVariant.RELEASE
                || buildType === BuildVariant.NIGHTLYPROD
                || buildType === BuildVariant.ADHOCPROD
                || buildType === BuildVariant.PRERELEASEPROD -> R.string.telemetry_server_release
            apiBaseUrl.contains("zelda") -> R.string.telemetry_server_zelda
            apiBaseUrl.contains("int") -> R.string.telemetry_server_int
            apiBaseUrl.contains("ninjas") -> R.string.telemetry_server_ninjas
            // The starfox server is the fallback whenever "rc" is absent. The rc server is chosen
            // only when "rc" is present and no earlier test matched.
            apiBaseUrl.contains("starfox") || !apiBaseUrl.contains("rc") -> R.string.telemetry_server_starfox
            else -> R.string.telemetry_server_rc
        }
        serverUrl = context.getString(serverUrlResId)
    }

    constructor(url: String?, options: UrlOptions) {
        // A null url fails with IllegalArgumentException.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        serverUrl = url
    }

    constructor(url: String, variant: Int) {
        serverUrl = url
    }

    public override fun describeExpectation(): String {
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
     * serverUrl is the separator. For example, items "a" and "b" with ", " append "a, b". An empty
     * iterator appends nothing, and a null element throws NullPointerException.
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

    override fun onPrefetchFailed(exception: Exception) {
        // serverUrl identifies which prefetch failed in the log.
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
        @JvmStatic
        fun addCrashlyticsHeaders(
            httpRequest: TaggedHolder5,
            applicationData: CrashlyticsRequestData
        ) {
            // Optional headers are sent only when their value is non-null. Client type, client
            // version and Accept are always sent.
            val googleAppId = applicationData.googleAppId

            if (googleAppId != null) {
                httpRequest.putHeader("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }

            httpRequest.putHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            httpRequest.putHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.4")
            httpRequest.putHeader("Accept", "application/json")

            val deviceModel = applicationData.deviceModel

            if (deviceModel != null) {
                httpRequest.putHeader("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
            }

            val osReleaseVersion = applicationData.osBuildVersion

            if (osReleaseVersion != null) {
                httpRequest.putHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osReleaseVersion)
            }

            val osVersion = applicationData.osDisplayVersion

            if (osVersion != null) {
                httpRequest.putHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osVersion)
            }

            val installationId = applicationData.installIdProvider.installIds().crashlyticsInstallId

            if (installationId != null) {
                httpRequest.putHeader("X-CRASHLYTICS-INSTALLATION-ID", installationId)
            }
        }

        @JvmStatic
        fun buildReportParams(applicationData: CrashlyticsRequestData): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            // Both version values may be stored as null.
            params["build_version"] = applicationData.buildVersion
            params["display_version"] = applicationData.displayVersion
            params["source"] = applicationData.source.toString()
            val appBuildId = applicationData.instanceId
            // instance is left out when the id is null or empty.
            if (!TextUtils.isEmpty(appBuildId)) {
                params["instance"] = appBuildId
            }
            return params
        }
    }
}
