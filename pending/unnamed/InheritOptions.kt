package unnamed

public class InheritOptions(enabled: Boolean = true) {

    public val inheritMode: InheritMode = InheritMode.Inherit

    public val enabled: Boolean = enabled

    public val persistent: Boolean = true

    /**
     * Compares all three properties, matching hashCode. Only enabled can differ between instances,
     * since the other two are fixed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InheritOptions) return false
        return inheritMode == other.inheritMode &&
            persistent == other.persistent &&
            enabled == other.enabled
    }

    override fun hashCode(): Int {
        // 29791 = 31^3
        val hash = HashHelpers.combineBoolean(inheritMode.hashCode() * 31, 29791, enabled)
        return persistent.hashCode() + hash
    }
}
