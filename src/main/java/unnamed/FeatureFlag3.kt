/*
 * A serializable flag that pairs a key with an on/off state, with equality and hashing over both
 * fields.
 */
package unnamed

@kotlinx.serialization.Serializable
class FeatureFlag3 internal constructor(val key: String, val enabled: Boolean) {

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

    override fun hashCode(): Int {
        var result: Int = key.hashCode()
        // Boolean.hashCode() is 1231 for true and 1237 for false, so two flags with the same key
        // but different states still hash differently.
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureFlag(key=" + key + ", enabled=" + enabled + ")"
    }
}
