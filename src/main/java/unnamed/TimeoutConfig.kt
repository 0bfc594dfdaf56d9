package unnamed

import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo

/**
 * Timeout settings in milliseconds. A null value leaves the timeout unset.
 */
class TimeoutConfig {

    /**
     * Request timeout in milliseconds.
     */
    var requestTimeoutMillis: Long? = null
        set(value) {
            // Validation runs before assignment, so a rejected value leaves the previous one in
            // place.
            validateTimeout(value)
            field = value
        }

    /**
     * Time in milliseconds to wait for a connection.
     */
    var connectTimeoutMillis: Long? = null
        set(value) {
            validateTimeout(value)
            field = value
        }

    /**
     * Maximum time of inactivity between two data packets, in milliseconds.
     */
    var socketTimeoutMillis: Long? = null
        set(value) {
            validateTimeout(value)
            field = value
        }

    /**
     * Two configs are equal when all three timeouts match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != TimeoutConfig::class.java) {
            return false
        }
        other as TimeoutConfig
        if (requestTimeoutMillis != other.requestTimeoutMillis) {
            return false
        }
        if (connectTimeoutMillis != other.connectTimeoutMillis) {
            return false
        }
        if (socketTimeoutMillis != other.socketTimeoutMillis) {
            return false
        }

        return true
    }

    /**
     * A null timeout adds 0, which keeps the hash in line with equals.
     */
    override fun hashCode(): Int {
        var result = requestTimeoutMillis?.hashCode() ?: 0
        result = 31 * result + (connectTimeoutMillis?.hashCode() ?: 0)
        result = 31 * result + (socketTimeoutMillis?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * If typeOf fails, the descriptor is built with a null type instead of failing class
         * setup.
         */
        init {
            // Builds the type description of this configuration and validates its key name.
            val type: kotlin.reflect.KType? = try {
                typeOf<TimeoutConfig>()
            } catch (e: Throwable) {
                null
            }
            TypeInfo(TimeoutConfig::class, type)
            require("TimeoutConfiguration".isNotBlank()) { "Name can't be blank" }
        }

        @JvmStatic
        fun validateTimeout(timeout: Long?) {
            // Null is allowed. Zero and negative values throw: 0 is rejected and 1 is accepted.
            if (timeout != null && timeout <= 0) {
                throw IllegalArgumentException(
                    "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS"
                )
            }
        }
    }
}
