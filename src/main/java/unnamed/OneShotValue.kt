package unnamed

/**
 * Class representing value that may be consumed only once, after that null is provided instead.
 */
internal class OneShotValue(val value: Any?) {
    var consumed = false
        private set

    fun consume() = if (!consumed) {
        value
    } else {
        null
    }.also {
        consumed = true
    }

    /**
     * Equality and hash use only value, so consumed state never affects comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneShotValue) return false

        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
