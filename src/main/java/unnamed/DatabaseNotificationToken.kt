/*
 * Stores a device's push-notification registration record: device id and token, optional app
 * version, status, capabilities version and numeric id, with equality and hashing over all six
 * fields.
 */
package unnamed

class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String?,
    val status: DeviceStatus,
    val capabilitiesVersion: String,
    val id: Long
) {

    /**
     * Two-argument form for a fresh record: no app version, Unregistered status, capabilities
     * version "258" and id 1.
     */
    constructor(deviceId: String, deviceToken: String) :
            this(deviceId, deviceToken, null, DeviceStatus.Unregistered, "258", 1L)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseNotificationToken) return false
        if (deviceId != other.deviceId) return false
        if (deviceToken != other.deviceToken) return false
        if (appVersion != other.appVersion) return false
        if (status != other.status) return false
        if (capabilitiesVersion != other.capabilitiesVersion) return false
        return id == other.id
    }

    /**
     * Folds the same six fields that equals checks, in the same order, with multiplier 31; a null
     * appVersion contributes 0, so equal records hash equal.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + deviceToken.hashCode()
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + capabilitiesVersion.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return ("DatabaseNotificationToken(" +
                "deviceId=$deviceId, " +
                "deviceToken=$deviceToken, " +
                "appVersion=$appVersion, " +
                "status=$status, " +
                "capabilitiesVersion=$capabilitiesVersion, " +
                "id=$id" +
                ")")
    }
}
