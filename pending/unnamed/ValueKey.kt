package unnamed

/**
 * Key that compares and hashes [value] through [delegate]; [defaults] must match as well.
 */
class ValueKey(val value: Any?, private val delegate: ValueEquivalence, private val defaults: RequestDefaults) {
    /**
     * Hash combines the delegate's hash of value with defaults, matching both checks in equals.
     */
    override fun hashCode(): Int = delegate.hashCode(value) * 31 + defaults.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is ValueKey &&
            delegate.equals(value, other.value) &&
            (defaults == other.defaults))
    }
}
