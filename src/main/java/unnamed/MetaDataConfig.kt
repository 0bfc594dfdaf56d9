/*
 * Reads Firebase Sessions settings from the app's manifest meta-data: the enable flag, the restart
 * timeout in seconds and the sampling rate. Each getter returns null when its key is absent, which
 * keeps "not set" apart from false or zero.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MetaDataConfig(appContext: Context) : SuspendableSource {

    /**
     * An app with no meta-data gets Bundle.EMPTY, so every getter then returns null.
     */
    private val metaData =
        appContext.packageManager
            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle.EMPTY

    override fun isEnabled(): Boolean? {
        // The containsKey check is needed because getBoolean returns false for a missing key.
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun getTimeout(): Duration? {
        return if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // A stored 1800 becomes a Duration of 30 minutes.
            metaData.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
    }

    override fun getRatio(): Double? {
        return if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
    }

    override suspend fun fetchValue() {
        // Meta-data is read once in the constructor, so there is nothing to fetch.
    }
}
