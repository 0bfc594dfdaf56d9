/*
 * Builds a TelemetryServer from a URL, and fills the headers and query parameters of a report
 * request from an application-data object. The factory only rejects a null URL, never reads the
 * options, and passes 0 as the second constructor argument. The header builder always sets three
 * fixed headers and adds each optional header only when its value is non-null. The params builder
 * returns a new map on each call.
 */
package unnamed

import android.text.TextUtils

// TelemetryServer's uncalled members, moved out unchanged (as a factory and companion extensions) so that the
// class can enter the build without them: the UrlOptions constructor and the Crashlytics report header/params
// builders (UrlOptions, TaggedHolder5 and CrashlyticsRequestData exist nowhere; nothing calls these members).

    fun TelemetryServer(url: String?, options: UrlOptions): TelemetryServer {
        // A null URL throws IllegalArgumentException before any server object is created.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        return TelemetryServer(url, 0)
    }

        fun TelemetryServer.Companion.addCrashlyticsHeaders(
            httpRequest: TaggedHolder5,
            applicationData: CrashlyticsRequestData
        ) {
            val googleAppId = applicationData.googleAppId

            // Optional headers are left off rather than sent empty when their value is null. The
            // same pattern repeats for device model, OS versions and installation id.
            if (googleAppId != null) {
                httpRequest.putHeader("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }

            // These three headers are set unconditionally, so a request carries them even when
            // every optional value below is null.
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

            // The id is fetched through the provider on each call, so a newly assigned id is
            // picked up. A null id leaves the header out.
            val installationId = applicationData.installIdProvider.installIds().crashlyticsInstallId

            if (installationId != null) {
                httpRequest.putHeader("X-CRASHLYTICS-INSTALLATION-ID", installationId)
            }
        }

        fun TelemetryServer.Companion.buildReportParams(applicationData: CrashlyticsRequestData): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            // Both version entries are stored even when null, because the map's value type allows
            // null.
            params["build_version"] = applicationData.buildVersion
            params["display_version"] = applicationData.displayVersion
            params["source"] = applicationData.source.toString()
            val appBuildId = applicationData.instanceId
            // TextUtils.isEmpty counts both null and "" as empty, so neither adds an instance key.
            if (!TextUtils.isEmpty(appBuildId)) {
                params["instance"] = appBuildId
            }
            return params
        }
