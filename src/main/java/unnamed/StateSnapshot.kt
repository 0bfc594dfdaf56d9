package unnamed

import com.google.gson.annotations.SerializedName as ohh

/**
 * Represents a snapshot of the Diagnostics state information at a given point in time.
 */
data class StateSnapshot(
    /**
     * The current session ID of the application.
     */
    @ohh("sessionId")
    val sessionId: Long?,
    /**
     * The current version of the app.
     */
    @ohh("version")
    val version: String,
    /**
     * The current version of the Android OS as an integer (ex. 34)
     */
    @ohh("androidVersion")
    val androidVersion: Int,
    /**
     * Whether Compose seems to be available for this OS.
     */
    @ohh("isComposeAvailable")
    val isComposeAvailable: Boolean,
    /**
     * The config being used to persist, upload, trim and maintain the system
     */
    @ohh("config")
    val config: DiagnosticsConfig,
    /**
     * The total size of the storage.
     */
    @ohh("totalStorageSize")
    val totalStorageSize: Long,
    /**
     * The percent of the total quota being used.
     */
    @ohh("percentOfQuota")
    val percentOfQuota: Double,
    /**
     * The max heap size of the application.
     */
    @ohh("maxHeapSize")
    val maxHeapSize: Long,
    /**
     * The amount of available heap given the max and the heap currently being held.
     */
    @ohh("availableHeapSize")
    val availableHeapSize: Long,
    /**
     * The total number of pending events
     */
    @ohh("pendingEvents")
    val pendingEvents: Long,
    /**
     * The timestamp of the most recent upload
     */
    @ohh("lastUploadTimestamp")
    val lastUploadTimestamp: Long?, // timestamp as a long
    /**
     * The number of failed upload attempts in a row
     */
    @ohh("failedUploadCount")
    val failedUploadCount: Int,
    /**
     * The last error that occurred while uploading any events to the diagnostic store
     */
    @ohh("lastError")
    val lastError: String?,
    /**
     * Whether the upload is currently throttled due to number of failed upload attempts
     */
    @ohh("throttled")
    val throttled: Boolean,
    /**
     * How many bytes were sent on the day the upload was triggered.
     */
    @ohh("bytesSentToday")
    val bytesSentToday: Int,
  )
