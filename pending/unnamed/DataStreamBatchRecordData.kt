package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DataStreamBatchRecordData(
    val eventName: String,
    val createdOn: String,
    val sessionId: String,
    val screenName: String,
    val previousScreenName: String? = null,
    val eventParams: Dictionary?,
    val appSource: AppSource? = null,
    val deviceId: String? = null,
    val platform: String? = null
) {
    /**
     * Same as the primary constructor with appSource set to null. Every other argument must be
     * passed, including nulls.
     */
    constructor(
        eventName: String,
        createdOn: String,
        sessionId: String,
        screenName: String,
        previousScreenName: String?,
        eventParams: Dictionary?,
        deviceId: String?,
        platform: String?
    ) : this(eventName, createdOn, sessionId, screenName, previousScreenName, eventParams, null, deviceId, platform)
}
