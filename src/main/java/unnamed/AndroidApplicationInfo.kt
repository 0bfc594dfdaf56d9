/*
 * Holds the identity of an Android app and its processes, with value equality written out by hand
 * over all six constructor properties.
 */
package unnamed

import android.os.Build

/**
 * deviceManufacturer is private but still counts in equals, hashCode and toString, and when
 * omitted it takes Build.MANUFACTURER. Two otherwise equal instances built on devices from
 * different makers therefore compare unequal.
 */
class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    private val deviceManufacturer: String = Build.MANUFACTURER,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false
        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (appBuildVersion != other.appBuildVersion) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (currentProcessDetails != other.currentProcessDetails) return false
        // ArrayList equality goes element by element in order, so the same processes listed in
        // another order are unequal.
        if (appProcessDetails != other.appProcessDetails) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, in the same field order as
     * equals, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = result * 31 + currentProcessDetails.hashCode()
        result = result * 31 + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, " +
            "appBuildVersion=$appBuildVersion, deviceManufacturer=$deviceManufacturer, " +
            "currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
    }
}
