/*
 * Builds a description of the running Android app for Firebase session reporting and holds the
 * encoder that serialises it. The encoder is configured once, when the object is first used.
 * buildAppInfo reads package, version and process data from the app's context and nests them in an
 * AndroidApplicationInfo inside the returned ApplicationInfo2. The app is re-checked with
 * ensureNotDeleted before each stage of reading.
 */
package unnamed

import android.os.Build
import com.google.firebase.FirebaseApp

internal object AppInfoProvider {

    /**
     * Encoders are registered for the six payload types before the config is wrapped, and
     * null-valued fields are dropped from the output.
     */
    val encoder = DataEncoderConfig()
        .apply {
            registerEncoder(
                SessionEventData::class.java,
                SessionEventDataEncoder.INSTANCE
            )
            registerEncoder(
                SessionData::class.java,
                SessionDataEncoder.INSTANCE
            )
            registerEncoder(
                CollectionStatusData::class.java,
                CollectionStatusDataEncoder.INSTANCE
            )
            registerEncoder(
                ApplicationInfo2::class.java,
                ApplicationInfoEncoder.INSTANCE
            )
            registerEncoder(
                AndroidApplicationInfo::class.java,
                AndroidApplicationInfoEncoder.INSTANCE
            )
            registerEncoder(
                ProcessDetails::class.java,
                ProcessDetailsEncoder.INSTANCE
            )
            ignoreNullValues = true
        }
        .let { ConfiguredDataEncoder(it) }

    fun buildAppInfo(firebaseApp: FirebaseApp): ApplicationInfo2 {
        firebaseApp.ensureNotDeleted()

        val firebaseContext = firebaseApp.applicationContext
        val packageName = firebaseContext.packageName
        // Flags 0 ask only for basic package data; the app's own package name is used.
        val packageInfo = firebaseContext.packageManager.getPackageInfo(packageName, 0)
        // longVersionCode needs API 28 or later; a code of 42 becomes "42".
        val versionCode = packageInfo.longVersionCode.toString()

        firebaseApp.ensureNotDeleted()
        val appId = firebaseApp.options.applicationId
        val model = Build.MODEL
        val sdkVersion = Build.VERSION.RELEASE
        val logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD
        // When versionName is null the code string stands in, so a null name with code 42 yields
        // "42".
        val versionName = packageInfo.versionName ?: versionCode
        val device = Build.MANUFACTURER

        firebaseApp.ensureNotDeleted()
        val processDetails = getCurrentProcessInfo(firebaseContext)

        firebaseApp.ensureNotDeleted()
        val androidProcessDetails = getSameUidProcesses(firebaseContext)

        // The argument order must match the AndroidApplicationInfo constructor, since every value
        // but the two process entries is a String.
        val androidAppInfo = AndroidApplicationInfo(
            packageName,
            versionName,
            versionCode,
            processDetails,
            androidProcessDetails
        )

        return ApplicationInfo2(
            appId,
            logEnvironment,
            androidAppInfo
        )
    }
}
