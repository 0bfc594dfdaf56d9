@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable
class FeatureFlag3 internal constructor(val key: String, val enabled: Boolean) {
    // Used by FeatureFlagSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, key: String?, enabled: Boolean?) : this(
        key = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, FeatureFlagSerializer.descriptor); key!! },
        enabled = enabled!!,
    )


    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureFlag3) {
            return false
        }
        if (key != other.key) {
            return false
        }
        return if (enabled != other.enabled) {
            false
        } else true
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false. With a key hash of 0 and enabled true,
     * the result is 1231.
     */
    override fun hashCode(): Int {
        var result: Int = key.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed is "FeatureFlag", not the class name.
        return "FeatureFlag(key=" + key + ", enabled=" + enabled + ")"
    }
}
