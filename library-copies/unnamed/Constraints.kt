// Library copy of WorkManager androidx.work.Constraints (NetworkRequestCompat, ContentUriTrigger set, trigger delays), out of the build: the build uses the library itself.
package unnamed

import android.net.NetworkRequest
import kotlin.collections.emptySet

/**
 * The constraints on when a task should run.
 */
class Constraints {
    val requiredNetworkRequestCompat: NetworkRequestCompat
    val requiredNetworkType: NetworkType
    // Whether the device should be charging.
    val requiresCharging: Boolean
    // Whether the device should be idle.
    val requiresDeviceIdle: Boolean
    // Whether the battery should not be low to run this task.
    val requiresBatteryNotLow: Boolean
    // Whether the available storage should not be low to run this task.
    val requiresStorageNotLow: Boolean

    /**
     * The no-arg constructor sets -1. The other constructors take the value as given, with no
     * range check.
     */
    val contentTriggerUpdateDelayMillis: Long

    val contentTriggerMaxDelayMillis: Long

    // Trigger content URI updates.
    val contentUriTriggers: Set<ContentUriTrigger>

    constructor(
        requiredNetworkRequestCompat: NetworkRequestCompat,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<ContentUriTrigger>,
    ) {
        this.requiredNetworkRequestCompat = requiredNetworkRequestCompat
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    constructor() {
        requiresCharging = false
        requiresDeviceIdle = false
        requiredNetworkType = NetworkType.NOT_REQUIRED
        requiresBatteryNotLow = false
        requiresStorageNotLow = false
        // Both content-trigger delays default to -1.
        contentTriggerUpdateDelayMillis = -1
        contentTriggerMaxDelayMillis = -1
        contentUriTriggers = emptySet()
        // This wraps null, so requiredNetworkRequest is null for NONE and for other default
        // instances.
        requiredNetworkRequestCompat = NetworkRequestCompat(null)
    }

    /**
     * Copy constructor.
     *
     * @param other The other [Constraints]
     */
    constructor(other: Constraints) {
        requiresCharging = other.requiresCharging
        requiresDeviceIdle = other.requiresDeviceIdle
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresStorageNotLow = other.requiresStorageNotLow
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        // The trigger set and the network request wrapper are shared with other, not copied
        // element by element.
        contentUriTriggers = other.contentUriTriggers
        requiredNetworkType = other.requiredNetworkType
        requiredNetworkRequestCompat = other.requiredNetworkRequestCompat
    }

    /**
     * The cast throws ClassCastException if a holds a non-null value that is not a NetworkRequest.
     */
    val requiredNetworkRequest: NetworkRequest?
        get() = requiredNetworkRequestCompat.a as NetworkRequest?

    fun hasContentUriTriggers(): Boolean {
        return !contentUriTriggers.isEmpty()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass means an instance of a subclass never equals a plain Constraints.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as Constraints

        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        // This compares the unwrapped request, not the wrapper, so two wrappers around equal
        // requests match.
        if (requiredNetworkRequest != that.requiredNetworkRequest) return false
        if (requiredNetworkType != that.requiredNetworkType) return false
        return contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        // The hash uses the same fields as equals, so equal instances hash alike.
        var result = requiredNetworkType.hashCode()
        result = 31 * result + (if (requiresCharging) 1 else 0)
        result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (requiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (requiresStorageNotLow) 1 else 0)
        // The 64-bit value is folded to 32 bits by xoring its high half into its low half. For
        // example, the default -1 contributes 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        result = 31 * result + (requiredNetworkRequest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // requiredNetworkRequest is not included in this text.
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", }"
    }

    /**
     * NONE is a single shared instance built by the no-arg constructor.
     */
    companion object {
        /**
         * Default [Constraints] with default values and no triggers.
         */
        val NONE: Constraints = Constraints()
    }
}
